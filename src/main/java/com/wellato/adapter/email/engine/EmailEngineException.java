package com.wellato.adapter.email.engine;

/**
 * Thrown when the engagement server can't be reached or answers an error.
 */
public class EmailEngineException extends Exception {

    public EmailEngineException(String message) {
        super(message);
    }

    public EmailEngineException(String message, Throwable cause) {
        super(message, cause);
    }
}
