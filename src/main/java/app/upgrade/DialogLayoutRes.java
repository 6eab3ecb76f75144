/*
 * Exposes the R.layout ID of dialog_upgrade under the same name.
 */
package app.upgrade;

import com.lordaren.virtual.idol.android.R;

public final class DialogLayoutRes {

    public static final int dialog_upgrade = R.layout.dialog_upgrade;
}
