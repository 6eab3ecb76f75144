package effect;

/**
 * Hands out service binders by their class, created on first use.
 */
public interface ServiceProvider2 {
    <T extends EffectBinder<? extends ServiceConfig>> T getService(Class<? extends T> clz, boolean cache);
}
