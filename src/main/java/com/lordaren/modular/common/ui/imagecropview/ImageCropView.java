/*
 * A crop editor whose image view fills this frame and draws the picture through one shared Matrix.
 * reset fits that matrix so the picture covers the crop frame, touch gestures then scale and
 * translate it, and keepFrameCovered pulls it back after each gesture. getCroppedBitmap replays
 * the same matrix onto a bitmap the size of the frame.
 */
package com.lordaren.modular.common.ui.imagecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds the image to crop under a centred crop frame of the given size. The image is moved and
 * zoomed by touch and always covers the frame; getCroppedBitmap renders what lies in the frame.
 */
public class ImageCropView extends FrameLayout {
    public final AppCompatImageView imageView;
    /**
     * Maps the drawable's intrinsic pixels to this view's coordinates; display, gestures and
     * cropping all use it, and setImageMatrix is called after each change so the shown image
     * follows it.
     */
    private final Matrix matrix = new Matrix();
    private int cropWidth;
    private int cropHeight;
    /**
     * The fit scale found by reset and the lowest zoom keepFrameCovered allows.
     */
    private float minScale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector moveDetector;

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new AppCompatImageView(context) {
            @Override
            public void setImageDrawable(@Nullable Drawable drawable) {
                super.setImageDrawable(drawable);
                // Each new picture is refitted at once, so an earlier picture's zoom and offset
                // never carry over.
                reset();
            }
        };
        imageView.setScaleType(AppCompatImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
        moveDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances are the finger's movement reversed, so they are negated to move
                // the image with the finger.
                matrix.postTranslate(-dx, -dy);
                keepFrameCovered();
                return true;
            }
        });
    }

    public void setCropSize(int width, int height) {
        cropWidth = width;
        cropHeight = height;
        reset();
    }

    /** Fits the image to cover the frame, centred. */
    public void reset() {
        Drawable d = imageView.getDrawable();
        // Before the first layout the width is 0; onSizeChanged calls reset again once the size is
        // known.
        if (d == null || getWidth() == 0 || cropWidth <= 0 || cropHeight <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // The larger ratio makes both sides cover the frame: a 1000 by 500 image in a 300 by 300
        // frame gets max(0.3, 0.6) = 0.6 and becomes 600 by 300.
        minScale = Math.max((float) cropWidth / dw, (float) cropHeight / dh);
        matrix.setScale(minScale, minScale);
        // Centres the scaled image in the view, where frame() also centres the crop.
        matrix.postTranslate((getWidth() - dw * minScale) / 2f, (getHeight() - dh * minScale) / 2f);
        imageView.setImageMatrix(matrix);
    }

    /** The part of the image inside the frame, cropWidth by cropHeight; null without an image. */
    public Bitmap getCroppedBitmap() {
        Drawable d = imageView.getDrawable();
        if (d == null || cropWidth <= 0 || cropHeight <= 0) {
            return null;
        }
        RectF frame = frame();
        Bitmap bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Moves the frame's top-left corner to the bitmap's origin before the on-screen matrix is
        // applied, so the bitmap holds exactly what the frame shows.
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the whole gesture coming to
        // this view.
        scaleDetector.onTouchEvent(event);
        moveDetector.onTouchEvent(event);
        return true;
    }

    private RectF frame() {
        float left = (getWidth() - cropWidth) / 2f;
        float top = (getHeight() - cropHeight) / 2f;
        return new RectF(left, top, left + cropWidth, top + cropHeight);
    }

    // No zooming out below the frame and no moving the image off it.
    private void keepFrameCovered() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        // The scale is uniform, so the x scale alone gives the zoom; scaling by minScale over it
        // restores the fit scale about the view's centre.
        if (values[Matrix.MSCALE_X] < minScale) {
            float back = minScale / values[Matrix.MSCALE_X];
            matrix.postScale(back, back, getWidth() / 2f, getHeight() / 2f);
        }
        RectF image = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(image);
        RectF crop = frame();
        // An edge is moved back only when it has entered the frame: image left at 20 and frame
        // left at 10 gives dx = -10, and with no gap the shift is 0.
        float dx = image.left > crop.left ? crop.left - image.left : (image.right < crop.right ? crop.right - image.right : 0);
        float dy = image.top > crop.top ? crop.top - image.top : (image.bottom < crop.bottom ? crop.bottom - image.bottom : 0);
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }
}
