// Stand-in for the adapter host SDK's annotation that marks a class as an adapter.
package com.wellato.adapter.annotations;

public @interface Adapter {
    String name();
    String displayName();
    String description();
    String author();
    SupportedFeatureType[] supportedFeatures();

    enum SupportedFeatureType { INTEGRATION }
}
