/*
 * Coordinates runtime permission requests through static state. init stores one context and
 * initializes PermissionStore. checkOrRequest tests every permission of a PermissionRequest and,
 * when any is missing, starts the request on the UI thread. startRequest then either shows a
 * privacy explanation (a registered PrivacyTipsHandler or a built-in two-button AlertDialog) or
 * parks the request in the requests map under its requestCode and launches a proxy activity that
 * carries that code. Outcomes reach the request's listener through notifyResult, with fresh
 * per-permission check results. The context, handlers and map are process-wide, so init must run
 * before any check.
 */
package permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.module.permission.PermissionRequestProxyActivity;

import id.StringIds;

import store.PermissionStore;

import settings.PermissionSettings;

import java.util.ArrayList;
import java.util.HashMap;

public class PermissionManager {
    /**
     * Requests handed to the proxy activity, keyed by requestCode; startRequest adds entries and
     * they stay until removeRequest drops them. startRequest reaches this HashMap from
     * checkOrRequest through runOnUiThread.
     */
    public static final HashMap<Integer, PermissionRequest> requests = new HashMap<>();
    public static Context context = null;
    public static ErrorLogger errorHandler;
    public static PermissionConfig config;
    public static PrivacyTipsHandler tipsHandler;

    /**
     * Only the first call stores the context and initializes PermissionStore; later calls, even
     * with another context, are ignored.
     */
    public static void init(Context context) {
        if (PermissionManager.context == null) {
            PermissionManager.context = context;
            PermissionStore.INSTANCE.init(PermissionManager.context);
        }
    }

    public static void setTipsHandler(PrivacyTipsHandler handler) {
        tipsHandler = handler;
    }

    public static boolean hasMessage(@NonNull PermissionRequest request) {
        return request.message != null && !request.message.isEmpty();
    }

    public static boolean requestPermissions(Activity activity, PermissionRequest request) {
        return checkOrRequest(activity, request, null);
    }

    /**
     * Returns true only when every permission is already granted; otherwise it posts startRequest
     * to the activity's UI thread and returns false at once, so the real outcome arrives later
     * through the listener. Any exception, including one from a null request, yields false.
     */
    public static boolean checkOrRequest(final Activity activity, final PermissionRequest request, final Class<?> cls) {
        try {
            if (isBypassed()) {
                return true;
            } else if (TextUtils.isEmpty(request.privacyTipsMsg)) {
                if (getErrorHandler() != null) {
                    getErrorHandler().logError(Thread.currentThread().getStackTrace(), "empty privacyTipsMsg");
                }

                request.privacyTipsMsg = getPrivacyTipsDefault(request.tipsType);
            }

            boolean result = hasPermissions(request);
            if (!result) {
                activity.runOnUiThread(() -> {
                    startRequest(request, activity, cls);
                });
            }

            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static void startRequest(PermissionRequest request, Activity activity, Class cls) {
        // The explanation path runs only when PermissionStore allows tips for this type and the
        // request asks for a dialog; otherwise the permission request is launched directly.
        if (PermissionStore.INSTANCE.shouldShowTips(request.tipsType) && request.showDialog) {
            if (hasMessage(request)) {
                if (tipsHandler != null) {
                    RequestResultCallback callback = (resultCode) -> {
                        dispatchResult(resultCode, request);
                    };

                    tipsHandler.showTips(activity, request, callback);
                } else {
                    // Built-in fallback dialog: the positive button opens system settings and
                    // reports code 4, the negative one reports code 3.
                    new AlertDialog.Builder(activity).setTitle(request.dialogTitle).setMessage(request.message).setPositiveButton("设置", (dialog, which) -> {
                        onPositiveClick(request, dialog, which);
                    }).setNegativeButton("我知道了", (dialog, which) -> {
                        onNegativeClick(request, dialog, which);
                    }).show();
                }
            } else {
                // With no message to show, the listener is told at once with code 5 and no
                // permission request is launched.
                notifyResult(5, request);
            }
        } else {
            // Registered before the launch, so getRequest can return it for the code put in the
            // intent extra.
            requests.put(request.requestCode, request);
            Intent intent;
            if (cls != null) {
                // A caller-supplied activity class replaces the default proxy; the intent is built
                // from the stored context, not from the activity.
                intent = new Intent(context, cls);
            } else {
                intent = new Intent(context, PermissionRequestProxyActivity.class);
            }

            intent.addFlags(268435456);
            intent.putExtra("KEY_REQUEST_CODE", request.requestCode);
            context.startActivity(intent);
        }

    }

    public static void dispatchResult(int resultCode, PermissionRequest request) {
        notifyResult(resultCode, request);
    }

    public static void onNegativeClick(PermissionRequest request, DialogInterface dialog, int which) {
        notifyResult(3, request);
    }

    public static void onPositiveClick(PermissionRequest request, DialogInterface dialog, int which) {
        PermissionSettings.openSettings(getContext());
        notifyResult(4, request);
    }

    /**
     * Permission states are rechecked when notifying, so the int array reflects the current grant
     * state rather than the button pressed; without a listener the result is dropped.
     */
    public static void notifyResult(int resultCode, PermissionRequest request) {
        if (request.getListener() != null) {
            request.getListener().onRequestResult(resultCode, request.permissions, checkPermissionResults(request.permissions));
        }

    }

    /**
     * A permission counts as missing when checkSelfPermission returns anything but 0, and the
     * result is true only when none are missing. A null request gives false, and so does any
     * exception, such as one from a null context before init.
     */
    public static boolean hasPermissions(PermissionRequest request) {
        if (isBypassed()) {
            return true;
        } else if (request == null) {
            return false;
        } else {
            try {
                ArrayList<String> needReqPermissions = new ArrayList<>();

                for (String permission : request.permissions) {
                    if (context.checkSelfPermission(permission) != 0) {
                        needReqPermissions.add(permission);
                    }
                }

                return needReqPermissions.isEmpty();
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Returns checkSelfPermission's value for each permission in input order; unlike
     * hasPermissions it catches nothing, so init must have set the context.
     */
    public static int[] checkPermissionResults(@NonNull String[] permissions) {
        int[] result = new int[permissions.length];

        for (int i = 0; i < permissions.length; ++i) {
            result[i] = context.checkSelfPermission(permissions[i]);
        }

        return result;
    }

    public static ErrorLogger getErrorHandler() {
        return errorHandler;
    }

    public static Context getContext() {
        return context;
    }

    public static PermissionConfig getConfig() {
        return config;
    }

    public static PermissionRequest getRequest(Integer requestCode) {
        return requests.get(requestCode);
    }

    public static void removeRequest(int requestCode) {
        requests.remove(requestCode);
    }

    public static boolean isBypassed() {
        return false;
    }

    /**
     * Maps a tips type to the default string resource named after it: 1 mic, 2 camera, 3 calendar,
     * 4 and 6 both location, 5 the sdcard write one, 7 the running radio one; any other type, or
     * no context yet, gives an empty string.
     */
    public static String getPrivacyTipsDefault(int type) {
        String tips = "";
        if (getContext() == null) {
            return tips;
        } else {
            switch (type) {
                case 1:
                    tips = getContext().getResources().getString(StringIds.permission_privacy_tips_mic_default);
                    break;
                case 2:
                    tips = getContext().getResources().getString(StringIds.permission_privacy_tips_camera_default);
                    break;
                case 3:
                    tips = getContext().getResources().getString(StringIds.permission_privacy_tips_calendar_default);
                    break;
                case 4:
                    tips = getContext().getResources().getString(StringIds.permission_privacy_tips_location_default);
                    break;
                case 5:
                    tips = getContext().getResources().getString(StringIds.permission_privacy_tips_write_sdcard_load_default);
                    break;
                case 6:
                    tips = getContext().getResources().getString(StringIds.permission_privacy_tips_location_default);
                    break;
                case 7:
                    tips = getContext().getResources().getString(StringIds.permission_privacy_tips_running_radio_default);
            }

            return tips;
        }
    }
}
