package fy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Tells whether a context can still take an image load: an activity that is finishing or destroyed
 * can't.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isInvalidContext(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        return context instanceof Activity && isActivityInvalid((Activity) context);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
