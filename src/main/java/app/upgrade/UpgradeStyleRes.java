package app.upgrade;

import com.lordaren.virtual.idol.android.R;

public final class UpgradeStyleRes {
    /**
     * Style id for the upgrade dialog.
     */
    public static final int upgrade_dialog_style = R.style.upgrade_dialog_style;
}
