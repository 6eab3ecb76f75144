package mx;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import kk.design.ImageLoader;
import kk.design.KKImageView;

/**
 * Hands a kk image view's source to the kk image loader.
 */
public final class ImageLoadHelper {
    private ImageLoadHelper() {
    }

    /**
     * Null, an empty string and resource id 0 name no image.
     */
    public static boolean isEmptySource(@Nullable Object source) {
        return source == null
                || (source instanceof CharSequence && ((CharSequence) source).length() == 0)
                || (source instanceof Integer && (Integer) source == 0);
    }

    /**
     * Loads the source into the view for the given context (a Context, Fragment or View). An empty
     * source clears the view back to its placeholder. A resource id is the app's own drawable and
     * is shown at once (callers read it back, e.g. to start its frame animation); other sources go
     * through the image loader, and a load that can't start reports failure.
     */
    public static void load(KKImageView view, @Nullable Object source, @Nullable Object ctx) {
        if (isEmptySource(source)) {
            ImageLoader.clearImage(view);
            view.setImageDrawable(view.getPlaceholder());
        } else if (source instanceof Integer) {
            ImageLoader.clearImage(view);
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), (Integer) source));
            view.onLoadResult(source, true);
        } else if (!ImageLoader.loadImage(ctx, view, source)) {
            view.onLoadResult(source, false);
        }
    }
}
