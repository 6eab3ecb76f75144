package dispatcher;

import android.app.Activity;
import android.content.Intent;

import com.tencent.component.utils.LogUtil;

/**
 * Hands an intent made from a page's scheme call to a screen of this app that accepts it.
 */
public final class IntentDispatcher {
    private static final IntentDispatcher INSTANCE = new IntentDispatcher();

    private IntentDispatcher() {
    }

    public static IntentDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * True when one of the app's own activities took the intent.
     */
    public boolean dispatch(Activity activity, Intent intent) {
        if (activity == null || intent == null) {
            return false;
        }
        Intent inner = new Intent(intent).setPackage(activity.getPackageName());
        if (inner.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivity(inner);
            return true;
        } catch (Exception e) {
            LogUtil.e("IntentDispatcher", "dispatch failed: " + e);
            return false;
        }
    }
}
