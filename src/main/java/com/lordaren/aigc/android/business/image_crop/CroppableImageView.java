/*
 * Shows a bitmap through the view's image matrix under a square frame of cropDiameter pixels
 * centred in the view, and lets one finger move it and two fingers zoom it. Each gesture changes
 * imageMatrix, and keepCropCovered then raises the scale back to mInitialScale and slides the
 * image until it covers the frame again. resetImage redoes the fit whenever the bitmap, the view
 * size or the diameter changes, so whichever of these comes last gives the first fit. onDraw dims
 * everything around a round or square hole.
 */
package com.lordaren.aigc.android.business.image_crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the crop screen: the image is moved and zoomed under a centred crop frame of the
 * given diameter and always covers it; outside the frame the view is dimmed.
 */
public class CroppableImageView extends AppCompatImageView {
    /**
     * The scale at which the image's shorter side just fills the frame. It is set by resetImage
     * and is the lowest zoom allowed, and it stays 1 until a fit has happened.
     */
    public float mInitialScale = 1f;
    private int cropDiameter;
    private MaskType maskType = MaskType.ROUND;
    private final Matrix imageMatrix = new Matrix();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector moveDetector;

    public CroppableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        // An alpha of 153 out of 255 dims the outside to about 60% black.
        maskPaint.setColor(Color.argb(153, 0, 0, 0));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the fingers' focus point keeps the spot under the fingers in
                // place.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCropCovered();
                return true;
            }
        });
        moveDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The scroll distances are the previous position minus the current one, so
                // negating them moves the image with the finger.
                imageMatrix.postTranslate(-dx, -dy);
                keepCropCovered();
                return true;
            }
        });
    }

    public void setCropDiaMeter(int diameter) {
        cropDiameter = diameter;
        resetImage();
    }

    public void setMaskType(MaskType type) {
        maskType = type;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        resetImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetImage();
    }

    /** Displayed bounds of the image, in view pixels. */
    public RectF getMatrixRectF() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            imageMatrix.mapRect(rect);
        }
        return rect;
    }

    /** The crop frame, in view pixels. */
    public RectF getCroppedRectF() {
        float left = (getWidth() - cropDiameter) / 2f;
        float top = (getHeight() - cropDiameter) / 2f;
        return new RectF(left, top, left + cropDiameter, top + cropDiameter);
    }

    public float getScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        moveDetector.onTouchEvent(event);
        // Taking every event lets both detectors see the whole gesture from its first down.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF crop = getCroppedRectF();
        Path outside = new Path();
        // With even-odd filling, the crop shape added inside the full-view rectangle becomes a
        // hole, so only the outside is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (maskType == MaskType.ROUND) {
            outside.addOval(crop, Path.Direction.CW);
        } else {
            outside.addRect(crop, Path.Direction.CW);
        }
        canvas.drawPath(outside, maskPaint);
    }

    // Fits the image's shorter side to the crop frame and centres it.
    private void resetImage() {
        Drawable d = getDrawable();
        // Before layout, or before a diameter is set, there is nothing to fit to, and a later call
        // does the fit.
        if (d == null || getWidth() == 0 || cropDiameter <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // With a 600 px frame and a 1200 x 800 image the scale is 600 / 800 = 0.75, so the image
        // shows as 900 x 600. In a 1080 x 1920 view it is moved by 90 and 660, and 660 is also the
        // frame's top, (1920 - 600) / 2.
        mInitialScale = (float) cropDiameter / Math.min(dw, dh);
        imageMatrix.setScale(mInitialScale, mInitialScale);
        imageMatrix.postTranslate((getWidth() - dw * mInitialScale) / 2f, (getHeight() - dh * mInitialScale) / 2f);
        setImageMatrix(imageMatrix);
    }

    // No zooming out below the frame and no moving the image off it.
    private void keepCropCovered() {
        // A zoom below the fit is undone by scaling back about the view centre; a scale of 0.5
        // against 0.75 gives a factor of 1.5.
        if (getScale() < mInitialScale) {
            float back = mInitialScale / getScale();
            imageMatrix.postScale(back, back, getWidth() / 2f, getHeight() / 2f);
        }
        RectF image = getMatrixRectF();
        RectF crop = getCroppedRectF();
        // If an image edge lies inside the frame, the image is slid by that gap. For example, an
        // image left of 300 against a frame left of 240 gives dx = -60.
        float dx = image.left > crop.left ? crop.left - image.left : (image.right < crop.right ? crop.right - image.right : 0);
        float dy = image.top > crop.top ? crop.top - image.top : (image.bottom < crop.bottom ? crop.bottom - image.bottom : 0);
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }
}
