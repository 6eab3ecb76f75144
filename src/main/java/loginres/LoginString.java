/*
 * Republishes the app's R string ids for the login sheet's texts, so login code reads them through
 * these constants.
 */
package loginres;

import com.lordaren.virtual.idol.android.R;

/** The login sheet's texts. */
public final class LoginString {
    public static final int select_check_box = R.string.select_check_box;
    public static final int cancel_submit_login_str = R.string.cancel_submit_login_str;
    public static final int cancel_submit_login_ok = R.string.cancel_submit_login_ok;
}
