/*
 * Declares a single lookup turning a string key into a Drawable.
 */
package app.emoji;

import android.graphics.drawable.Drawable;

public interface DrawableResolver {
    /**
     * 根据key取出对应的Drawable
     */
    Drawable resolve(String key);
}
