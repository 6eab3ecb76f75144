package com.lordaren.modular.component.push.service;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Gives the notification code the system's notification manager.
 */
public final class ActionNotificationService {
    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
