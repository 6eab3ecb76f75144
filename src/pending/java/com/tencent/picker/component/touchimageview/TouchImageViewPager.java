/*
 * A ViewPager that asks a TouchImageView child whether it can still move horizontally before
 * paging, so a drag can pan the image instead of turning the page. Both touch entry points wrap
 * the superclass call, log the stack trace of any Throwable and then report the event as not
 * handled.
 */
package com.tencent.picker.component.touchimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import media.Logger;

public class TouchImageViewPager extends ViewPager {

    public TouchImageViewPager(Context context) {
        super(context);
    }

    public TouchImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            // dx is negated before it is passed to the image. A true result tells ViewPager that
            // the child can scroll, so the pager does not take over the drag.
            return ((TouchImageView) v).canScrollHorizontal(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            result = super.onInterceptTouchEvent(ev);
        } catch (Throwable e) {
            Logger.info("TouchImageViewPager", "onInterceptTouchEvent,"
                    + Log.getStackTraceString(e));
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            result = super.onTouchEvent(ev);
        } catch (Throwable e) {
            Logger.info("TouchImageViewPager", "onTouchEvent,"
                    + Log.getStackTraceString(e));
        }
        return result;
    }
}
