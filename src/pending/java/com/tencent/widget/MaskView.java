/*
 * Draws a cached bitmap built from the picture of another view, found by id anywhere in the window
 * hierarchy, then cut by alphaMask and covered by foregroundDrawable. Attributes are read once in
 * the constructor and the anchor view is looked up on attach. onDraw rebuilds the bitmap only when
 * dirty, which happens after a size change or a change in the anchor's on-screen offset; otherwise
 * it only copies the cached bitmap. obtainBitmap reuses and clears the previous bitmap where it
 * can.
 */
package com.tencent.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;

import res.Styleable;

/**
 * 按backgroundView的背景、alphaMask和foreground绘制的遮罩View
 */
public class MaskView extends View {

    /**
     * 0 when the attribute is absent; then no alphaMask is loaded and the anchor lookup uses id 0.
     */
    public final int backgroundViewId;
    public View anchorView;

    public Bitmap maskBitmap;
    /**
     * Starts true so that the first draw builds the bitmap.
     */
    public boolean dirty = true;

    public final Drawable alphaMask;
    public final Drawable foregroundDrawable;

    public final int[] selfLocation = new int[2];
    public final int[] anchorLocation = new int[2];
    /**
     * The anchor's last offset relative to this view; it starts at (0,0), and any change marks the
     * bitmap dirty.
     */
    public final int[] offsetLocation = new int[2];

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Styleable.MaskView, 0, 0);
        try {
            backgroundViewId = attributes.getResourceId(
                    Styleable.MaskView_backgroundView, 0);
            if (backgroundViewId != 0) {
                LogUtil.i("MaskView", "MaskView: backgroundViewId!=0");

                final int alphaMaskResId = attributes.getResourceId(Styleable.MaskView_alphaMask, 0);
                // alphaMask is only loaded when a background view is configured.
                if (alphaMaskResId != 0) {
                    alphaMask = getResources().getDrawable(alphaMaskResId, null);
                } else {
                    alphaMask = null;
                }
            } else {
                alphaMask = null;
            }

            final int foregroundResId = attributes.getResourceId(Styleable.MaskView_foreground, 0);
            if (foregroundResId != 0) {
                foregroundDrawable = getResources().getDrawable(foregroundResId, null);
            } else {
                foregroundDrawable = null;
            }
        } finally {
            // Runs even if loading a drawable throws, so the TypedArray is always recycled.
            attributes.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Looked up again on every attach; if the id is not found, anchorView is null.
        anchorView = findRootViewById(backgroundViewId);
    }

    public final View findRootViewById(final int id) {
        View root = this;
        // Climbs to the topmost View ancestor so the lookup covers the whole hierarchy, not just
        // this view's subtree.
        while (root.getParent() instanceof View) {
            root = (View) root.getParent();
        }

        return root.findViewById(id);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        final int w = getWidth();
        final int h = getHeight();
        if (w > 0 && h > 0) {
            Drawable anchorDrawable = null;
            // A null anchorView throws here; the catch leaves anchorDrawable null, and only the
            // foreground is drawn.
            try {
                if (anchorView instanceof ImageView) {
                    anchorDrawable = ((ImageView) anchorView).getDrawable();
                } else {
                    anchorDrawable = anchorView.getBackground();
                }
            } catch (Exception e) {

                LogUtil.i("MaskView", "onDraw: e");
            }

            if (anchorDrawable != null) {
                LogUtil.i("MaskView", "onDraw: 1");

                getLocationOnScreen(selfLocation);
                anchorView.getLocationOnScreen(anchorLocation);

                // An anchor at screen (0,200) and this view at (0,500) give an offset of (0,-300),
                // so the anchor is drawn 300px higher and the part behind this view lines up.
                final int ox = anchorLocation[0] - selfLocation[0];
                final int oy = anchorLocation[1] - selfLocation[1];

                if (offsetLocation[0] != ox || offsetLocation[1] != oy) {
                    offsetLocation[0] = ox;
                    offsetLocation[1] = oy;

                    dirty = true;
                }
            }

            if (this.dirty) {
                // A null result (out of memory) skips this frame and leaves dirty true, so the
                // next draw tries again.
                this.maskBitmap = obtainBitmap(w, h, maskBitmap);
                if (maskBitmap == null) {
                    return;
                }
                final Canvas maskCanvas = new Canvas(maskBitmap);

                if (anchorDrawable != null) {
                    final int bw = anchorView.getWidth();
                    final int bh = anchorView.getHeight();

                    LogUtil.i("MaskView", String.format("onDraw: bw=%d,bh=%d", bw, bh));

                    // The anchor is rendered at its full size into a temporary bitmap, drawn at
                    // the offset, and then recycled at once.
                    final Bitmap anchorBitmap = (bw > 0 && bh > 0) ? obtainBitmap(bw, bh, null) : null;
                    if (anchorBitmap != null) {
                        final Canvas anchorCanvas = new Canvas(anchorBitmap);
                        anchorDrawable.setBounds(0, 0, bw, bh);

                        anchorDrawable.draw(anchorCanvas);

                        maskCanvas.drawBitmap(anchorBitmap, offsetLocation[0], offsetLocation[1], null);
                        anchorBitmap.recycle();
                    }

                    if (alphaMask != null) {
                        final Bitmap alphaBitmap = obtainBitmap(w, h, null);
                        if (alphaBitmap != null) {
                            final Canvas alphaCanvas = new Canvas(alphaBitmap);

                            alphaMask.setBounds(0, 0, w, h);
                            alphaMask.draw(alphaCanvas);

                            final Paint alphaPaint = new Paint();
                            // DST_OUT erases the mask bitmap wherever the alpha mask is opaque:
                            // mask alpha 1 removes the pixel fully and alpha 0.5 halves it.
                            alphaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                            maskCanvas.drawBitmap(alphaBitmap, 0, 0, alphaPaint);
                            alphaBitmap.recycle();
                        }
                    }
                }

                // The foreground is drawn even when there is no anchor picture.
                if (foregroundDrawable != null) {
                    foregroundDrawable.setBounds(0, 0, w, h);
                    foregroundDrawable.draw(maskCanvas);
                }

                this.dirty = false;
            }

            // Only the clip region is copied; the same rect serves as source and destination
            // because the bitmap matches the view's size.
            final Rect r = canvas.getClipBounds();
            canvas.drawBitmap(maskBitmap, r, r, null);
        }

    }

    public static Bitmap obtainBitmap(final int width, final int height, final Bitmap src) {
        Bitmap bitmap = src;
        if (bitmap != null) {
            if (bitmap.isRecycled()) {
                bitmap = null;
            } else {
                if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                    // Cleared to transparent so that stale content is not composited into the new
                    // frame.
                    bitmap.eraseColor(0x0); // 注意height和width不变化时也需要清空bitmap

                } else { // 大小发生变化
                    try {
                        // If reconfigure throws IllegalArgumentException, for example when the
                        // existing allocation cannot hold the new size, the old bitmap is recycled
                        // and a new one is created below.
                        bitmap.reconfigure(width, height, Bitmap.Config.ARGB_4444);
                        bitmap.eraseColor(0x0);

                    } catch (IllegalArgumentException e) {
                        bitmap.recycle();
                        bitmap = null;
                    }
                }
            }
        }

        if (bitmap == null) {
            try {
                // ARGB_4444 takes 2 bytes per pixel.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        return bitmap;
    }

    @Override
    public void onSizeChanged(final int w, final int h,
                              final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A size change forces the next draw to rebuild the bitmap at the new size.
        this.dirty = true;
    }
}
