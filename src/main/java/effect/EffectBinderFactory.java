/*
 * Creates an effect binder for some Bindable from a ServiceProvider2.
 */
package effect;

public interface EffectBinderFactory {

    EffectBinder<? extends Bindable> create(ServiceProvider2 serviceProvider2);
}
