package registry;

import java.util.concurrent.ConcurrentHashMap;

import bridge.NativeCallHandler;

/**
 * The native call handler of each running engine, by engine id. A page's container registers its
 * handler once its engine starts and unregisters it when it closes.
 */
public final class HandlerRegistry {
    private static final ConcurrentHashMap<Integer, NativeCallHandler> HANDLERS = new ConcurrentHashMap<>();

    private HandlerRegistry() {
    }

    public static void register(int engineId, NativeCallHandler handler) {
        HANDLERS.put(engineId, handler);
    }

    public static void unregister(int engineId) {
        HANDLERS.remove(engineId);
    }

    /** Null when no handler is registered for the engine. */
    public static NativeCallHandler get(int engineId) {
        return HANDLERS.get(engineId);
    }

    public static NativeCallHandler getHandler(int engineId) {
        return get(engineId);
    }
}
