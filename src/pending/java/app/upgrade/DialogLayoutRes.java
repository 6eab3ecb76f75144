package app.upgrade;

public final class DialogLayoutRes {

    /**
     * Layout id for the upgrade dialog.
     */
    public static final int dialog_upgrade = R.layout.dialog_upgrade;
}
