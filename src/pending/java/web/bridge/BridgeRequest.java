package web.bridge;

/**
 * Immutable bridge call: the context, the action name, the request data and the callback for a
 * result of type K.
 */
public class BridgeRequest<T, K> {
    public final BridgeContext context;

    public final String name;

    public final T data;

    public final ResultCallback<K> callback;

    public BridgeRequest(BridgeContext context, String name, T data, ResultCallback<K> callback) {
        this.context = context;
        this.name = name;
        this.data = data;
        this.callback = callback;
    }
}
