package provider;

/**
 * Supplies a value, such as a startup task's metadata.
 */
public interface Provider2<T> {
    T get();
}
