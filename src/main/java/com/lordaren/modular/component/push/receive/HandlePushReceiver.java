/*
 * Implements both receiver callbacks. A message is mapped from its source type to a from code,
 * unwrapped by decodePayload, and handed to the push manager together with the current time. A
 * token is stored on the network client against the logged-in user id, through a setter chosen by
 * type. Only type values 1, 2, 4 and 8 are handled; any other type is logged and dropped.
 */
package com.lordaren.modular.component.push.receive;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.util.WupTool;

import push.PushManager;

import app.wns.WnsManager;

import proto_hwPush.WnsPayload;

import login.LoginManager2;

public class HandlePushReceiver extends AbstractPushReceiver {

    /**
     * Type 1 is URL-decoded, then Base64-decoded. Types 2, 4 and 8 are also parsed as a
     * WnsPayload, and its data field is returned. Any other type gets its input bytes back
     * unchanged.
     */
    public static byte[] decodePayload(byte[] content, int type) {
        switch (type) {
            case 1:
                return Base64.decode(URLUtil.decode(content), Base64.DEFAULT);
            case 2:
            case 4:
            case 8: {
                byte[] uriDecoded =  URLUtil.decode(content);
                byte[] base64Decoded = Base64.decode(uriDecoded, Base64.DEFAULT);
                WnsPayload payload =  WupTool.decodeWup(WnsPayload.class, base64Decoded);
                if (payload != null) {
                    return payload.data;
                } else {
                    // When parsing yields null, the original undecoded bytes are returned, not the
                    // Base64 result.
                    return content;
                }
            }
            default:
                return content;
        }
    }

    @Override
    public void onPushReceived(String content, int type, boolean isDisplay) {
        LogUtil.i("HandlePushReceiver", "onPushReceived >>> type: " + type + ", hasDisplay: " + isDisplay);
        // Source type maps to a from code: 1 gives 2, 2 gives 3, 4 gives 4, 8 gives 5. For
        // example, type 8 is reported with from 5.
        int from;
        switch (type) {
            case 1:
                from = 2;
                break;
            case 2:
                from = 3;
                break;
            case 4:
                from = 4;
                break;
            case 8:
                from = 5;
                break;
            default:
                LogUtil.w("HandlePushReceiver", "not recognize from type");
                return;
        }

        if (TextUtils.isEmpty(content)) {
            LogUtil.w("HandlePushReceiver", "onPushReceived >>> but content is empty");
        } else {
            try {
                // content.getBytes() uses the platform default charset. URL or Base64 decoding
                // throws IllegalArgumentException on malformed input, which is caught below, so a
                // bad payload is only logged.
                PushManager.getInstance().onPushReceivedFrom(System.currentTimeMillis(),
                        decodePayload(content.getBytes(), type),
                        from,
                        isDisplay,
                        null,
                        false);
            } catch (IllegalArgumentException e) {
                LogUtil.w("HandlePushReceiver", "Error when decode payload: " + content, e);
            }
        }
    }

    @Override
    public void onTokenReceived(String token, int type) {
        LogUtil.i("HandlePushReceiver", "onTokenReceived >>> token: " + token + ", type: " + type);
        // Any NullPointerException from the manager, client or user-id lookup is caught and only
        // its message logged; the token is then not stored.
        try {
            switch (type) {
                case 1:
                    WnsManager.INSTANCE.getWnsClient().setXiaoMiId(LoginManager2.getInstance().getUserId(), token);
                    break;
                case 2:
                    WnsManager.INSTANCE.getWnsClient().setHuaweiId(LoginManager2.getInstance().getUserId(), token);
                    break;
                case 4:
                    WnsManager.INSTANCE.getWnsClient().setOppoId(LoginManager2.getInstance().getUserId(), token);
                    break;
                case 8:
                    WnsManager.INSTANCE.getWnsClient().setVivoId(LoginManager2.getInstance().getUserId(), token);
                    break;
                default:
                    LogUtil.w("HandlePushReceiver", "cannot handle type: " + type);
                    break;
            }
        } catch (NullPointerException e) {
            LogUtil.i("HandlePushReceiver", "" + e.getMessage());
        }
    }
}
