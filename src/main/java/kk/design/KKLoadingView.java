/*
 * Draws a round stroke spinner in one of two modes. While loading, a fixed 270-degree arc turns by
 * 12 degrees per frame, and the view asks for its own next frame. Otherwise, an arc starts at the
 * top and sweeps clockwise by the clamped progress. Every setter redraws, and loading outranks
 * progress, so a progress set during loading shows only after stopLoading.
 */
package kk.design;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * The refresh widgets' spinner: an arc that grows with the pull progress and turns while loading.
 */
public class KKLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private boolean loading;
    private float rotation;

    public KKLoadingView(Context context) {
        this(context, null);
    }

    public KKLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3dp, so at density 2 it is 6px wide.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF888888);
    }

    /** Takes a colour resource. */
    public void setColor(int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamped to the 0 to 1 range, so 1.5 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    public void startLoading() {
        loading = true;
        invalidate();
    }

    public void stopLoading() {
        loading = false;
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 32dp, and resolveSize lets an exact spec override it and an at-most spec cap
        // it.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by a full stroke width keeps the stroke, which is centred on the oval's edge,
        // inside the view.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (loading) {
            // The angle advances once per drawn frame, so the speed follows the frame rate, and
            // the modulo keeps it within 0 to 359.
            rotation = (rotation + 12) % 360;
            canvas.drawArc(bounds, rotation, 270, false, paint);
            // This keeps the loop going; after stopLoading the next draw posts nothing, and the
            // spinning ends.
            postInvalidateOnAnimation();
        } else if (progress > 0) {
            // -90 is twelve o'clock, so a progress of 0.25 sweeps 90 degrees to three o'clock.
            canvas.drawArc(bounds, -90, 360 * progress, false, paint);
        }
    }
}
