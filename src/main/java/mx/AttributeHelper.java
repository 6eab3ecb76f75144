package mx;

import android.util.AttributeSet;

/**
 * The design kit's look-up of the attributes that a layout sets.
 */
public final class AttributeHelper {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private AttributeHelper() {
    }

    /** Whether the layout sets the app's attribute name on the view. */
    public static boolean hasAttribute(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the layout sets android:name on the view. */
    public static boolean hasAndroidAttribute(AttributeSet attrs, String name) {
        return attrs != null && attrs.getAttributeValue(ANDROID_NAMESPACE, name) != null;
    }
}
