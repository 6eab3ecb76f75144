/*
 * Hands out services by class, building them through its own ServiceFactory and optionally keeping
 * one cached instance per class. It passes itself to each factory, so a service being built can
 * ask for others.
 */
package app.service2;

import android.content.Context;

import app.emptyimpl.EmptyImplProvider;

import effect.EffectBinder;
import effect.ServiceConfig;
import effect.ServiceProvider2;
import effect.EffectBinderFactory;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager implements ServiceProvider2 {
    public Context context;
    public HashMap<Class<? extends EffectBinder<? extends ServiceConfig>>, EffectBinder<? extends ServiceConfig>> serviceCache = new HashMap<>();
    public ServiceFactory serviceFactory;

    public ServiceManager(Context context, Map<Class<? extends EffectBinder<? extends ServiceConfig>>, Class<? extends EffectBinderFactory>> serviceClasses) {
        this.context = context;
        this.serviceFactory = new ServiceFactory();
        this.serviceFactory.registerServices(serviceClasses);
    }

    @Override
    public <T extends EffectBinder<? extends ServiceConfig>> T getService(Class<? extends T> clz, boolean cache) {
        // A cached instance is returned only when cache is true. With cache false, a new service
        // is always built and the cache is left untouched.
        if (serviceCache.containsKey(clz) && cache) {
            return (T) serviceCache.get(clz);
        }
        T service = serviceFactory.createService(context, clz, this);
        if (service != null) {
            if (cache) {
                serviceCache.put(clz, service);
            }
            return service;
        }

        // Fallback when nothing can be built. Nothing is cached, so each later call tries the
        // factory again.
        return (T) EmptyImplProvider.INSTANCE.getEmptyImpl(clz);
    }
}
