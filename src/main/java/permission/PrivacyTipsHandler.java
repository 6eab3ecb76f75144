/*
 * Shows a custom privacy tips UI that PermissionManager prefers over its own dialog; it reports
 * the outcome through the callback.
 */
package permission;

import android.app.Activity;

public interface PrivacyTipsHandler {
    void showTips(Activity activity, PermissionRequest request, RequestResultCallback callback);
}
