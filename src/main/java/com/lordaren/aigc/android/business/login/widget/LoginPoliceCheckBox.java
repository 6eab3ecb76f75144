/*
 * Check box whose button is a state list of two fixed-size icons, checked and unchecked, drawn
 * with a set gap before the text, and whose drawable state also carries the states ThemeUtils
 * reports for it. Every constructor ends in initAttributes. That method loads the two size buckets
 * first, because setButtonSize compares against them, then applies 10sp text, a 15dp button, a 5dp
 * gap, text theme 1 and theme mode 0.
 */
package com.lordaren.aigc.android.business.login.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.request.target.FixedSizeDrawable;
import com.lordaren.modular.common.base.util.DensityUtil2;

import app.res.DimenRes;
import app.res.StyleableRes;

import kk.design.ThemeUtils;

import textappearance.TextAppearanceHelper;

import app.res4.DrawableRes2;

public class LoginPoliceCheckBox extends AppCompatCheckBox implements ThemeUtils.ThemeAware {

    // 文字主题下标对应的样式编号
    public static final int[] textStyleIds = new int[]{4, 5};

    public static final int[] textAttrs = TextAppearanceHelper.getStyleableIds(
            StyleableRes.KKTextAppearance_android_textSize,
            StyleableRes.KKTextAppearance_android_textColor,
            StyleableRes.KKTextAppearance_android_textStyle
    );

    public int buttonSizeNormal;
    public int buttonSizeSmall;

    /**
     * Raw icons kept beside the wrapped ones so drawableStateChanged can forward the view state to
     * them; every setButtonSize call replaces both.
     */
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public Drawable stateDrawable;

    public int buttonSpace;

    public LoginPoliceCheckBox(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public LoginPoliceCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public LoginPoliceCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        Resources resources = context.getResources();
        buttonSizeNormal = resources.getDimensionPixelOffset(DimenRes.kk_dimen_check_box_button_size_normal);
        buttonSizeSmall = resources.getDimensionPixelOffset(DimenRes.kk_dimen_check_box_button_size_small);

        int buttonSize = DensityUtil2.INSTANCE.dpToPx(context, 15f);
        int buttonSpace = DensityUtil2.INSTANCE.dpToPx(context, 5f);
        setTextSize(10f);
        setButtonSize(buttonSize);
        // The field buttonSpace starts at 0, so this call passes the equality check in
        // setButtonSpace unless 5dp rounds to 0.
        setButtonSpace(buttonSpace);


        setTextTheme(1);
        setThemeMode(0);
    }


    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Both icons stay null until setButtonSize runs from initAttributes, which happens after
        // the superclass constructor returns, so state changes before then are skipped.
        if (checkedDrawable != null && uncheckedDrawable != null) {
            checkedDrawable.setState(getDrawableState());
            uncheckedDrawable.setState(getDrawableState());
        }
    }


    @Override
    public int getCompoundPaddingLeft() {
        // With no text, or before any button is set, the superclass padding applies; otherwise the
        // padding is icon width plus gap, e.g. a 45px icon and a 15px gap give 60px.
        if (stateDrawable == null || length() == 0) {
            return super.getCompoundPaddingLeft();
        }
        return stateDrawable.getIntrinsicWidth() + buttonSpace;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The extra space is widened by the theme state count so mergeDrawableStates has free
        // slots in the array for those states.
        int[] stateSet = ThemeUtils.getStateSet(this);
        final int[] drawableState = super.onCreateDrawableState(extraSpace + stateSet.length);
        mergeDrawableStates(drawableState, stateSet);
        return drawableState;
    }


    public void setButtonSize(@Px int dimen) {
        Resources resources = getResources();
        // The requested size only picks a bucket: anything above buttonSizeSmall gets
        // buttonSizeNormal, however large, and anything at or below it gets buttonSizeSmall.
        int buttonSize = dimen > buttonSizeSmall ? buttonSizeNormal : buttonSizeSmall;
        checkedDrawable = resources.getDrawable(DrawableRes2.login_police_checked);
        uncheckedDrawable = resources.getDrawable(DrawableRes2.login_police_unchecked);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // Order matters here: the empty state set matches every state, so the checked entry must
        // come first or the unchecked icon would always be chosen.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, new FixedSizeDrawable(checkedDrawable, buttonSize, buttonSize));
        stateListDrawable.addState(new int[]{}, new FixedSizeDrawable(uncheckedDrawable, buttonSize, buttonSize));
        this.stateDrawable = stateListDrawable;
        setButtonDrawable(stateListDrawable);
    }

    public void setButtonSpace(@Px int space) {
        // An unchanged gap skips layout; a new gap needs requestLayout because
        // getCompoundPaddingLeft reads it.
        if (this.buttonSpace == space) {
            return;
        }
        this.buttonSpace = space;
        requestLayout();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.3f);
    }

    public void setTextTheme(int mode) {
        if (mode < 0 || mode >= textStyleIds.length) {
            return;
        }

        int resId = TextAppearanceHelper.getTextAppearanceId(textStyleIds[mode]);
        // If no appearance exists for that style number, the current text settings stay as they
        // are.
        if (resId <= 0) {
            return;
        }

        TextAppearanceHelper.applyTextAppearance(getContext(), this, resId, textAttrs);
    }


    public void setThemeMode(int mode) {
        ThemeUtils.setThemeMode(this, mode);
    }


}
