/*
 * Keeps one shared, mutable static Proxy, null until some code assigns it.
 */
package app.device;

import java.net.Proxy;

public class ProxyHolder {
    public static Proxy proxy = null;

    public static Proxy getProxy() {
        return proxy;
    }
}
