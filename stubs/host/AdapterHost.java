// Stand-in for the adapter host: runs as AdapterHost SERVICE NAME=VALUE... and prints the result as JSON.
package host;

import static com.wellato.adapter.email.EmailAdapterConstants.EMAIL_CONFIGURATION_PROVIDER;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.wellato.adapter.email.EmailAdapter;
import com.wellato.adapter.email.EmailAdapterConnectionProperties;
import com.wellato.adapter.email.engine.EmailConfigurationProvider;
import com.wellato.adapter.model.Context;

import java.util.HashMap;
import java.util.Map;

public final class AdapterHost {

    public static void main(String[] args) throws Exception {
        Map<String, String> inputs = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            inputs.put(pair[0], pair[1]);
        }
        Context context = new Context();
        context.put(EMAIL_CONFIGURATION_PROVIDER, new EmailConfigurationProvider(System.getProperty("engagement.url", "http://localhost:8090")));
        EmailAdapter adapter = new EmailAdapter();
        Object result;
        try {
            if ("sendEmail".equals(args[0])) {
                result = adapter.sendEmail(inputs.get("to"), inputs.get("cc"), inputs.get("bcc"), inputs.get("message"),
                        inputs.get("subject"), inputs.get("attachmentLinks"), context);
            } else if ("getEmailStatus".equals(args[0])) {
                result = adapter.getEmailStatus(inputs.get("requestId"), context);
            } else {
                throw new IllegalArgumentException("No service " + args[0]);
            }
        } finally {
            new EmailAdapterConnectionProperties().destroy();
        }
        System.out.println(new ObjectMapper().writeValueAsString(result));
    }
}
