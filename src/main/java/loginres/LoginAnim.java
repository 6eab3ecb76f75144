package loginres;

import com.lordaren.virtual.idol.android.R;

/** The login sheet's animations. */
public final class LoginAnim {
    public static final int shake = R.anim.shake;
}
