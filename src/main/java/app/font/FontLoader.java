/*
 * Loads typefaces from the app's assets and keeps two of them in static fields for reuse. The
 * number and tag getters load their asset on the first call and return the stored instance after
 * that. loadTypeface returns the given default when creating the typeface throws or yields null.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A util class for loading fonts.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontLoader {
    public static Typeface numberTypeface;
    public static Typeface tagTypeface;

    @NonNull
    public static Typeface getNumberTypeface(@NonNull Context context) {
        if (numberTypeface != null) {
            return numberTypeface;
        }

        // If the asset fails to load, the bold default is stored too, so later calls return it
        // without retrying the asset.
        numberTypeface = loadTypeface(context, "fonts/kk_font_number.otf", Typeface.DEFAULT_BOLD);
        return numberTypeface;
    }

    @NonNull
    public static Typeface getTagTypeface(@NonNull Context context) {
        if (tagTypeface != null) {
            return tagTypeface;
        }

        tagTypeface = loadTypeface(context, "fonts/kk_font_tag.ttf", Typeface.DEFAULT_BOLD);
        return tagTypeface;
    }

    public static Typeface loadTypeface(@NonNull Context context, String assetFilePath, Typeface defaultTypeFace) {
        Typeface typeface = defaultTypeFace;

        try {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetFilePath);
        } catch (Exception e) {
            return defaultTypeFace;
        }

        // This covers a null result returned without an exception; the catch above covers failures
        // that throw.
        if (typeface == null) {
            typeface = defaultTypeFace;
        }
        return typeface;
    }
}
