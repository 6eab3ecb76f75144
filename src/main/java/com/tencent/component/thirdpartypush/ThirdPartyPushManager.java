/*
 * Holds the constants for third-party push: event codes, one vendor type per bit, and the keys for
 * push extras. It also has init and uninit entry points, which here do nothing, and init always
 * returns 0.
 */
package com.tencent.component.thirdpartypush;

public class ThirdPartyPushManager {

    public static final int EVENT_REGISTER_TOKEN = 0x1;
    public static final int EVENT_RECEIVE_PUSH = 0x2;
    /**
     * Each vendor type is a distinct power of two, so several types can be OR'ed into one int and
     * tested with a mask; for example, MIUI|OPPO is 5.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_MIUI = 1;
    public static final int TYPE_HUAWEI = 2;
    public static final int TYPE_OPPO = 4;
    public static final int TYPE_VIVO = 8;
    public static final int TYPE_MEIZU = 16;
    public static final String KEY_PUSH_TYPE = "push.type";
    public static final String KEY_PUSH_EVENT = "push.event";
    public static final String KEY_PUSH_DATA = "push.data";
    public static final String KEY_PUSH_IS_DISPLAY = "push.display";
    public static boolean DEBUG = false;
    public static final String TAG = "ThirdPartyPush";

    public static void uninit() {
    }

    public static int init() {
        return 0;
    }
}
