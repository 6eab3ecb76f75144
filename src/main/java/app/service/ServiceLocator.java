/*
 * Lazily created singleton that maps a requested type to an implementation. EffectBinder types
 * come from the ServiceManager passed to setProvider, which must be set first. Any type still
 * unresolved falls back to EmptyImplProvider.
 */
package app.service;

import app.emptyimpl.EmptyImplProvider;
import app.service2.ServiceManager;
import app.unsupported.UnsupportedService;
import effect.EffectBinder;

public class ServiceLocator {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile ServiceLocator instance;
    public ServiceManager provider;

    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    public <T> T get(Class<T> clazz) {
        T impl = null;
        if (EffectBinder.class.isAssignableFrom(clazz)) {
            impl = (T) provider.getService((Class) clazz, true);
        } else if (UnsupportedService.class.isAssignableFrom(clazz)) {
            // throw null raises a NullPointerException, so these types never reach the fallback.
            throw null;
        }
        // Fall back to an empty implementation when no service is registered
        if (impl == null) {
            impl = EmptyImplProvider.INSTANCE.getEmptyImpl(clazz);
        }
        return impl;
    }

    public void setProvider(ServiceManager provider) {
        this.provider = provider;
    }
}
