/*
 * Re-exports layout resource ids from the app's R class under the same names, for the album and
 * photo choosers, the background adjust screens, the record preview picture chooser, image
 * cropping and a photo upload debug screen.
 */
package app.upload;

import com.lordaren.virtual.idol.android.R;

/**
 * The album screens' and the picture choosers' layouts, under the names the album uses.
 */
public final class LayoutIds {
    /**
     * Each constant copies its R.layout id by exact name, spelling included, so a renamed layout
     * file needs its line here renamed too, or the build fails.
     */
    public static final int choose_album_fragment = R.layout.choose_album_fragment;
    public static final int choose_photo_fragment = R.layout.choose_photo_fragment;
    public static final int user_photo_floder_item = R.layout.user_photo_floder_item;
    public static final int adjust_bg_local_kpic_fragment = R.layout.adjust_bg_local_kpic_fragment;
    public static final int adjust_bg_local_kpic_horizon_fragment = R.layout.adjust_bg_local_kpic_horizon_fragment;
    public static final int record_preview_choose_album_item = R.layout.record_preview_choose_album_item;
    public static final int record_preview_choose_photo_selected_item = R.layout.record_preview_choose_photo_selected_item;
    public static final int record_preview_choose_picture_item = R.layout.record_preview_choose_picture_item;
    public static final int record_preview_choose_picture_layout = R.layout.record_preview_choose_picture_layout;
    public static final int record_preview_choose_picture_pageview = R.layout.record_preview_choose_picture_pageview;
    public static final int imagecrop_main = R.layout.imagecrop_main;
    public static final int activity_photo_upload_debug = R.layout.activity_photo_upload_debug;
}
