package app.upgrade;

public final class UpgradeStyleRes {
    /**
     * Style id for the upgrade dialog.
     */
    public static final int upgrade_dialog_style = R.style.upgrade_dialog_style;
}
