/*
 * An EditText whose two selection setters catch any exception from the platform call and log it
 * with the requested positions instead of letting it propagate.
 */
package com.lordaren.modular.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.tencent.component.utils.LogUtil;

public class SafeSelectionEditView extends EditText {
    private static final String TAG = "SafeSelectionEditView";

    @Override
    public void setSelection(int index) {
        try {
            // A failed call is reported only through the log, and the caller gets no return value
            // or exception to detect it.
            super.setSelection(index);
        } catch (Exception e) {
            LogUtil.e(TAG, "System err: " + index, e);
        }
    }

    @Override
    public void setSelection(int start, int stop) {
        try {
            // The same catch-and-log rule applies to ranges, so a start or stop outside the text
            // length is logged rather than thrown.
            super.setSelection(start, stop);
        } catch (Exception e) {
            LogUtil.e(TAG, "System err: " + start + ", " + stop, e);
        }
    }

    public SafeSelectionEditView(Context context) {
        super(context);
    }

    public SafeSelectionEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeSelectionEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
