/*
 * Re-exports layout resource ids from the app's R class under the same names: the kk dialog's
 * header, body, attached, option and split-line parts, its two option button kinds, and the
 * progress dialog layout.
 */
package app.res;

import com.lordaren.virtual.idol.android.R;

/**
 * The kk design dialog's layouts.
 */
public final class LayoutRes2 {
    /**
     * Each value is a layout id to hand to LayoutInflater.inflate; the constants hold ids only, so
     * inflating happens wherever they are used.
     */
    public static final int kk_internal_layout_dialog_component_header = R.layout.kk_internal_layout_dialog_component_header;
    public static final int kk_internal_layout_dialog_component_body_title = R.layout.kk_internal_layout_dialog_component_body_title;
    public static final int kk_internal_layout_dialog_component_body_message = R.layout.kk_internal_layout_dialog_component_body_message;
    public static final int kk_internal_layout_dialog_component_body_container = R.layout.kk_internal_layout_dialog_component_body_container;
    public static final int kk_internal_layout_dialog_component_attached_container = R.layout.kk_internal_layout_dialog_component_attached_container;
    public static final int kk_internal_layout_dialog_component_option_container = R.layout.kk_internal_layout_dialog_component_option_container;
    public static final int kk_internal_layout_dialog_component_option_split_line_h = R.layout.kk_internal_layout_dialog_component_option_split_line_h;
    public static final int kk_internal_layout_dialog_component_option_split_line_v = R.layout.kk_internal_layout_dialog_component_option_split_line_v;
    /**
     * DimenRes's option_button_normal_radius and option_button_explicit_margin_space name these
     * two button kinds.
     */
    public static final int kk_internal_layout_dialog_component_option_button_normal = R.layout.kk_internal_layout_dialog_component_option_button_normal;
    public static final int kk_internal_layout_dialog_component_option_button_explicit = R.layout.kk_internal_layout_dialog_component_option_button_explicit;
    /**
     * DimenRes's progress_dialog dimens share this layout's name prefix.
     */
    public static final int kk_progress_dialog_layout = R.layout.kk_progress_dialog_layout;
}
