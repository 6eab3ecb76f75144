package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the RealtimeBlurView library (com.github.mmin18:realtimeblurview), which no
 * registry serves. It blurs nothing: it covers what lies behind it with its overlay colour, handing
 * the subclass's drawing a one-pixel bitmap of that colour as the "blurred" picture.
 */
public class RealtimeBlurView extends View {
    private int overlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    protected View getActivityDecorView() {
        return null;
    }

    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        if (blurredBitmap != null) {
            canvas.drawBitmap(blurredBitmap, new Rect(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight()),
                    new Rect(0, 0, getWidth(), getHeight()), null);
        }
        Paint paint = new Paint();
        paint.setColor(overlayColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap cover = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        cover.eraseColor(overlayColor | 0xFF000000);
        drawBlurredBitmap(canvas, cover, overlayColor);
    }
}
