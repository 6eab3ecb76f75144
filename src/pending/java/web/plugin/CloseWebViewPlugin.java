package web.plugin;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import app.display.WebLog;
import com.lordaren.lib_webbridge.proxy.WebShareProxy;
import web.bridge.WebBridgePlugin;

/**
 * Handles close confirmation, closing and slip control for the web container. The confirm fields
 * stay set on this instance across events until CLEAR_CLOSE_CONFIRM resets them.
 */
public class CloseWebViewPlugin extends WebBridgePlugin {
    private static final String TAG = "CloseWebViewPlugin";
    private static final String SET_CLOSE_CONFIRM = "setCloseWebviewConfirm";
    private static final String CLEAR_CLOSE_CONFIRM = "clearCloseWebviewComfirm";
    private static final String ClOSE_WEB = "closeWebview";
    private static final String SET_FORBIDSLIP = "forbidSlip";
    public String confirmTitle = "";
    public String cancelText = "";
    public String closeText = "";
    public boolean confirmEnabled = false;

    @Override
    public Set<String> getActionSet() {
        Set<String> actions = new HashSet<>();
        actions.add(SET_CLOSE_CONFIRM);
        actions.add(CLEAR_CLOSE_CONFIRM);
        actions.add(ClOSE_WEB);
        actions.add(SET_FORBIDSLIP);
        return actions;
    }

    @Override
    public boolean onEvent(String action, Bundle params) {
        switch (action) {
            case SET_CLOSE_CONFIRM:
                // The flag is set even when keys are missing; Bundle.getString then leaves the
                // texts null, and the next close still opens the dialog with them.
                confirmEnabled = true;
                confirmTitle = params.getString("title");
                cancelText = params.getString("cancelBtn");
                closeText = params.getString("closeBtn");
                WebLog.info(TAG, "#web setCloseConfirm: mTitle=" + confirmTitle);
                return true;
            case ClOSE_WEB:
                // 判断关闭类型（点击关闭\点击返回时）
                String closeType = params.getString("closetype");
                WebLog.info(TAG, "#web closeWebview: closeType=" + closeType);
                // 用户之前设置了二次弹框确认，弹窗提示用户
                if (confirmEnabled) {
                    Context context = getContext();
                    // With no context nothing is shown, yet the action still reports true.
                    if (context != null) {
                        getProxy().getCallbackProxy().openShare(context, confirmTitle, "", cancelText, closeText, new WebShareProxy.ShareCallback() {});
                    }
                } else {
                    closeWeb(closeType);
                }
                return true;
            case CLEAR_CLOSE_CONFIRM:
                confirmEnabled = false;
                confirmTitle = "";
                cancelText = "";
                closeText = "";
                WebLog.info(TAG, "#web clearCloseConfirm: mTitle=" + confirmTitle);
                return true;
            case SET_FORBIDSLIP:
                WebLog.info(TAG, "#web forbidSlip");
                if (getMBridge() != null) {
                    // Any nonzero "disable" forbids slipping; a missing key reads as 0 and allows
                    // it.
                    getMBridge().getWebContainer().setForbidSlip(params.getInt("disable") != 0);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the exact value "back" goes through the container's back handling; any other value,
     * including null, finishes the page.
     */
    public final void closeWeb(String closeType) {
        if ("back".equals(closeType)) {
            if (getMBridge() != null) {
                getMBridge().getWebContainer().dealOnBackPressedReal();
            } else {
                WebLog.error(TAG, "closeWeb: bridge is null");
            }
        } else {
            finishWeb();
        }
    }
}
