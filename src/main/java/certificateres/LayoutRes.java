/*
 * Gives the verification screen its layout id, a static final copy of the R.layout value.
 */
package certificateres;

import com.lordaren.virtual.idol.android.R;

/** The verification screen's layout. */
public final class LayoutRes {
    public static final int layout_certificate_main = R.layout.layout_certificate_main;
}
