/*
 * Exposes the teen-mode dialog's layout resource id under this package.
 */
package teenresources;

import com.lordaren.virtual.idol.android.R;

/** The teen-mode dialog's layout. */
public final class TeenModeLayouts {
    public static final int activity_teen_mode_dialog = R.layout.activity_teen_mode_dialog;
}
