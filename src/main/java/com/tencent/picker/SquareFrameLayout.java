/*
 * Makes this frame layout and its children square, with each side equal to the width the parent
 * allows.
 */
package com.tencent.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a minimum of 0 returns the spec size for EXACTLY or AT_MOST, so a
        // 300px width spec gives a 300x300 square. An UNSPECIFIED width gives 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        int childWithSize = getMeasuredWidth();
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWithSize, MeasureSpec.EXACTLY);
        // 高度和宽度总是一致
        int childHeightMeasureSpec = childWidthMeasureSpec;
        // The parent measure runs again with the square specs so that the children are measured
        // into the square as well.
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);
    }


}
