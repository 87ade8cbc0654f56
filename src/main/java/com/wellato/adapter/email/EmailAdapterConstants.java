/*
 * Holds the string keys shared by the adapter's Context lookup and its result maps, where several
 * double as output bean property names.
 */
package com.wellato.adapter.email;

public final class EmailAdapterConstants {
	
    private EmailAdapterConstants() {}
	
    public static final String EMAIL_STATUS = "emailStatus";
    
    public static final String EMAIL_COUNT = "emailCount";
    
    public static final String MESSAGE_RESPONSE = "messageResponse";

    public static final String EMAIL_CONFIGURATION_PROVIDER = "emailConfigurationProvider";
    
    public static final String EMAIL_REQUEST_ID = "requestId";
}
