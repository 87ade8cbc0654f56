// Stand-in for the adapter host SDK's annotation that names what a service returns.
package com.wellato.adapter.annotations.service;

public @interface ServiceReturnElement {
    String name();
    String displayName();
}
