package loginres;

import com.lordaren.virtual.idol.android.R;

/** The login sheet's layout. */
public final class LoginLayout {
    public static final int dialog_login = R.layout.dialog_login;
}
