package app.upload;

import com.lordaren.virtual.idol.android.R;

/**
 * The album screens' layouts, under the names the album uses.
 */
public final class LayoutIds {
    public static final int choose_album_fragment = R.layout.choose_album_fragment;
    public static final int choose_photo_fragment = R.layout.choose_photo_fragment;
    public static final int user_photo_floder_item = R.layout.user_photo_floder_item;
    public static final int imagecrop_main = R.layout.imagecrop_main;
}
