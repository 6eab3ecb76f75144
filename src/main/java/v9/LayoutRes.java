package v9;

import com.lordaren.virtual.idol.android.R;

/** The pay demo's layout. */
public final class LayoutRes {
    public static final int demo_pay_layout = R.layout.demo_pay_layout;
}
