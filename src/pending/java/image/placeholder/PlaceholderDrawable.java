/*
 * Draws a placeholder image over a state-dependent background color, shrinking it into a centered
 * square no larger than maxSize and keeping its aspect ratio. The constructor reads the sizes and
 * the color list from resources. onMeasure sets the width and height reported as both intrinsic
 * and minimum size. setBounds lays out the child, and state changes refresh the color that draw
 * paints.
 */
package image.placeholder;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.ResourcesCompat;

import app.res.ColorRes2;
import app.res.DimenRes;
import app.res.DrawableResources;
import color.ColorStateUtils;
import kk.design.internal.image.KKPluginImageView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PlaceholderDrawable extends DrawableWrapper {
    /**
     * Square area for the child within the current bounds, recomputed in place on each setBounds
     * call.
     */
    public final Rect bounds = new Rect();

    public final int maxSize;
    public final int defaultWidth;
    public final int defaultHeight;
    public final ColorStateList backgroundColorStateList;

    /**
     * Reported size. It stays 0 until the view's size is known at construction or onMeasure sets
     * it.
     */
    public int width = 0;
    public int height = 0;
    public int backgroundColor = 0;

    /**
     * Only the eight listed placeholder resources are wrapped; any other resource returns the
     * child unchanged.
     */
    public static @NonNull Drawable wrapIfPlaceholder(@DrawableRes int resource,
                                                      Drawable child,
                                                      KKPluginImageView view) {
        if (resource == DrawableResources.kk_o_placeholder_audio
                || resource == DrawableResources.kk_o_placeholder_default
                || resource == DrawableResources.kk_o_placeholder_general
                || resource == DrawableResources.kk_o_placeholder_list
                || resource == DrawableResources.kk_o_placeholder_live
                || resource == DrawableResources.kk_o_placeholder_pic
                || resource == DrawableResources.kk_o_placeholder_portrait
                || resource == DrawableResources.kk_o_placeholder_room) {
            child = new PlaceholderDrawable(child, view);
        }

        return child;
    }

    public PlaceholderDrawable(Drawable child, KKPluginImageView view) {
        super(child);

        Resources resources = view.getResources();
        maxSize = resources.getDimensionPixelOffset(DimenRes.kk_dimen_placeholder_max_size);

        int defaultSize = resources.getDimensionPixelOffset(DimenRes.kk_dimen_placeholder_default_size);
        // The default is capped by the child's own size. A 64px default with a 48px child gives
        // 48, and a child with no intrinsic width (-1) gives -1.
        defaultWidth = Math.min(defaultSize, child.getIntrinsicWidth());
        defaultHeight = Math.min(defaultSize, child.getIntrinsicHeight());
        backgroundColorStateList = ResourcesCompat.getColorStateList(resources, ColorRes2.kk_im_placeholder_bg, null);

        if (view.isSizeKnown()) {
            width = view.getWidth();
            height = view.getHeight();
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // AT_MOST and EXACTLY take the spec size as it is, while UNSPECIFIED falls back to the
        // default size.
        width = widthMode == View.MeasureSpec.AT_MOST
                || widthMode == View.MeasureSpec.EXACTLY ? widthSize : defaultWidth;

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        height = heightMode == View.MeasureSpec.AT_MOST
                || heightMode == View.MeasureSpec.EXACTLY ? heightSize : defaultHeight;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Fills the canvas's current clip with the background before super.draw, so whatever the
        // wrapper draws lands on top; the color stays 0 until a state update reads the list.
        canvas.drawColor(backgroundColor);

        super.draw(canvas);
    }

    public final void updateBackgroundColor() {
        if (backgroundColorStateList == null) {
            return;
        }

        backgroundColor = ColorStateUtils.getColor(backgroundColorStateList, getState());
    }

    @Override
    public void jumpToCurrentState() {
        updateBackgroundColor();

        super.jumpToCurrentState();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);

        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();

        Rect childBounds = this.bounds;
        // For example, 300x200 bounds with maxSize 120 give a 120px square offset to (90, 40),
        // that is (90, 40, 210, 160).
        int childBoundsSize = Math.min(Math.min(boundsWidth, boundsHeight), maxSize);
        childBounds.set(0, 0, childBoundsSize, childBoundsSize);
        childBounds.offsetTo((boundsWidth - childBoundsSize) >> 1, (boundsHeight - childBoundsSize) >> 1);

        // construct child bounds
        Drawable child = getWrappedDrawable();
        int width = child.getIntrinsicWidth();
        int height = child.getIntrinsicHeight();

        // A non-square child is fitted by its longer side and centered along the shorter one. A
        // square child, or one without a positive intrinsic size, fills the whole square.
        if (width > 0 && height > 0 && width != height) {
            if (width > height) {
                // Continuing the example, an 80x40 child gets height 40*120/80 = 60, rounded by
                // the +0.5. width is reused as the child's top, 40 + ((120 - 60) >> 1) = 70, which
                // gives (90, 70, 210, 130); the other branch likewise reuses height as the child's
                // left edge.
                height = (int) (((float) (height * childBoundsSize)) / ((float) width) + 0.5f);

                width = childBounds.top + ((childBoundsSize - height) >> 1);
                child.setBounds(childBounds.left, width, childBounds.right, width + height);
            } else {
                width = (int) (((float) (width * childBoundsSize)) / ((float) height) + 0.5f);

                height = childBounds.left + ((childBoundsSize - width) >> 1);
                child.setBounds(height, childBounds.top, height + width, childBounds.bottom);
            }
        } else {
            child.setBounds(this.bounds);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return getMinimumHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return height;
    }

    @Override
    public int getMinimumWidth() {
        return width;
    }

    @Override
    public boolean isStateful() {
        // Always stateful, so state changes reach onStateChange and update the background.
        return true;
    }

    @Override
    public boolean onStateChange(int[] state) {
        updateBackgroundColor();

        // Always reports a change, so the new background color gets redrawn.
        return true;
    }
}
