/*
 * Re-exports view ids from the app's R class as static int constants, for the kk dialog
 * components, the theme mode and progress views.
 */
package app.res;

import com.lordaren.virtual.idol.android.R;

/**
 * The kk design views' ids, under the names its dialogs use.
 */
public final class KkIds {
    /**
     * Each is a view id to pass to findViewById on an inflated view tree; it finds nothing if the
     * layout lacks that id.
     */
    public static final int kk_dialog_component_header = R.id.kk_dialog_component_header;
    public static final int kk_dialog_component_body_title = R.id.kk_dialog_component_body_title;
    public static final int kk_dialog_component_body_message = R.id.kk_dialog_component_body_message;
    public static final int kk_dialog_component_option_button_primary = R.id.kk_dialog_component_option_button_primary;
    public static final int kk_dialog_component_option_button_secondary = R.id.kk_dialog_component_option_button_secondary;
    public static final int kk_dialog_close_icon = R.id.kk_dialog_close_icon;
    public static final int kk_theme_mode_id = R.id.kk_theme_mode_id;
    /**
     * From here down the names carry no kk_ prefix but come from the same R class.
     */
    public static final int progress_view = R.id.progress_view;
    public static final int tv_progress = R.id.tv_progress;
    public static final int layout_complete = R.id.layout_complete;
    public static final int tv_status = R.id.tv_status;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int layout_footer = R.id.layout_footer;
}
