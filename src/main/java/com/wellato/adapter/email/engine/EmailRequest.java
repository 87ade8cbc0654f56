/*
 * Holds one outgoing email. FabricEmailEngineImpl's ObjectMapper reads fields of any visibility,
 * so these private fields, with no getters, are what becomes the JSON body, and renaming a field
 * renames its key.
 */
package com.wellato.adapter.email.engine;

import java.util.List;

/**
 * An email to send, sent to the engagement server as JSON under these field names.
 */
public class EmailRequest {
    /**
     * Each list is serialized as given. A list left unset goes out as JSON null, because Jackson
     * includes null fields by default.
     */
    private List<String> toList;
    private List<String> ccList;
    private List<String> bccList;
    private String subject;
    private String content;
    private List<String> attachmentLinks;

    public void setToList(List<String> toList) {
        this.toList = toList;
    }

    public void setCcList(List<String> ccList) {
        this.ccList = ccList;
    }

    public void setBccList(List<String> bccList) {
        this.bccList = bccList;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAttachmentLinks(List<String> attachmentLinks) {
        this.attachmentLinks = attachmentLinks;
    }
}
