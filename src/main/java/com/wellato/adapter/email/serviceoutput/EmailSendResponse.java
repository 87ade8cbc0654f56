package com.wellato.adapter.email.serviceoutput;

import com.wellato.adapter.annotations.service.ServiceElement;

/**
 * Filled by property name: requestId comes from the EmailAdapterConstants key.
 */
@ServiceElement
public class EmailSendResponse {
    @ServiceElement(displayName = "Request Id", name = "Request Id")
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
