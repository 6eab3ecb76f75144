/*
 * Republishes the app's R ids for the login sheet's views under this package, so login code refers
 * to those views through these constants.
 */
package loginres;

import com.lordaren.virtual.idol.android.R;

/** The ids of the login sheet's views. */
public final class LoginId {
    public static final int cbPrivacy = R.id.cbPrivacy;
    public static final int service = R.id.service;
    public static final int privacy = R.id.privacy;
    public static final int btnWeXinLogin = R.id.btnWeXinLogin;
    public static final int btnQQLogin = R.id.btnQQLogin;
    public static final int lastWxLoginView = R.id.lastWxLoginView;
    public static final int lastQQLoginView = R.id.lastQQLoginView;
}
