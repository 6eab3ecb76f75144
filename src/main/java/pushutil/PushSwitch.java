package pushutil;

import androidx.core.app.NotificationManagerCompat;

import app.context2.AppContext;

/**
 * Whether the user lets the app post notifications.
 */
public final class PushSwitch {
    public static boolean isEnabled() {
        return NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled();
    }
}
