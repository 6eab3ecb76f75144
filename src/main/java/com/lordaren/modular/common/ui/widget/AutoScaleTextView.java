/*
 * Shrinks this view's font until the text fits its width times its maximum line count. The
 * starting size is captured once at construction, and the search steps down one pixel at a time
 * until the text fits or reaches the minimum size. It re-runs on every text change and whenever
 * the width changes.
 */
package com.lordaren.modular.common.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoScaleTextView extends AppCompatTextView {
    public static float defaultTextSize = 48;
    public static float defaultMinSize = 0;
    /**
     * Private copy of the view's paint, so trial sizes can be measured without changing the paint
     * used for drawing.
     */
    public Paint paint;
    public float fitTextSize;
    public float minTextSize;

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.set(getPaint());
        fitTextSize = getTextSize();
        // Any size not above the minimum (0 by default) falls back to 48 px as the starting point.
        if (fitTextSize <= defaultMinSize) {
            fitTextSize = defaultTextSize;
        }
        this.minTextSize = defaultMinSize;
    }

    public final void shrinkToFit(String text, int textViewWidth) {
        if (textViewWidth <= 0) {
            return;
        }

        long availableWidth = textViewWidth - getPaddingLeft() - getPaddingRight();
        int maxLines = getMaxLines();

        // The text is measured as one line, so the budget is the inner width times the line count:
        // width 300 with 10 px padding on each side and 2 lines gives 560 px. The long type keeps
        // the product from overflowing an int when the line count is large.
        availableWidth = availableWidth * maxLines;

        float tryTextSize = fitTextSize;

        paint.setTextSize(tryTextSize);

        float targetTextSize = tryTextSize;

        while (tryTextSize > minTextSize && paint.measureText(text) > availableWidth) {
            // The minimum is clamped to exactly and never measured, so the text may still overflow
            // at the smallest size.
            if ((tryTextSize -= 1) <= minTextSize) {
                tryTextSize = minTextSize;
                break;
            }
            paint.setTextSize(tryTextSize);
        }

        targetTextSize = tryTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        CharSequence s = text;
        shrinkToFit(s.toString(), getWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            shrinkToFit(getText().toString(), w);
        }
    }
}
