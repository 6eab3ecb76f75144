/*
 * A PopupWindow subclass whose three constructors pass their arguments unchanged to the platform
 * PopupWindow constructors of the same shape.
 */
package com.lordaren.modular.common.ui.commonui;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The app's popup window base.
 */
public class KaraokePopupWindow extends PopupWindow {
    public KaraokePopupWindow() {
        super();
    }

    public KaraokePopupWindow(Context context) {
        super(context);
    }

    public KaraokePopupWindow(int width, int height) {
        super(width, height);
    }
}
