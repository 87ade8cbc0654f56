package com.wellato.adapter.email.engine;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The engine over HTTP: the engagement server takes an email at POST {url}/email and tells its
 * status at GET {url}/email/{requestId}, both in JSON.
 */
public class FabricEmailEngineImpl implements FabricEmailEngine {

    private final HttpClient httpClient = HttpClient.newHttpClient();

    // The engine's beans are read and written through their fields.
    private final ObjectMapper objectMapper = new ObjectMapper().setVisibility(PropertyAccessor.FIELD, Visibility.ANY);

    @Override
    public String sendEmail(EmailRequest emailRequest, EmailConfigurationProvider provider) throws EmailEngineException {
        HttpRequest request = HttpRequest.newBuilder(URI.create(provider.getUrl() + "/email"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(objectMapper.valueToTree(emailRequest).toString()))
                .build();
        return send(request, JsonNode.class).path("requestId").asText();
    }

    @Override
    public EmailResponse getEmailStatus(String requestId, EmailConfigurationProvider provider) throws EmailEngineException {
        return send(HttpRequest.newBuilder(URI.create(provider.getUrl() + "/email/" + requestId)).build(), EmailResponse.class);
    }

    /**
     * Sends the request and reads the answer, which must be 200, as the given type.
     */
    private <T> T send(HttpRequest request, Class<T> answerType) throws EmailEngineException {
        try {
            HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200) {
                throw new EmailEngineException("Engagement server answered " + response.statusCode() + " to " + request.uri() + ": " + response.body());
            }
            return objectMapper.readValue(response.body(), answerType);
        } catch (IOException | InterruptedException e) {
            throw new EmailEngineException("No answer read from the engagement server at " + request.uri(), e);
        }
    }
}
