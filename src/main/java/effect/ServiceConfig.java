package effect;

/**
 * The configuration a service binder is bound to.
 */
public interface ServiceConfig extends Bindable {
}
