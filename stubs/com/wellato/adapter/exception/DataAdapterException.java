// Stand-in for the adapter host SDK's checked exception of an adapter.
package com.wellato.adapter.exception;

public class DataAdapterException extends Exception {

    public DataAdapterException(String message, Throwable cause) {
        super(message, cause);
    }
}
