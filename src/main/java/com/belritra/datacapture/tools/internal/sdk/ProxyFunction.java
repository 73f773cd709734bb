package com.belritra.datacapture.tools.internal.sdk;

/**
 * Marks a proxy interface's method as forwarded to the proxied class.
 */
public @interface ProxyFunction {
}
