package web.plugin;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import app.display.WebLog;
import com.lordaren.lib_webbridge.proxy.WebDialogLauncher;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import web.bridge.WebBridgePlugin;

/**
 * Opens a native input dialog for the page and returns the entered text through the stored
 * callback command.
 */
public class InputKeyboardPlugin extends WebBridgePlugin {
    /**
     * Overwritten on every event; a result is always sent with the callback command of the latest
     * request.
     */
    public String callbackCmd = "";
    private static final String SHOW_INPUT_KEYBOARD = "showKeyboard";
    private static final String TAG = "InputKeyBoardPlugin";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(SHOW_INPUT_KEYBOARD);
        return set;
    }

    /**
     * The action name is only logged and never checked, so every action opens the dialog and
     * returns true.
     */
    @Override
    public boolean onEvent(String action, Bundle params) {
        //输入框参数
        String placeholder = params.getString("placeholder");
        String content = params.getString("content");
        String type = params.getString("type");
        String actionType = params.getString("action");
        String switchType = params.getString("switch");
        String defaultText = params.getString("defaultText");
        final int inputType;
        // An unknown or missing type falls back to plain text.
        if ("number".equals(type)) {
            inputType = InputType.TYPE_CLASS_NUMBER;
        } else if ("phone".equals(type)) {
            inputType = InputType.TYPE_CLASS_PHONE;
        } else {
            inputType = InputType.TYPE_CLASS_TEXT;
        }
        // Send is the default, and any unlisted action value keeps it.
        int actionId = EditorInfo.IME_ACTION_SEND;
        if ("done".equals(actionType)) {
            actionId = EditorInfo.IME_ACTION_DONE;
        } else if ("send".equals(actionType)) {
            actionId = EditorInfo.IME_ACTION_SEND;
        } else if ("search".equals(actionType)) {
            actionId = EditorInfo.IME_ACTION_SEARCH;
        } else if ("go".equals(actionType)) {
            actionId = EditorInfo.IME_ACTION_GO;
        } else if ("next".equals(actionType)) {
            actionId = EditorInfo.IME_ACTION_NEXT;
        }

        String btnText = params.getString("btnText");
        String btnColor = params.getString("btnColor");
        String btnBgColor = params.getString("btnBgColor");
        // A missing or 0 maxLength becomes 200; negative values pass through unchanged.
        int maxLength = params.getInt("maxLength") == 0 ? 200 : params.getInt("maxLength");
        callbackCmd = getCallBackCmd(params);
        WebLog.info(TAG, "#web onEvent: action:" + action + ", placeholder:" + placeholder +
                ", content: " + content + ", type: " + type +
                " ,actionType: " + actionType + ", btnText:" + btnText +
                ", btnColor: " + btnColor + ", btnBgColor: " + btnBgColor);
        // Tapping the overlay view dismisses the dialog.
        final View keyboardView = getKeyboardView();
        if (keyboardView != null) {
            keyboardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getProxy().getBaseProxy().dismiss();
                }
            });
        }

        getProxy().getBaseProxy().openDialog(params, new WebDialogLauncher.DialogCallback() {
            public boolean hasText = false;

            @Override
            public void show() {
                hasText = false;
                if (keyboardView == null) {
                    return;
                }
                keyboardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDismiss() {
                if (keyboardView == null) {
                    return;
                }
                WebLog.info(TAG, "#web hide without inputText");
                // Dismissing only hides the overlay; no reply goes to the page unless onResult
                // ran.
                keyboardView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(String text, boolean switchOn) {
                // Null text is reported as empty. The text is trimmed, so input made only of
                // whitespace is sent as "".
                if (text == null) text = "";
                hasText = true;
                final String resultText = text.trim();
                JSONObject result = new JSONObject();
                try {
                    result.put("callback", callbackCmd);
                    result.put("code", 0);
                    result.put("content", resultText);
                    // The switch state is sent as 1 or 0.
                    result.put("switch", switchOn ? 1 : 0);
                } catch (JSONException e) {
                    WebLog.info(TAG, "");
                }
                callback(result);
            }

            @Override
            public void onFragmentAttached(Fragment fragment) {
                if (getMBridge() != null) {
                    getMBridge().attachKeyboardFragment(fragment);
                }
            }
        });
        getProxy().getBaseProxy().openWebWindow(params, placeholder, defaultText, btnText, btnColor, btnBgColor, content, inputType, actionId, switchType, maxLength);
        return true;
    }
}
