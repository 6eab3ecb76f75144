package effect;

/**
 * What an EffectBinder can be bound to.
 */
public interface Bindable {
}
