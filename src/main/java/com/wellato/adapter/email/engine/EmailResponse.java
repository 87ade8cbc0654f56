package com.wellato.adapter.email.engine;

import java.util.List;

/**
 * The status of a sent email, read from the engagement server's JSON answer.
 */
public class EmailResponse {
    private String emailStatus;
    private int emailCount;
    private List<MessageResponse> messages;

    public String getEmailStatus() {
        return emailStatus;
    }

    public int getEmailCount() {
        return emailCount;
    }

    public List<MessageResponse> getMessages() {
        return messages;
    }
}
