// Stand-in for the engagement server: delivers each message as a line on standard output.
package engagement;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class EngagementServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, List<Map<String, Object>>> messagesByRequestId = new HashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Engagement server stand-in listening on port " + args[0]);
    }

    /** Starts a server on localhost at that port, or at a free one for 0. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/email", new EngagementServer()::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod()) && "/email".equals(path)) {
            sendEmail(exchange, MAPPER.readTree(exchange.getRequestBody()));
            return;
        }
        List<Map<String, Object>> messages = messagesByRequestId.get(path.substring(path.lastIndexOf('/') + 1));
        if (messages == null) {
            answer(exchange, 404, Map.of("error", "No email " + path));
            return;
        }
        boolean failed = messages.stream().anyMatch(message -> "Failed".equals(message.get("status")));
        answer(exchange, 200, Map.of("emailStatus", failed ? "Failed" : "Sent", "emailCount", messages.size(), "messages", messages));
    }

    private void sendEmail(HttpExchange exchange, JsonNode email) throws IOException {
        List<String> recipients = new ArrayList<>();
        for (String list : new String[] {"toList", "ccList", "bccList"}) {
            email.path(list).forEach(address -> recipients.add(address.asText()));
        }
        if (recipients.isEmpty()) {
            answer(exchange, 400, Map.of("error", "The email has no recipient"));
            return;
        }
        String requestId = UUID.randomUUID().toString();
        List<Map<String, Object>> messages = new ArrayList<>();
        for (String address : recipients) {
            boolean sent = address.contains("@");
            if (sent) {
                System.out.println("Delivered to " + address + ": subject " + email.path("subject").asText()
                        + ", attachments " + email.path("attachmentLinks"));
            }
            messages.add(Map.of("emailId", address, "entryId", requestId + "-" + (messages.size() + 1), "retry", false, "status", sent ? "Sent" : "Failed"));
        }
        messagesByRequestId.put(requestId, messages);
        answer(exchange, 200, Map.of("requestId", requestId));
    }

    private static void answer(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
