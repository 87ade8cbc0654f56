/*
 * Output bean for one recipient's message in an email status result, with one settable property
 * per field. Each @ServiceElement gives the name and display name the host shows for that element.
 */
package com.wellato.adapter.email.serviceoutput;

import com.wellato.adapter.annotations.service.ServiceElement;

/**
 * The message to one recipient, filled by property name in EmailAdapter.
 */
@ServiceElement
public class Message {
    /**
     * Holds the address exactly as the recipient was given. In the test this includes "nobody",
     * which has no @ and comes back with status Failed.
     */
    @ServiceElement(displayName = "Email", name = "Email")
    private String email;
    @ServiceElement(displayName = "Entry Id", name = "Entry Id")
    private String entryId;
    /**
     * Read through isRetrying, the boolean getter form. The test expects false for every message.
     */
    @ServiceElement(displayName = "Retrying", name = "Retrying")
    private boolean retrying;
    @ServiceElement(displayName = "Status", name = "Status")
    private String status;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public boolean isRetrying() {
        return retrying;
    }

    public void setRetrying(boolean retrying) {
        this.retrying = retrying;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
