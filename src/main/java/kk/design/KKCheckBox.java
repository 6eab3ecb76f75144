/*
 * A check box whose button is a state list of two icons, checked and unchecked, each wrapped at a
 * fixed square size that setButtonSize picks from a small and a normal dimension. initAttributes
 * reads both sizes from resources first, then the layout's size, spacing, text theme and theme
 * mode, and applies them through the public setters. The size fields must therefore be filled
 * before setButtonSize runs. ThemeUtils states are merged into the drawable state and also pushed
 * to the raw icons, and with text present the left compound padding becomes the button width plus
 * a gap.
 */
package kk.design;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.request.target.FixedSizeDrawable;

import app.res.DimenRes;
import app.res.DrawableResources;
import app.res.StyleableRes;

import textappearance.TextAppearanceHelper;

public class KKCheckBox extends AppCompatCheckBox implements ThemeUtils.ThemeAware {

    /**
     * setTextTheme indexes this table and accepts only indexes 0 and 1, so the default text theme
     * of 1 selects the second entry.
     */
    public static final int[] textThemeValues = new int[] {
            4,
            5,
    };

    /**
     * The attributes copied from a text appearance when setTextTheme applies one: size, color and
     * style.
     */
    public static final int[] textAppearanceAttrs = TextAppearanceHelper.getStyleableIds(
            StyleableRes.KKTextAppearance_android_textSize,
            StyleableRes.KKTextAppearance_android_textColor,
            StyleableRes.KKTextAppearance_android_textStyle
    );

    /**
     * buttonSize holds the normal size from resources, not the last requested size; setButtonSize
     * falls back to it for any request above smallButtonSize.
     */
    public int buttonSize;
    public int smallButtonSize;
    public int buttonSpace;

    /**
     * The state list currently set as the button, which getCompoundPaddingLeft measures; the
     * checked and unchecked fields keep the unwrapped icons so that drawableStateChanged can
     * update their state.
     */
    public Drawable stateDrawable;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;

    public KKCheckBox(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final Resources res = context.getResources();

        this.buttonSize = res.getDimensionPixelOffset(DimenRes.kk_dimen_check_box_button_size_normal);
        smallButtonSize = res.getDimensionPixelOffset(DimenRes.kk_dimen_check_box_button_size_small);
        final int defaultButtonSpace = res.getDimensionPixelOffset(DimenRes.kk_dimen_check_box_button_space);

        // The locals start from the resource defaults and are overridden only when the styled
        // attributes carry a value.
        int buttonSize = this.buttonSize;
        int buttonSpace = defaultButtonSpace;
        int textTheme = 1;
        int designMode = 0;

        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKCheckBox, defStyleAttr, 0);
        if (a != null) {
            buttonSize = a.getDimensionPixelOffset(StyleableRes.KKCheckBox_kkCheckBoxButtonSize, buttonSize);
            buttonSpace = a.getDimensionPixelOffset(StyleableRes.KKCheckBox_kkCheckBoxButtonSpace, buttonSpace);
            textTheme = a.getInt(StyleableRes.KKCheckBox_kkCheckBoxTextTheme, textTheme);
            designMode = a.getInt(StyleableRes.KKCheckBox_kkThemeMode, designMode);
            a.recycle();
        }

        setButtonSize(buttonSize);
        setButtonSpace(buttonSpace);
        setTextTheme(textTheme);
        setThemeMode(designMode);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The icons inside the state list are wrapped, so the current drawable state is copied
        // onto the raw icons as well; both fields are null only before setButtonSize has run.
        if (checkedDrawable != null && uncheckedDrawable != null) {
            checkedDrawable.setState(getDrawableState());
            uncheckedDrawable.setState(getDrawableState());
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        // With non-empty text, the left padding becomes the button width plus buttonSpace and
        // replaces the superclass value. With no text, or before a button exists, the superclass
        // result is used, so no gap is added.
        if (stateDrawable != null) {
            CharSequence text = getText();
            if (null != text && text.length() != 0) {
                return stateDrawable.getIntrinsicWidth() + buttonSpace;
            }
        }
        return super.getCompoundPaddingLeft();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Extra slots are reserved for the ThemeUtils states before the base state array is built,
        // so View.mergeDrawableStates has room to append them.
        int[] stateSet = ThemeUtils.getStateSet(this);
        extraSpace += stateSet.length;
        int[] drawableState = super.onCreateDrawableState(extraSpace);
        mergeDrawableStates(drawableState, stateSet);
        return drawableState;
    }

    public void setButtonSize(@Px int buttonSize) {
        int size = buttonSize;
        final Resources resources = getResources();
        // A request at or below the small size picks the small icons at the small size, and
        // anything larger picks the normal icons at the normal resource size. With a small size of
        // 56 px and a normal size of 72 px, a request of 40 yields 56 and a request of 60 yields
        // 72.
        if (buttonSize <= smallButtonSize) {
            checkedDrawable = resources.getDrawable(DrawableResources.kk_o_ic_cb_checked_28);
            uncheckedDrawable = resources.getDrawable(DrawableResources.kk_o_ic_cb_unchecked_28);
            size = smallButtonSize;
        } else {
            checkedDrawable = resources.getDrawable(DrawableResources.kk_o_ic_cb_checked);
            uncheckedDrawable = resources.getDrawable(DrawableResources.kk_o_ic_cb_unchecked);
            size = this.buttonSize;
        }
        final StateListDrawable stateList = new StateListDrawable();
        stateList.addState(new int[]{android.R.attr.state_checked}, new FixedSizeDrawable(
                checkedDrawable, size, size));
        // The empty state set matches every state, so it is added after the checked entry, which
        // must be tried first.
        stateList.addState(new int[0], new FixedSizeDrawable(uncheckedDrawable, size, size));
        stateDrawable = stateList;
        setButtonDrawable(stateList);
    }

    public void setButtonSpace(@Px int buttonSpace) {
        // Unchanged spacing skips the relayout; because the field starts at 0, a spacing of 0 from
        // initAttributes never requests one.
        if (this.buttonSpace == buttonSpace) {
            return;
        }
        this.buttonSpace = buttonSpace;
        requestLayout();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled box is drawn at 30 percent opacity, and enabling restores full opacity,
        // overwriting any alpha set elsewhere.
        setAlpha(enabled ? 1 : 0.30f);
    }

    public void setTextTheme(int textTheme) {
        // An index outside the table, or a table value with no resolvable appearance id, leaves
        // the text unchanged.
        if (textTheme >= 0 && textTheme < textThemeValues.length) {
            int resId = TextAppearanceHelper.getTextAppearanceId(textThemeValues[textTheme]);
            if (resId <= 0 ) {
                return;
            }
            TextAppearanceHelper.applyTextAppearance(getContext(), this, resId, textAppearanceAttrs);
        }
    }

    public void setThemeMode(int mode) {
        ThemeUtils.setThemeMode(this, mode);
    }

}
