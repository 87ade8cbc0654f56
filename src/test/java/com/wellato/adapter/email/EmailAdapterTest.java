package com.wellato.adapter.email;

import static com.wellato.adapter.email.EmailAdapterConstants.EMAIL_CONFIGURATION_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.wellato.adapter.email.engine.EmailConfigurationProvider;
import com.wellato.adapter.email.engine.EmailEngineException;
import com.wellato.adapter.email.serviceoutput.EmailSendServiceResult;
import com.wellato.adapter.email.serviceoutput.Message;
import com.wellato.adapter.email.utils.EmailUtils;
import com.wellato.adapter.exception.DataAdapterException;
import com.wellato.adapter.model.Context;

import engagement.EngagementServer;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class EmailAdapterTest {

    private static HttpServer server;
    private static final Context context = new Context();
    private final EmailAdapter adapter = new EmailAdapter();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port. getAddress then reads it back to build the
        // URL.
        server = EngagementServer.start(0);
        context.put(EMAIL_CONFIGURATION_PROVIDER, new EmailConfigurationProvider("http://localhost:" + server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void sendEmailGivesRequestId() throws Exception {
        String requestId = adapter.sendEmail("a@example.org", "", null, "Hello", "Hi", "", context).getRequestId();
        assertFalse(requestId.isEmpty());
    }

    @Test
    public void getEmailStatusListsMessagePerRecipient() throws Exception {
        String requestId = adapter.sendEmail("a@example.org,nobody", "c@example.org", "", "Hello", "Hi", "", context).getRequestId();
        EmailSendServiceResult result = adapter.getEmailStatus(requestId, context);
        // The result holds the count as the string "3", not the int the engine reads.
        assertEquals("3", result.getEmailCount());
        assertEquals("Failed", result.getEmailStatus());
        StringBuilder messages = new StringBuilder();
        for (Message message : result.getMessageResponse()) {
            messages.append(message.getEmail()).append(' ').append(message.getStatus()).append(' ').append(message.isRetrying()).append(';');
        }
        assertEquals("a@example.org Sent false;nobody Failed false;c@example.org Sent false;", messages.toString());
    }

    @Test
    public void getEmailStatusOfUnknownRequestFails() {
        EmailEngineException e = assertThrows(EmailEngineException.class, () -> adapter.getEmailStatus("nope", context));
        assertTrue(e.getMessage().contains("404"));
    }

    @Test(expected = DataAdapterException.class)
    public void resultKeyWithoutPropertyFails() throws Exception {
        // No property of the output bean is named noSuchProperty, so setting it fails.
        // PropertyUtil wraps that failure in a DataAdapterException.
        EmailUtils.prepareOutputBeanForService(Map.of("noSuchProperty", "x"));
    }
}
