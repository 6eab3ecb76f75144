package dialog;

/**
 * Hears when a dialog starts and stops showing.
 */
public interface DialogLifecycleCallback {
    void onDialogStart();

    void onDialogStop();
}
