package bridge;

import com.tencent.mtt.hippy.modules.Promise;

/**
 * Takes the calls that an engine's pigeon modules forward: the method name, its params as JSON
 * text ("" when the page passed none) and the promise to settle.
 */
public interface NativeCallHandler {
    void handleCall(String cmd, String param, Promise promise);

    // The module families forward under these names; each is the same call.
    default void call(String cmd, String param, Promise promise) {
        handleCall(cmd, param, promise);
    }

    default void callMethod(String cmd, String param, Promise promise) {
        handleCall(cmd, param, promise);
    }

    default void callNative(String cmd, String param, Promise promise) {
        handleCall(cmd, param, promise);
    }

    default void invoke(String cmd, String param, Promise promise) {
        handleCall(cmd, param, promise);
    }
}
