/*
 * Draws a filled oval of a caller-set size, clipped to a circle, inside the drawable's bounds.
 * setSize stores the oval size and onBoundsChange rebuilds the clip circle. Both then call
 * positionOval, so they may come in either order, and draw uses the shared clipPath, oval and
 * paint.
 */
package image.placeholder;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * 基于 Canvas 实现圆
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CircleDrawable extends Drawable {
    public final Path clipPath = new Path();
    public final RectF oval = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    public CircleDrawable() {
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Centers the oval horizontally and puts its bottom on the bounds' bottom, doing nothing while
     * either is empty. For example, bounds of 100x80 and a 60x40 oval move the oval to (20, 40).
     */
    public final void positionOval() {
        Rect bounds = getBounds();
        RectF localOval = oval;

        if (localOval.isEmpty() || bounds.isEmpty()) {
            return;
        }

        // 底部对齐
        localOval.offsetTo((bounds.width() - localOval.width()) / 2, bounds.height() - localOval.height());
    }

    public void setSize(float width, float height) {
        oval.set(0, 0, width, height);
        positionOval();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Restoring to the saved count keeps the circular clip from applying to later drawing on
        // the same canvas.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawOval(oval, paint);
        canvas.restoreToCount(count);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // The circle is as wide as the shorter side and is centered at (radius, radius), so 100x80
        // bounds give radius 40 at (40, 40).
        float radius = (float) Math.min(bounds.width(), bounds.height()) / 2;

        clipPath.reset();
        clipPath.addCircle(radius, radius, radius, Path.Direction.CW);
        positionOval();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
