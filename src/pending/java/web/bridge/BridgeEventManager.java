package web.bridge;

import com.lordaren.lib_webbridge.api.EventManager;

/**
 * Binds the library EventManager to the given EventSender.
 */
public class BridgeEventManager extends EventManager {

    public BridgeEventManager(EventSender sendEvent) {
        super(sendEvent);
    }

}
