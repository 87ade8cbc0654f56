// Stand-in for the adapter host SDK's annotation that marks the method run when a connection is released.
package com.wellato.adapter.annotations.connection;

public @interface Destroy {
}
