package webbridge;

import java.util.Collections;
import java.util.Map;

import web.bridge.BridgeHost;
import web.bridge.BridgeRequest;

/**
 * The default behaviour of a BridgeHost for the members a host does not define itself.
 */
public final class BridgeDefaults {

    private BridgeDefaults() {
    }

    /**
     * A host handles no request itself.
     */
    public static boolean handleAction(BridgeHost host, BridgeRequest request) {
        return false;
    }

    /**
     * 0: the host sets no platform, so the bridge falls back to the global one.
     */
    public static int getPlatform(BridgeHost host) {
        return 0;
    }

    public static String getRuntimeId(BridgeHost host) {
        return "";
    }

    public static String getRuntimeIdType(BridgeHost host) {
        return "";
    }

    public static int getBridgeType(BridgeHost host) {
        return 0;
    }

    public static Map getExtendData(BridgeHost host) {
        return Collections.emptyMap();
    }

    public static void setForbidBigFont(BridgeHost host) {
    }

    public static void onExtendModelAdd(BridgeHost host) {
    }
}
