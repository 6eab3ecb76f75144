package app.push2;

import java.util.Calendar;

/**
 * Keeps the date of the newest message notification.
 */
public final class ActivityHostApi {
    private static Calendar lastMessageDate;

    public static synchronized void recordMessageDate(Calendar date) {
        lastMessageDate = date;
    }
}
