package com.wellato.adapter.email.engine;

/**
 * The message of an email to one recipient, as the engagement server reports it.
 */
public class MessageResponse {
    private String emailId;
    private String entryId;
    private boolean retry;
    private String status;

    public String getEmailId() {
        return emailId;
    }

    public String getEntryId() {
        return entryId;
    }

    public boolean isRetry() {
        return retry;
    }

    public String getStatus() {
        return status;
    }
}
