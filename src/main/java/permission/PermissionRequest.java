/*
 * Describes one permission request in builder style: the permissions, a unique requestCode, texts
 * for the privacy tips and the explanation dialog, and the listener that PermissionManager
 * notifies. Setters return this so calls chain. The resource-id setters read strings through
 * PermissionManager's context, so init must have run first.
 */
package permission;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

public class PermissionRequest {
    /**
     * Shared counter starting at 10000; incrementAndGet gives the first request 10001 and the next
     * 10002, so codes stay unique in the process even across threads.
     */
    public static volatile AtomicInteger requestCounter = new AtomicInteger(10000);
    /**
     * Stays -1 until a tips setter runs; PermissionManager's default tips lookup returns an empty
     * string for it.
     */
    public int tipsType = -1;
    public String title = "权限申请说明";
    public String privacyTipsMsg = "";
    public String dialogTitle = "";
    public String message = "";
    public boolean showDialog = true;
    public String[] permissions;
    public int requestCode;
    public final String tag;
    public PermissionListener listener;

    public String getMessage() {
        return this.message;
    }

    public String getDialogTitle() {
        return this.dialogTitle;
    }

    @Deprecated
    public PermissionRequest setMessageRes(int messageRes) {
        // Ids of zero or below are ignored and the previous message stays; the other resource
        // setters follow the same rule.
        if (messageRes > 0) {
            this.message = PermissionManager.getContext().getResources().getString(messageRes);
        }

        return this;
    }

    public PermissionRequest setMessage(String message) {
        this.message = message;
        return this;
    }

    public PermissionRequest setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        return this;
    }

    public PermissionRequest setDialogTitleRes(int dialogTitleRes) {
        if (dialogTitleRes > 0) {
            this.dialogTitle = PermissionManager.getContext().getResources().getString(dialogTitleRes);
        }

        return this;
    }

    public PermissionRequest setTitleRes(int titleRes) {
        if (titleRes > 0) {
            this.title = PermissionManager.getContext().getResources().getString(titleRes);
        }

        return this;
    }

    /**
     * tipsType is set even when tipsMegRes is ignored, which leaves privacyTipsMsg empty so
     * checkOrRequest later fills in the default for that type.
     */
    public PermissionRequest setPrivacyTipsRes(int tipsType, int tipsMegRes) {
        this.tipsType = tipsType;
        if (tipsMegRes > 0) {
            this.privacyTipsMsg = PermissionManager.getContext().getResources().getString(tipsMegRes);
        }

        return this;
    }

    public PermissionRequest setPrivacyTipsDetail(int tipsType, String title, String tipsMsg) {
        this.tipsType = tipsType;
        this.privacyTipsMsg = tipsMsg;
        this.title = title;
        return this;
    }

    /**
     * The tag is built from the code, e.g. 10001 gives QMPermission#10001; validate then throws an
     * AssertionError for a null or empty permission array, so construction fails without at least
     * one permission.
     */
    public PermissionRequest(@NonNull String... permissions) {
        this.requestCode = requestCounter.incrementAndGet();
        this.permissions = permissions;
        this.tag = "QMPermission#" + this.requestCode;
        this.validate();
    }

    public final void validate() {
        if (this.permissions == null || this.permissions.length <= 0) {
            throw new AssertionError("PermissionRequest init error: bad permissions");
        }
    }

    public PermissionRequest setListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionListener getListener() {
        return this.listener;
    }
}
