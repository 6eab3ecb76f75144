/*
 * Keeps an immersion flag and applies it each time the dialog is shown, first stretching the
 * window to match the screen on both axes.
 */
package kk.design.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * The sheet's window: it fills the screen, and an immersive one also draws under the status bar.
 */
public class ImmersionDialog extends Dialog {
    public boolean immersionWindow;

    public ImmersionDialog(@NonNull final Context context, final int themeResId) {
        super(context, themeResId);
    }

    public ImmersionDialog(@NonNull final Context context, final boolean cancelable,
                           final OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The flag is read only in show, so it must be set before the dialog is shown to take effect.
     */
    public void setImmersionWindow(final boolean enable) {
        immersionWindow = enable;
    }

    @Override
    public void show() {
        super.show();
        final Window window = getWindow();
        // With no window, both the sizing and the flag are skipped.
        if (window == null) {
            return;
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The flag is only ever added, never cleared, so turning immersion off after a show leaves
        // the earlier flag on the window.
        if (immersionWindow) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
