package placeholder;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

/**
 * A button background: a rounded shape filled and bordered in the given colours. The flags name
 * the corners that are rounded (4096: the bottom left one, 256: the bottom right one); with none,
 * every corner is.
 */
public class PlaceholderBuilder extends GradientDrawable {
    public ColorStateList textColor;
    public float radius;
    public int flags;

    public void setFillColor(@NonNull final ColorStateList color) {
        setColor(color);
    }

    public void setBorderColor(@NonNull final ColorStateList color) {
        setStroke(1, color);
    }

    public void setTextColor(@NonNull final ColorStateList color) {
        textColor = color;
    }

    @Override
    public void setCornerRadius(final float radius) {
        this.radius = radius;
        applyCorners();
    }

    public void setFlags(final int flags) {
        this.flags = flags;
        applyCorners();
    }

    public void applyCorners() {
        if (flags == 0) {
            super.setCornerRadius(radius);
            return;
        }
        final float bottomLeft = (flags & 4096) != 0 ? radius : 0;
        final float bottomRight = (flags & 256) != 0 ? radius : 0;
        setCornerRadii(new float[]{0, 0, 0, 0, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }
}
