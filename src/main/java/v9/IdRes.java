/*
 * Re-exports the pay demo's four view ids from the app's R class under this package.
 */
package v9;

import com.lordaren.virtual.idol.android.R;

/** The pay demo's view ids. */
public final class IdRes {
    public static final int pay_demo = R.id.pay_demo;
    public static final int offer_id = R.id.offer_id;
    public static final int open_id = R.id.open_id;
    public static final int open_key = R.id.open_key;
}
