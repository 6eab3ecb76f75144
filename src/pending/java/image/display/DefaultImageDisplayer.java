/*
 * Shows a drawable with no transition: it stops any animation running on the view, sets the image
 * directly and reports animations as disabled.
 */
package image.display;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import image.view.AnimatableImageView;

public class DefaultImageDisplayer implements ImageDisplayer {

    @Override
    public void display(@NonNull AnimatableImageView imageView, @NonNull Drawable target) {
        imageView.clearAnimation();
        imageView.setImageDrawable(target);
    }

    @Override
    public boolean isAnimationEnabled() {
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        return "DefaultImageDisplayer";
    }
}
