/*
 * Holds integer resource ids for strings. Six permission tip ids are assigned in the static block
 * and the others inline, yet the values still run in name order from 2131821325 to 2131821332.
 */
package id;

public final class StringIds {
    public static final int permission_privacy_tips_activity_recognition_default = 2131821325;
    /**
     * Blank final set in the static block, so callers read it at run time instead of copying the
     * value when compiled.
     */
    public static final int permission_privacy_tips_calendar_default;
    public static final int permission_privacy_tips_camera_default;
    public static final int permission_privacy_tips_location_default;
    public static final int permission_privacy_tips_mic_default;
    public static final int permission_privacy_tips_nearby_devices_default = 2131821330;
    public static final int permission_privacy_tips_running_radio_default;
    public static final int permission_privacy_tips_write_sdcard_load_default;
    public static final int status_bar_notification_info_overflow = 2131821592;

    static {
        permission_privacy_tips_calendar_default = 2131821326;
        permission_privacy_tips_camera_default = 2131821327;
        permission_privacy_tips_location_default = 2131821328;
        permission_privacy_tips_mic_default = 2131821329;
        permission_privacy_tips_running_radio_default = 2131821331;
        permission_privacy_tips_write_sdcard_load_default = 2131821332;
    }
}
