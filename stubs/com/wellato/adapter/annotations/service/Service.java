// Stand-in for the adapter host SDK's annotation that offers a method to the host as a service.
package com.wellato.adapter.annotations.service;

public @interface Service {
    String group();
    String name();
    String displayName();
}
