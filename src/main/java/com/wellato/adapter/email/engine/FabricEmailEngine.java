package com.wellato.adapter.email.engine;

/**
 * Sends emails through the engagement server and asks it for their status.
 */
public interface FabricEmailEngine {

    String sendEmail(EmailRequest emailRequest, EmailConfigurationProvider provider) throws EmailEngineException;

    EmailResponse getEmailStatus(String requestId, EmailConfigurationProvider provider) throws EmailEngineException;
}
