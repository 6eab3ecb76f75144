package uploadres;

import com.lordaren.virtual.idol.android.R;

/**
 * The picture chooser's animations, under the names it uses.
 */
public final class UploadAnim {
    public static final int out_from_bottom = R.anim.exit_to_bottom;
}
