/*
 * Builds services from a registry that maps each service class to a factory class. The factory is
 * created by reflection on every call, so each successful createService returns a new instance
 * that has already been through init.
 */
package app.service2;

import android.content.Context;

import com.tencent.component.utils.LogUtil;

import effect.EffectBinder;
import effect.EffectBinderFactory;
import effect.ServiceConfig;
import effect.ServiceProvider2;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    public final Map<Class<? extends EffectBinder<? extends ServiceConfig>>, Class<? extends EffectBinderFactory>> serviceClasses = new HashMap<>();

    public <T extends EffectBinder<? extends ServiceConfig>> T createService(Context context, Class<? extends T> serviceClass, ServiceProvider2 serviceProvider) {
        EffectBinderFactory factory = null;

        // Lookup uses the exact class passed in, so an unregistered class finds no factory and the
        // method returns null.
        Class<? extends EffectBinderFactory> factoryCls = serviceClasses.get(serviceClass);
        try {
            // newInstance needs an accessible no-argument constructor. If that fails, the error is
            // logged and null is returned.
            factory = factoryCls != null ? factoryCls.newInstance() : null;
        } catch (IllegalAccessException | InstantiationException e) {
            LogUtil.w("ServiceFactory", "createService exception class=" + serviceClass.getName());
            e.printStackTrace();
        }
        if (factory != null) {
            EffectBinder service = factory.create(serviceProvider);
            service.init(context);
            return (T) service;
        }
        return null;
    }

    public void registerServices(Map<Class<? extends EffectBinder<? extends ServiceConfig>>, Class<? extends EffectBinderFactory>> services) {
        // putAll replaces any earlier factory mapped to the same service class.
        serviceClasses.putAll(services);
    }
}
