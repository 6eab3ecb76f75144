/*
 * Re-exports styleable arrays and attribute indexes from the app's R class for the kk text
 * appearance, image view, icon view, check box, image view layout and edit text. Each int[] is
 * read together with the int indexes named after it.
 */
package app.res;

import com.lordaren.virtual.idol.android.R;

/**
 * The kk design styleables, under the names its views read.
 */
public final class StyleableRes {
    /**
     * Pass the int[] to obtainStyledAttributes; each following int is an index into the returned
     * TypedArray, e.g. getDimensionPixelSize(KKTextAppearance_android_textSize, fallback).
     */
    public static final int[] KKTextAppearance = R.styleable.KKTextAppearance;
    /**
     * An android_ part names a framework attribute, such as android:textSize, taken into this
     * styleable.
     */
    public static final int KKTextAppearance_android_textSize = R.styleable.KKTextAppearance_android_textSize;
    public static final int KKTextAppearance_android_textColor = R.styleable.KKTextAppearance_android_textColor;
    public static final int KKTextAppearance_android_textStyle = R.styleable.KKTextAppearance_android_textStyle;
    public static final int[] KKImageView = R.styleable.KKImageView;
    public static final int KKImageView_kkImageAutoReloadSource = R.styleable.KKImageView_kkImageAutoReloadSource;
    public static final int KKImageView_kkImageFillMode = R.styleable.KKImageView_kkImageFillMode;
    public static final int KKImageView_kkImageForceUseGlideSource = R.styleable.KKImageView_kkImageForceUseGlideSource;
    public static final int KKImageView_kkImageSquareMode = R.styleable.KKImageView_kkImageSquareMode;
    public static final int KKImageView_kkImageTheme = R.styleable.KKImageView_kkImageTheme;
    public static final int[] KKIconView = R.styleable.KKIconView;
    /**
     * KKIconView_kkThemeMode and KKCheckBox_kkThemeMode index the same attribute in different
     * arrays, so each is only valid on a TypedArray obtained with its own styleable.
     */
    public static final int KKIconView_kkThemeMode = R.styleable.KKIconView_kkThemeMode;
    public static final int KKIconView_kkIconViewThemeTintColor = R.styleable.KKIconView_kkIconViewThemeTintColor;
    public static final int[] KKCheckBox = R.styleable.KKCheckBox;
    public static final int KKCheckBox_kkCheckBoxButtonSize = R.styleable.KKCheckBox_kkCheckBoxButtonSize;
    public static final int KKCheckBox_kkCheckBoxButtonSpace = R.styleable.KKCheckBox_kkCheckBoxButtonSpace;
    public static final int KKCheckBox_kkCheckBoxTextTheme = R.styleable.KKCheckBox_kkCheckBoxTextTheme;
    public static final int KKCheckBox_kkThemeMode = R.styleable.KKCheckBox_kkThemeMode;
    /**
     * This styleable reads the standard layout_width and layout_height attributes from the image
     * view's AttributeSet.
     */
    public static final int[] KKImageViewLayoutAttr = R.styleable.KKImageViewLayoutAttr;
    public static final int KKImageViewLayoutAttr_android_layout_width = R.styleable.KKImageViewLayoutAttr_android_layout_width;
    public static final int KKImageViewLayoutAttr_android_layout_height = R.styleable.KKImageViewLayoutAttr_android_layout_height;
    public static final int[] KKEditText = R.styleable.KKEditText;
    public static final int KKEditText_kkTextViewTextColor = R.styleable.KKEditText_kkTextViewTextColor;
    public static final int KKEditText_kkTextViewTextSize = R.styleable.KKEditText_kkTextViewTextSize;
    public static final int KKEditText_kkTextViewTextStyle = R.styleable.KKEditText_kkTextViewTextStyle;
}
