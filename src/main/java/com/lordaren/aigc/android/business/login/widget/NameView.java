/*
 * Composite name label: a TableLayout that inflates a row holding a text view and several icon
 * views, then styles the text. Both constructors inflate exactly once through bindViews, the
 * two-argument one by way of applyAttributes. textColor remembers the last colour so setText can
 * reapply it after resetting layout params.
 */
package com.lordaren.aigc.android.business.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.modular.common.base.util.TextWidthUtil;

import app.res4.AttrRes2;
import app.res4.IdRes;
import app.res4.LayoutRes2;

public class NameView extends TableLayout {
    public TextView textView;
    /**
     * Stays white only with the one-argument constructor; the XML constructor overwrites it with
     * the attribute colour or, if that is absent, opaque black.
     */
    public int textColor = Color.WHITE;
    public TableRow rootRow;
    public ImageView vipIcon;
    public ImageView centerAuthIcon;
    public AsyncImageView iconView;
    public ImageView anchorLevelIcon;
    public LayoutInflater inflater;
    public View livingIconView;
    public TextView livingIconText;

    public NameView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        bindViews();
    }

    public final void bindViews() {
        // The row is attached to this view, so a second call would add another copy of it; each
        // constructor calls this once.
        inflater.inflate(LayoutRes2.widget_name_layout, this, true);
        centerAuthIcon = findViewById(IdRes.widget_center_auth_icon);
        rootRow = findViewById(IdRes.widget_name_root);
        textView = findViewById(IdRes.widget_name_text);
        vipIcon = findViewById(IdRes.widget_name_vip);
        iconView = findViewById(IdRes.widget_name_icon);
        anchorLevelIcon = findViewById(IdRes.widget_name_anchor_level);
        livingIconView = findViewById(IdRes.iv_living_icon);
        livingIconText = findViewById(IdRes.iv_living_icon_text);
    }


    public NameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        // The order of this array fixes the indices 0 to 5 read below.
        TypedArray styled = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.textStyle,
                android.R.attr.maxWidth,
                android.R.attr.gravity,
                AttrRes2.nameTextStyle,
        });

        float textSize = styled.getDimension(0, 0);
        int textColor = styled.getColor(1, 0xff000000);
        int textStyle = styled.getInt(2, 1);
        float maxWidth = styled.getDimension(3, 0);
        int gravity = styled.getInt(4, 0);
        // A value of -1 means nameTextStyle is absent, so textStyle is used instead. Only a
        // resulting value of 2 sets bold below, e.g. nameTextStyle 2 gives bold whatever textStyle
        // says.
        int nameStyle = styled.getInt(5, -1);


        applyAttributes(textSize, textColor, nameStyle != -1 ? nameStyle : textStyle, maxWidth, gravity);
        styled.recycle();
    }


    public final void applyAttributes(float textSize, @ColorInt int textColor, int textStyle, float maxWidth, int gravity) {
        bindViews();

        // getDimension returns pixels and its default 0 means unset, so any size under 1px keeps
        // the layout's own size.
        if (textSize >= 1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        textView.setTextColor(textColor);

        if (textStyle == 2) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (maxWidth > 1f) {
            textView.setMaxWidth((int) maxWidth);
        }

        if (gravity != 0) {
            rootRow.setGravity(gravity);
        }

        this.textColor = textColor;
    }

    /**
     * 设置大icon
     */
    public void setBigIcon(String url) {
        // The url is only tested for emptiness: an empty one hides the icon with GONE, and
        // anything else shows it.
        if (TextWidthUtil.isEmpty(url)) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
        }
    }

    public void setSingleLine(boolean singleLine) {
        if (textView != null) {
            textView.setSingleLine(singleLine);
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // Each call replaces the text's layout params with wrap-content and gravity 16, which is
        // Gravity.CENTER_VERTICAL, then reapplies the stored colour.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = 16;
        textView.setLayoutParams(lp);
        textView.setTextColor(textColor);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        textView.setTextColor(this.textColor);
    }


    public void setTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    public TextView getTextView() {
        return textView;
    }
}
