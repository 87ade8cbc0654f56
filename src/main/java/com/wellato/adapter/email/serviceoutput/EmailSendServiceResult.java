/*
 * Output bean for the status service. EmailUtils fills emailCount and emailStatus from a string
 * map by property name, and the adapter then sets messageResponse separately. Because of this,
 * these field names must stay equal to the matching constant values.
 */
package com.wellato.adapter.email.serviceoutput;

import com.wellato.adapter.annotations.service.ServiceElement;

import java.util.List;

@ServiceElement
public class EmailSendServiceResult {
    @ServiceElement(displayName = "Email Count", name = "Email Count")
    private String emailCount;
    @ServiceElement(displayName = "Email Status", name = "Email Status")
    private String emailStatus;
    /**
     * Stays null until the adapter sets it, because the string map copied by EmailUtils has no
     * entry for it.
     */
    @ServiceElement(displayName = "Message Response", name = "Message Response")
    private List<Message> messageResponse;
    
    public String getEmailCount() {
        return emailCount;
    }
    
    public void setEmailCount(String emailCount) {
        this.emailCount = emailCount;
    }
    
    public String getEmailStatus() {
        return emailStatus;
    }
    
    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }
    
    public List<Message> getMessageResponse() {
        return messageResponse;
    }
    
    public void setMessageResponse(List<Message> messageResponse) {
        this.messageResponse = messageResponse;
    }
}
