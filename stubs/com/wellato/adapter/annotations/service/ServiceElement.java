// Stand-in for the adapter host SDK's annotation that names a service's input or output element.
package com.wellato.adapter.annotations.service;

public @interface ServiceElement {
    String name() default "";
    String displayName() default "";
}
