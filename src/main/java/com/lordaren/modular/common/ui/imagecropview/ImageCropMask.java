/*
 * A view laid over the crop screen that paints a translucent black layer everywhere except a frame
 * of maskWidth by maskHeight centred in it; each setter stores its value and invalidates, so the
 * next draw uses it.
 */
package com.lordaren.modular.common.ui.imagecropview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the crop screen outside its centred frame; the frame is round or square.
 */
public class ImageCropMask extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cropType;
    private int maskWidth;
    private int maskHeight;
    private boolean round;

    public ImageCropMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 153 of 255 darkens what lies beneath by about sixty percent.
        paint.setColor(Color.argb(153, 0, 0, 0));
    }

    public void setCropType(int type) {
        cropType = type;
        invalidate();
    }

    public void setMaskSize(int width, int height) {
        maskWidth = width;
        maskHeight = height;
        invalidate();
    }

    public void setRound(boolean isRound) {
        round = isRound;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the frame: a view 1080 wide with a mask 800 wide gives left 140.
        float left = (getWidth() - maskWidth) / 2f;
        float top = (getHeight() - maskHeight) / 2f;
        RectF frame = new RectF(left, top, left + maskWidth, top + maskHeight);
        Path outside = new Path();
        // With even-odd filling, the area inside both the full-view rectangle and the frame counts
        // twice and stays unpainted, so only the outside is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (round) {
            outside.addOval(frame, Path.Direction.CW);
        } else {
            outside.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(outside, paint);
    }
}
