/*
 * Copies twelve view ID constants from R.id under identical names; each value is the int resource
 * ID that findViewById accepts.
 */
package app.upgrade;

import com.lordaren.virtual.idol.android.R;

public final class DialogIdRes {
    public static final int custom_dialog_cancel = R.id.custom_dialog_cancel;
    public static final int custom_dialog_confirm = R.id.custom_dialog_confirm;
    public static final int custom_dialog_description = R.id.custom_dialog_description;
    public static final int custom_dialog_title = R.id.custom_dialog_title;

    /**
     * Like every R.id value, these IDs are generated by the build, so an ID renamed in a layout
     * must be renamed here as well to compile.
     */
    public static final int custom_update_progress = R.id.custom_update_progress;
    public static final int update_dialog_text_bt = R.id.update_dialog_text_bt;
    public static final int wave = R.id.wave;
    public static final int system = R.id.system;
    public static final int custom_update_dialog_hint = R.id.custom_update_dialog_hint;
    public static final int horizontal = R.id.horizontal;
    public static final int comet = R.id.comet;
    public static final int circle = R.id.circle;
}
