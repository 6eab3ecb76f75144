/*
 * Re-exports drawable resource ids from the app's R class under the same names, for covers,
 * selection marks, chooser arrows and photo placeholders.
 */
package app.upload;

import com.lordaren.virtual.idol.android.R;

/**
 * The album screens' and the picture choosers' drawables, under the names the album uses.
 */
public final class MediaSource {
    public static final int default_cover = R.drawable.default_cover;
    /**
     * The selected and unselect icons, like the down and up arrows below, come in pairs.
     */
    public static final int gallery_icon_selected = R.drawable.gallery_icon_selected;
    public static final int gallery_icon_unselect = R.drawable.gallery_icon_unselect;
    public static final int record_choose_photo_arrow_light_down = R.drawable.record_choose_photo_arrow_light_down;
    public static final int record_choose_photo_arrow_light_up = R.drawable.record_choose_photo_arrow_light_up;
    public static final int record_preview_photo_default = R.drawable.record_preview_photo_default;
    public static final int system_photo = R.drawable.system_photo;
}
