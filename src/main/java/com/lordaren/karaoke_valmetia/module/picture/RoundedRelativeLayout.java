/*
 * Rounds the corners of a RelativeLayout by clipping what it draws, with one of two delegates
 * picked from the corner mode. With no mode bits, OutlineClipDelegate gives the view a
 * rounded-rect outline and turns on clipToOutline, so drawing needs no extra work. Otherwise
 * PathClipDelegate wraps drawing in an offscreen layer and paints a path over it with a PorterDuff
 * mode that removes the corners. The constructor reads radius, mode and background flag from XML
 * attributes; draw, dispatchDraw, onSizeChanged and setCornerRadius then forward to the chosen
 * delegate, which reads the outer fields back through the static accessors.
 */
package com.lordaren.karaoke_valmetia.module.picture;

import app.resource.RoundedLayoutStyleable;
import app.resource.DimenRes;
import app.context2.AppContext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/*
 * 圆角的RelativeLayout。实现原理有两种
 * - 1.如果可能，基于OutlineProvider和clipToOutline
 * - 2.使用Path，加上PorterDuff裁剪角落
 */
public class RoundedRelativeLayout extends RelativeLayout {

    /**
     * Resolved once when the class loads, from app-wide resources, and used when the XML gives no
     * radius.
     */
    public static final float DEFAULT_CORNER_RADIUS
            = AppContext.getResources().getDimension(DimenRes.common_corner_radius);

    // 未设置单独角落模式时，是否使用Outline裁剪
    public static final boolean USE_OUTLINE_CLIP;

    static {
        USE_OUTLINE_CLIP = true;
    }

    public float cornerRadius;
    /**
     * Bit mask of corners to round: 1 top-left, 2 top-right, 8 bottom-right, 4 bottom-left, as
     * mapped in getRadiusArray; 0 rounds all corners with one shared radius.
     */
    public int radiusMode;
    // 角落圆角裁剪器
    public ClipDelegate clipper;
    // 是否裁剪背景
    public final boolean clipBackground;

    public RoundedRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundedRelativeLayout(@NonNull Context context,
                                 @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRelativeLayout(@NonNull Context context,
                                 @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                RoundedLayoutStyleable.RoundedRelativeLayout);
        cornerRadius = a.getDimension(RoundedLayoutStyleable
                .RoundedRelativeLayout_radiusNew, RoundedRelativeLayout.DEFAULT_CORNER_RADIUS);
        radiusMode = a.getInt(RoundedLayoutStyleable
                .RoundedRelativeLayout_radiusMode, 0b0);
        clipBackground = a.getBoolean(RoundedLayoutStyleable
                .RoundedRelativeLayout_clipBackground, false);
        // initClipper must run before setCornerRadius, which calls into clipper; the radius is
        // then pushed to the new delegate.
        a.recycle();
        initClipper();
        setCornerRadius(cornerRadius);
    }

    @Nullable
    private float[] getRadiusArray() {
        if (radiusMode == 0) {
            return null;
        }
        // Eight values, an x and y radius per corner in Path order top-left, top-right,
        // bottom-right, bottom-left. Example: radiusMode 3 (bits 1 and 2) with radius 12 gives
        // {12,12,12,12,0,0,0,0}, rounding only the top edge.
        float radii[] = new float[8];
        // 左上、右上、右下、左下对应的模式位
        final int mode[] = new int[]{1, 2, 8, 4};
        boolean found = false;
        for (int i = 0; i < 4; i++) {
            if ((mode[i] & radiusMode) == mode[i]) {
                found = true;
                radii[i * 2 + 1] = radii[i * 2] = cornerRadius;
            } else {
                radii[i * 2] = 0;
                radii[i * 2 + 1] = 0;
            }
        }
        // A mode with none of the four bits, such as 16, also yields null, so the path delegate
        // rounds all corners.
        return found ? radii : null;
    }

    public final void initClipper() {
        // The choice follows radiusMode at the time of the call; changing radiusMode later keeps
        // the old delegate until initClipper runs again, and a new delegate has no size until the
        // next onSizeChanged.
        if (USE_OUTLINE_CLIP && radiusMode == 0) {
            clipper = new OutlineClipDelegate();
        } else {
            clipper = new PathClipDelegate();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn through dispatchDraw, so this pass always clips them; the outer draw
        // pass, which includes the background, is clipped by the path delegate only when
        // clipBackground is set.
        clipper.beforeDraw(canvas, true);
        super.dispatchDraw(canvas);
        clipper.afterDraw(canvas, true);
    }

    @Override
    public void draw(Canvas canvas) {
        clipper.beforeDraw(canvas, false);
        super.draw(canvas);
        clipper.afterDraw(canvas, false);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipper.onSizeChanged2(w, h);
    }

    @MainThread
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        clipper.onCornerRadiusChanged(radius);
    }

    public interface ClipDelegate {
        void beforeDraw(Canvas canvas, boolean fromDispatch);

        void afterDraw(Canvas canvas, boolean fromDispatch);

        void onCornerRadiusChanged(float radius);

        void onSizeChanged2(int w, int h);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final class OutlineClipDelegate implements ClipDelegate {

        public final Rect clipRect = new Rect();

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void beforeDraw(Canvas canvas, boolean fromDispatch) {
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void afterDraw(Canvas canvas, boolean fromDispatch) {
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onCornerRadiusChanged(float radius) {
            // getOutline reads cornerRadius on every call, so invalidating the outline is enough
            // to pick up the new radius.
            invalidateOutline();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onSizeChanged2(int w, int h) {
            // The provider is installed on each size change and rounds the whole view rect with
            // one radius.
            clipRect.set(0, 0, w, h);
            setClipToOutline(true);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(clipRect, getCornerRadiusOf(RoundedRelativeLayout.this));
                }
            });
        }
    }

    public final class PathClipDelegate implements ClipDelegate {

        // 裁剪路径
        public final Path clipPath = new Path();
        // 辅助外形路径
        public final Path outlinePath = new Path();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF bounds = new RectF();

        @Override
        public void beforeDraw(Canvas canvas, boolean fromDispatch) {
            // saveLayer gives an offscreen layer so the xfermode in afterDraw affects only this
            // view's pixels; each save is matched by a restore in afterDraw under the same
            // condition.
            if (fromDispatch || isClipBackground(RoundedRelativeLayout.this)) {
                canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
            }
        }

        @Override
        public void afterDraw(Canvas canvas, boolean fromDispatch) {
            if (fromDispatch || isClipBackground(RoundedRelativeLayout.this)) {
                // Up to API 26 the clip path is drawn with DST_IN, keeping layer pixels only
                // inside it; above that the area outside the path is drawn with DST_OUT to erase
                // it. The mode set in onCornerRadiusChanged must match this branch.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                    // 如果是低版本，直接使用XferMode作为蒙版
                    canvas.drawPath(clipPath, paint);
                    canvas.restore();
                } else {
                    // 如果是高版本，那么
                    // 生成外形路径，例如：
                    // 大的矩形 + 小的圆角矩形 = 圆角矩形外的蒙版
                    // 将外形路径绘制（PorterDuff.DST_OUT）出来
                    // 就看到了圆角部分
                    outlinePath.reset();
                    // The rectangle reaches past the view on every side, e.g. -1,-1 to 102,52 for
                    // a 100x50 view, so edge pixels outside the rounded shape are erased too.
                    outlinePath.addRect(-1, -1,
                            (int) bounds.width() + 2, (int) bounds.height() + 2, Path.Direction.CW);
                    outlinePath.op(clipPath, Path.Op.DIFFERENCE);
                    canvas.drawPath(outlinePath, paint);
                    canvas.restore();
                }
            }
        }

        @Override
        public void onCornerRadiusChanged(float radius) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            } else {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            }
            // Rebuilds the path from the last known size; before layout the bounds are 0x0, so the
            // path stays empty until onSizeChanged2 runs with the real size.
            onSizeChanged2((int) bounds.width(), (int) bounds.height());
            postInvalidate();
        }

        @Override
        public void onSizeChanged2(int w, int h) {
            // clipPath is rebuilt here, from the current size, corner radius and corner mode.
            bounds.set(0, 0, w, h);
            clipPath.reset();
            float radii[] = getRadiiOf(RoundedRelativeLayout.this);
            if (radii == null) {
                clipPath.addRoundRect(bounds,
                        getCornerRadiusOf(RoundedRelativeLayout.this),
                        getCornerRadiusOf(RoundedRelativeLayout.this),
                        Path.Direction.CW);
            } else {
                clipPath.addRoundRect(bounds,
                        radii, Path.Direction.CW);
            }
        }
    }

    /**
     * Static accessors let the inner delegates read the outer layout's current fields.
     */
    public static float getCornerRadiusOf(RoundedRelativeLayout layout) {
        return layout.cornerRadius;
    }

    public static float[] getRadiiOf(RoundedRelativeLayout layout) {
        return layout.getRadiusArray();
    }

    public static boolean isClipBackground(RoundedRelativeLayout layout) {
        return layout.clipBackground;
    }
}
