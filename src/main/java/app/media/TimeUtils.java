/*
 * Formats a millisecond duration as a clock string, minutes and seconds always two digits and
 * hours shown only when non-zero.
 */
package app.media;

import java.text.SimpleDateFormat;

public class TimeUtils {

    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public static String formatDuration(long duration) {
        // Zero and negative durations both give 00:00.
        if (duration <= 0) {
            return "00:00";
        } else {
            // Hours wrap at one day through the modulo; 3,725,000 ms gives hour 1, minute 2,
            // second 5, producing 1:02:05 with the hour left unpadded.
            long hour = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minute = (duration % (1000 * 60 * 60)) / (1000 * 60);
            long second = (duration % (1000 * 60)) / 1000;
            String timeStr = "";
            if (hour > 0) {
                timeStr = timeStr + String.valueOf(hour) + ":";
            }
            timeStr = minute > 9 ? timeStr + String.valueOf(minute) : timeStr + "0" + String.valueOf(minute);
            timeStr = second > 9 ? timeStr + ":" + String.valueOf(second) : timeStr + ":0" + String.valueOf(second);
            return timeStr;
        }
    }

}
