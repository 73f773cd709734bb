package com.belritra.datacapture.tools.internal.sdk;

/**
 * Marks an interface as the proxy of the given class.
 */
public @interface ProxyAdapter {
    Class<?> value();
}
