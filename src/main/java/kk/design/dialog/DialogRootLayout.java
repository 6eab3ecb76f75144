package kk.design.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res.KkIds;
import kk.design.ThemeUtils;

/**
 * Fills the dialog's window and holds the sheet at its bottom (or over the whole window when full
 * screen); a closable sheet gets a close icon in its top corner.
 */
public class DialogRootLayout extends FrameLayout {
    public View contentView;

    public DialogRootLayout(final Context context) {
        super(context);
    }

    public void setContentView(final View contentView) {
        this.contentView = contentView;
    }

    public void configure(final boolean fullScreen, final boolean closable, final View.OnClickListener listener) {
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                fullScreen ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        contentView.setLayoutParams(params);
        if (closable && findViewById(KkIds.kk_dialog_close_icon) == null && contentView instanceof DialogContainerLayout) {
            final TextView close = new TextView(getContext());
            close.setId(KkIds.kk_dialog_close_icon);
            close.setText("\u00d7");
            close.setGravity(Gravity.END);
            close.setPadding(0, 0, 24, 0);
            close.setOnClickListener(listener);
            ((DialogContainerLayout) contentView).addView(close, 0);
        }
    }

    public void setThemeMode(final int mode) {
        ThemeUtils.setThemeMode(this, mode);
    }
}
