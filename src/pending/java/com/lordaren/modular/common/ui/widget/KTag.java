/*
 * Shows a small outlined label whose text and color come from a fixed table of twenty styles,
 * chosen by the tagStyle XML attribute. Constructors that receive attributes read the integer
 * style id and look it up. When found, they set the text, 11dp bold centered text in the style
 * color, 3dp horizontal padding, and a transparent rounded rectangle outlined in the same color.
 * The one-argument constructor applies no style.
 */
package com.lordaren.modular.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SparseArrayCompat;

import app.res3.Colors;
import app.res3.StringIds;
import app.res3.Styleable;

public class KTag extends AppCompatTextView {

    /**
     * Keys 1 to 20 are appended in ascending order, which keeps SparseArrayCompat.append on its
     * fast path. Key 0, the attribute default, has no entry.
     */
    public static SparseArrayCompat<TagStyle> tagStyles = new SparseArrayCompat<>(20);

    static {
        tagStyles.append(1, new TagStyle(StringIds.kg_tag_mini_video, Colors.kg_tag_mini_video));
        tagStyles.append(2, new TagStyle(StringIds.kg_tag_mv, Colors.kg_tag_mv));
        tagStyles.append(3, new TagStyle(StringIds.kg_tag_youtu, Colors.kg_tag_youtu));
        tagStyles.append(4, new TagStyle(StringIds.kg_tag_voice_remove, Colors.kg_tag_voice_remove));
        tagStyles.append(5, new TagStyle(StringIds.kg_tag_hq, Colors.kg_tag_hq));
        tagStyles.append(6, new TagStyle(StringIds.kg_tag_score, Colors.kg_tag_score));
        tagStyles.append(7, new TagStyle(StringIds.kg_tag_live, Colors.kg_tag_live));
        tagStyles.append(8, new TagStyle(StringIds.kg_tag_chrous, Colors.kg_tag_chrous));
        tagStyles.append(9, new TagStyle(StringIds.kg_tag_acca, Colors.kg_tag_acca));
        tagStyles.append(10, new TagStyle(StringIds.kg_tag_rap, Colors.kg_tag_rap));
        tagStyles.append(11, new TagStyle(StringIds.kg_tag_segment, Colors.kg_tag_segment));
        tagStyles.append(12, new TagStyle(StringIds.kg_tag_submit, Colors.kg_tag_submit));
        tagStyles.append(13, new TagStyle(StringIds.kg_tag_original, Colors.kg_tag_original));
        tagStyles.append(14, new TagStyle(StringIds.kg_tag_upload, Colors.kg_tag_upload));
        tagStyles.append(15, new TagStyle(StringIds.kg_tag_hit, Colors.kg_tag_hit));
        tagStyles.append(16, new TagStyle(StringIds.kg_tag_payment, Colors.kg_tag_payment));
        tagStyles.append(17, new TagStyle(StringIds.kg_tag_custom, Colors.kg_tag_custom));
        tagStyles.append(18, new TagStyle(StringIds.kg_tag_activity, Colors.kg_tag_activity));
        tagStyles.append(19, new TagStyle(StringIds.kg_tag_forward, Colors.kg_tag_forward));
        tagStyles.append(20, new TagStyle(StringIds.kg_tag_notice, Colors.kg_tag_forward));
    }

    /**
     * Holds resource ids rather than resolved values, so the string and color are looked up
     * against the context at apply time.
     */
    public static class TagStyle {
        @StringRes
        public final int textRes;
        @ColorRes
        public final int colorRes;

        public TagStyle(@StringRes int textRes, @ColorRes int colorRes) {
            this.textRes = textRes;
            this.colorRes = colorRes;
        }
    }

    /**
     * Scales by densityDpi over 160, so at 480 dpi the factor is 3 and 3dp becomes 9 px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public KTag(Context context) {
        super(context, null);
    }

    public KTag(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    public KTag(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context, attrs);
    }


    public final void applyStyle(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.KTag);
        int styleId = typedArray.getInt(Styleable.KTag_tagStyle, 0);
        // The typed array is recycled right after the single int is read, before any other work
        // that could throw.
        typedArray.recycle();

        TagStyle style = tagStyles.get(styleId);

        // An id of 0 or one missing from the table leaves the view exactly as XML configured it.
        if (style == null) return;

        final float radius = dpToPx(1, context);
        final float borderWidth = dpToPx(1, context);
        final int color = context.getResources().getColor(style.colorRes);

        setText(style.textRes);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        setTextColor(color);
        setGravity(Gravity.CENTER);
        setTypeface(getTypeface(), Typeface.BOLD);
        // The int cast truncates: at 240 dpi the factor is 1.5, so 3dp becomes 4.5 px and then 4
        // px.
        setPadding((int) dpToPx(3, context), 0, (int) dpToPx(3, context), 0);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setStroke((int) borderWidth, color);
        drawable.setColor(context.getResources().getColor(Colors.kg_color_transparent));
        // Gives the drawable an intrinsic size of 15dp by 4dp, which the view can use as a minimum
        // when measuring its background.
        drawable.setSize((int) dpToPx(15, context), (int) dpToPx(4, context));

        setBackgroundDrawable(drawable);
    }
}
