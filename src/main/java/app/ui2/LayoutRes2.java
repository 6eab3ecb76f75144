/*
 * Copies three layout resource IDs from R.layout under identical names, spelling included, for
 * inflating views.
 */
package app.ui2;

import com.lordaren.virtual.idol.android.R;

public final class LayoutRes2 {

    public static final int dialog_login_global = R.layout.dialog_login_global;
    public static final int dialog_login_recently_item = R.layout.dialog_login_recently_item;
    public static final int actvity_not_allowed_to_use = R.layout.actvity_not_allowed_to_use;
}
