/*
 * Exposes two email services to the adapter framework: sending a message and checking its delivery
 * status. Both read an EmailConfigurationProvider from the Context under a shared key and call one
 * engine instance. sendEmail turns comma-separated address and attachment strings into lists,
 * sends the request and returns the engine's request id. getEmailStatus takes such an id back and
 * returns the status, count and per-recipient messages. Each result is first collected as a string
 * map whose keys are bean property names, and EmailUtils copies that map onto the output bean.
 */
package com.wellato.adapter.email;

import static com.wellato.adapter.email.EmailAdapterConstants.EMAIL_CONFIGURATION_PROVIDER;
import static com.wellato.adapter.email.EmailAdapterConstants.EMAIL_COUNT;
import static com.wellato.adapter.email.EmailAdapterConstants.EMAIL_REQUEST_ID;
import static com.wellato.adapter.email.EmailAdapterConstants.EMAIL_STATUS;
import static com.wellato.adapter.email.EmailAdapterConstants.MESSAGE_RESPONSE;

import com.wellato.adapter.annotations.Adapter;
import com.wellato.adapter.annotations.service.Service;
import com.wellato.adapter.annotations.service.ServiceElement;
import com.wellato.adapter.annotations.service.ServiceReturnElement;
import com.wellato.adapter.email.engine.EmailConfigurationProvider;
import com.wellato.adapter.email.engine.EmailEngineException;
import com.wellato.adapter.email.engine.EmailRequest;
import com.wellato.adapter.email.engine.EmailResponse;
import com.wellato.adapter.email.engine.FabricEmailEngine;
import com.wellato.adapter.email.engine.FabricEmailEngineImpl;
import com.wellato.adapter.email.engine.MessageResponse;
import com.wellato.adapter.email.serviceoutput.EmailSendResponse;
import com.wellato.adapter.email.serviceoutput.EmailSendServiceResult;
import com.wellato.adapter.email.serviceoutput.Message;
import com.wellato.adapter.email.utils.EmailUtils;
import com.wellato.adapter.exception.DataAdapterException;
import com.wellato.adapter.model.Context;
import com.wellato.dataadapter.annotations.utilities.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * The Class EmailAdapter performs operations by using Fabric Engagement service
 */
@Adapter(name = "EmailAdapter", displayName = "EmailAdapter", description = "Email adapter lets you send emails by using Fabric Engagement services.", author = "Example Vendor", supportedFeatures = {Adapter.SupportedFeatureType.INTEGRATION})
public class EmailAdapter {

    // One engine per adapter instance, used by both services; neither service keeps any per-call
    // state in this class.
    private final FabricEmailEngine fabricEmailEngine = new FabricEmailEngineImpl();
    
    @Service(group = "Email_Operations", name = "sendEmail", displayName = "Send Email")
    @ServiceReturnElement(name = "Email Result", displayName = "Email Result")
    public EmailSendResponse sendEmail(
            @ServiceElement(name ="to", displayName = "To") String to,
            @ServiceElement(name="cc", displayName = "CC") String cc,
            @ServiceElement(name="bcc", displayName = "BCC") String bcc,
            @ServiceElement(name="message", displayName = "message to send") String message,
            @ServiceElement(name="subject", displayName = "subject to send") String subject,
            @ServiceElement(name="attachmentLinks",displayName = "Attachment Links") String attachmentLinks,
            Context context
    ) throws EmailEngineException, DataAdapterException {
        EmailRequest emailRequest = new EmailRequest();
        Map<String, String> result = new HashMap<>();
        // Blank or null recipient and attachment strings become empty lists rather than null, so
        // the request always carries non-null lists.
        emailRequest.setToList(convertToList(to));
        emailRequest.setCcList(convertToList(cc));
        emailRequest.setBccList(convertToList(bcc));
        emailRequest.setSubject(subject);
        emailRequest.setContent(message);
        emailRequest.setAttachmentLinks(convertToList(attachmentLinks));
        // The Context value is cast to EmailConfigurationProvider, so storing any other type under
        // this key throws ClassCastException here.
        final String requestId = this.fabricEmailEngine.sendEmail(emailRequest, (EmailConfigurationProvider) context.get(EMAIL_CONFIGURATION_PROVIDER));
        // The key "requestId" is the name of the property set on EmailSendResponse, so the id ends
        // up in that bean's matching field.
        result.put(EMAIL_REQUEST_ID, requestId);
        return EmailUtils.prepareOutputBeanForSendMail(result);
    }
    
    @Service(group = "Email_Operations", name = "getEmailStatus", displayName = "Check Email Status")
    @ServiceReturnElement(name = "Email Status", displayName = "Email Status")
    public EmailSendServiceResult getEmailStatus(
            @ServiceElement(name="requestId",displayName = "Request Id") String requestId,
            Context context
    ) throws EmailEngineException, DataAdapterException {
        final EmailResponse emailResponse = this.fabricEmailEngine.getEmailStatus(requestId, (EmailConfigurationProvider) context.get(EMAIL_CONFIGURATION_PROVIDER));
        Map<String, String> result = new HashMap<>();
        // The status enum or object is stored as text, and the count as decimal text, so a count
        // of 3 becomes "3" in the string-only map.
        result.put(EMAIL_STATUS, emailResponse.getEmailStatus().toString());
        result.put(EMAIL_COUNT, Integer.toString(emailResponse.getEmailCount()));
        EmailSendServiceResult emailResult = EmailUtils.prepareOutputBeanForService(result);
        // The message list cannot go through the String-valued map, so it is set on its own after
        // the bean is built from the map. The "messageResponse" key matches the field name in
        // EmailSendServiceResult.
        PropertyUtil.setSimpleProperty(emailResult, MESSAGE_RESPONSE, getMessageList(emailResponse.getMessages()));
        return emailResult;
    }

    /**
     * Helper method
     *
     * @param messageResponses
     * @return List of Message object
     * @throws DataAdapterException
     */
    private List<Message> getMessageList(List<MessageResponse> messageResponses) throws DataAdapterException {
        // An empty input list gives an empty result list, with one Message per MessageResponse
        // kept in the same order.
        List<Message> messagesResult = new ArrayList<>();
        for(MessageResponse messageResponse : messageResponses){
            Message message = new Message();
            // These literal names are the property names set on each Message, so renaming a
            // Message property means changing the string here too.
            PropertyUtil.setSimpleProperty(message, "email", messageResponse.getEmailId());
            PropertyUtil.setSimpleProperty(message, "entryId", messageResponse.getEntryId());
            PropertyUtil.setSimpleProperty(message, "retrying", messageResponse.isRetry());
            PropertyUtil.setSimpleProperty(message, "status", messageResponse.getStatus());
            messagesResult.add(message);
        }
        return messagesResult;
    }

    /**
     * helper method
     *
     * @param data
     * @return list of string
     */
    private List<String> convertToList(String data){
        return StringUtils.isNotBlank(data) ? Arrays.asList(data.split(",")) : new ArrayList<String>();
    }
}
