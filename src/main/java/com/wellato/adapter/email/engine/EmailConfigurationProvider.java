package com.wellato.adapter.email.engine;

/**
 * Where the engagement server that sends the mails is: its base URL, such as http://localhost:8090.
 */
public class EmailConfigurationProvider {

    private final String url;

    public EmailConfigurationProvider(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
