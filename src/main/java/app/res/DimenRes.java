/*
 * Re-exports kk design dimension resource ids from the app's R class under the same names, for the
 * check box, dialog components, edit field and progress dialog.
 */
package app.res;

import com.lordaren.virtual.idol.android.R;

/**
 * The kk design dialog's spacing.
 */
public final class DimenRes {
    /**
     * These are ids of dimen resources; Resources.getDimensionPixelSize or getDimension turns one
     * into a size in pixels for the current display.
     */
    public static final int kk_dimen_check_box_button_size_normal = R.dimen.kk_dimen_check_box_button_size_normal;
    public static final int kk_dimen_check_box_button_size_small = R.dimen.kk_dimen_check_box_button_size_small;
    public static final int kk_dimen_check_box_button_space = R.dimen.kk_dimen_check_box_button_space;
    public static final int kk_dimen_dialog_component_margin_v = R.dimen.kk_dimen_dialog_component_margin_v;
    public static final int kk_dimen_dialog_component_margin_v_body = R.dimen.kk_dimen_dialog_component_margin_v_body;
    public static final int kk_dimen_dialog_component_margin_v_between_header_body = R.dimen.kk_dimen_dialog_component_margin_v_between_header_body;
    /**
     * The normal radius and the explicit margin space pair by name with the normal and explicit
     * option button layouts in LayoutRes2.
     */
    public static final int kk_dimen_dialog_component_option_button_normal_radius = R.dimen.kk_dimen_dialog_component_option_button_normal_radius;
    public static final int kk_dimen_dialog_component_option_button_explicit_margin_space = R.dimen.kk_dimen_dialog_component_option_button_explicit_margin_space;
    public static final int kk_dimen_edit_min_height = R.dimen.kk_dimen_edit_min_height;
    public static final int kk_dimen_progress_dialog_footer_layout_margin_top = R.dimen.kk_dimen_progress_dialog_footer_layout_margin_top;
    public static final int kk_dimen_progress_dialog_mini_height_low = R.dimen.kk_dimen_progress_dialog_mini_height_low;
}
