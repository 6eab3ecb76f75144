package app.context2;

/**
 * Creates its value on the first get and hands out that same value afterwards.
 */
public abstract class Factory<T, P> {
    private volatile T instance;

    protected abstract T create(P param);

    public final T get(P param) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create(param);
                }
            }
        }
        return instance;
    }
}
