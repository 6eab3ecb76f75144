package app.upload;

import com.lordaren.virtual.idol.android.R;

/**
 * The album screens' drawables, under the names the album uses.
 */
public final class MediaSource {
    public static final int default_cover = R.drawable.default_cover;
    public static final int system_photo = R.drawable.system_photo;
}
