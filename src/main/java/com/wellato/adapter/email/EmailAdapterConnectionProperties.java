package com.wellato.adapter.email;

import com.wellato.adapter.annotations.connection.ConnectionManager;
import com.wellato.adapter.annotations.connection.Destroy;

/**
 * The
 * <code>EmailAdapterConnectionProperties</code> class with
 * <code>@ConnectionManager</code> annotation is used to add connections related public methods.
 * 
 */
@ConnectionManager
public class EmailAdapterConnectionProperties {

    /**
     * This method contains any logic that needs to be executed after the connection is released.
     */
    @Destroy
    public synchronized void destroy() {}

}
