// Stand-in for the adapter host SDK's annotation that marks the class holding the connection methods.
package com.wellato.adapter.annotations.connection;

public @interface ConnectionManager {
}
