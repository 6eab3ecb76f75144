/*
 * An edit text that fills in design defaults for text color, size, style, cursor, hint color,
 * background and minimum height, each only when the layout does not set the matching android
 * attribute. Text color, size and style are theme ids handed to a ThemeTextHelper created during
 * construction. The public theme setters delegate to that helper, so they rely on initAttributes
 * having run.
 */
package kk.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import app.res.ColorRes2;
import app.res.DimenRes;
import app.res.DrawableResources;
import app.res.StyleableRes;

import kk.design.internal.text.KKThemeEditText;

import mx.AttributeHelper;
import mx.CursorHelper;
import mx.ThemeTextHelper;

/**
 * style
 * kkTextViewTextColor
 * kkTextViewTextSize
 * kkTextViewTextStyle
 */
public class KKEditText extends KKThemeEditText {

    public ThemeTextHelper themeHelper;

    public KKEditText(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public void setTheme(int id) {
        themeHelper.setTheme(id);
    }

    public void setThemeTextColor(int id) {
        themeHelper.setThemeTextColor(id);
    }

    public void setThemeTextSize(int id) {
        themeHelper.setThemeTextSize(id);
    }

    public void setThemeTextStyle(int id) {
        themeHelper.setThemeTextStyle(id);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final Resources res = context.getResources();

        // prepare view variable
        themeHelper = new ThemeTextHelper(this);
        // init themes variable
        int textColor = -1;
        // These defaults apply when the custom attributes are absent; a color of -1 marks that no
        // theme color was given.
        int textSize = 3;
        int textStyle = 0;

        // load custom attributes
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKEditText, defStyleAttr, 0);
        if (a != null) {
            textColor = a.getInt(StyleableRes.KKEditText_kkTextViewTextColor, -1);
            textSize = a.getInt(StyleableRes.KKEditText_kkTextViewTextSize, 3);
            textStyle = a.getInt(StyleableRes.KKEditText_kkTextViewTextStyle, 0);
            a.recycle();
        }
        // set theme color
        if (!AttributeHelper.hasAndroidAttribute(attrs, "textColor")) {
            // When android:textColor is absent, a kkTextViewTextColor value is used as a theme
            // color id; if that attribute was not set either, the edit text color state list is
            // used.
            if (textColor == -1) {
                final ColorStateList colorStateList =
                        ResourcesCompat.getColorStateList(res, ColorRes2.kk_edittext_text, null);
                setTextColor(colorStateList);
            } else {
                setThemeTextColor(textColor);
            }
        }
        // set theme size
        if (!AttributeHelper.hasAndroidAttribute(attrs, "textSize")) {
            setThemeTextSize(textSize);
        }
        // set theme style
        if (!AttributeHelper.hasAndroidAttribute(attrs, "textStyle")) {
            setThemeTextStyle(textStyle);
        }

        // The cursor, hint color, background and minimum height follow the same rule: each default
        // applies only when the matching android attribute is missing from the layout.
        if (!AttributeHelper.hasAndroidAttribute(attrs, "textCursorDrawable")) {
            CursorHelper.setCursorDrawable(this, DrawableResources.kk_o_cursor_normal);
        }

        // set default text hint
        if (!AttributeHelper.hasAndroidAttribute(attrs, "textColorHint")) {
            final ColorStateList colorStateList =
                    ResourcesCompat.getColorStateList(res, ColorRes2.kk_edittext_hint, null);
            setHintTextColor(colorStateList);
        }

        if (!AttributeHelper.hasAndroidAttribute(attrs, "background")) {
            setBackgroundResource(DrawableResources.kk_edittext_background);
        }

        if (!AttributeHelper.hasAndroidAttribute(attrs, "minHeight")) {
            final int minHeight = res.getDimensionPixelOffset(DimenRes.kk_dimen_edit_min_height);
            // Both setters are called because View keeps its own minimum height for the suggested
            // minimum size, while TextView keeps a separate one that it uses when measuring.
            setMinimumHeight(minHeight);
            setMinHeight(minHeight);
        }
    }
}
