/*
 * Adds no behaviour of its own: each of the three constructors passes its arguments straight to
 * SwitchCompat, so the switch looks and acts as that widget does.
 */
package kk.design;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The design library's on/off switch.
 */
public class KKSwitch extends SwitchCompat {
    public KKSwitch(Context context) {
        super(context);
    }

    public KKSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
