/*
 * An image view that tints its drawable with a theme tint, except when the drawable is a state
 * list whose content changes with theme mode. updateStateListFlag decides this for each new
 * drawable and caches the result by hash code. applyTint reads that flag and sets the image tint
 * only when the chosen tint object changes. Tint is re-evaluated on every drawable state change,
 * on setImageDrawable and on setThemeTintColor, and setImageDrawable clears the cache through
 * resetTint so that a replaced drawable is checked afresh.
 */
package kk.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import app.res.ColorRes2;
import app.res.StyleableRes;

import mx.AttributeHelper;

public class KKIconView extends AppCompatImageView implements ThemeUtils.ThemeAware {

    public static final int defaultTintRes = ColorRes2.kk_text_primary;

    /**
     * True when the current drawable should receive themeTint; it is false for a null drawable and
     * for a state list that updateStateListFlag finds to vary with theme mode.
     */
    public boolean hasCheckedState = false;
    /**
     * The hash code of the drawable last examined; resetTint sets it to 0 so that the next check
     * always runs.
     */
    public int lastDrawableHash = 0;

    public ColorStateList themeTint;
    /**
     * The tint last handed to ImageViewCompat, compared by identity to skip repeated calls.
     */
    public ColorStateList appliedTint;

    public KKIconView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        applyTint();
    }

    public final void applyTint() {
        updateStateListFlag();
        ColorStateList tint = null;
        if (hasCheckedState) {
            tint = themeTint;
        }
        // The comparison is by identity, so a new but equal ColorStateList still triggers
        // setImageTintList.
        if (appliedTint == tint) {
            return;
        }
        appliedTint = tint;
        ImageViewCompat.setImageTintList(this, tint);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        int themeMode = 0;
        ColorStateList tint = null;
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKIconView, defStyleAttr, 0);
        if (a != null) {
            themeMode = a.getInt(StyleableRes.KKIconView_kkThemeMode, themeMode);
            tint = a.getColorStateList(StyleableRes.KKIconView_kkIconViewThemeTintColor);
            a.recycle();
        }
        // color
        if (null != tint) {
            // A resolved color list is used. An attribute that is present but yields no color list
            // clears the tint, and with no attribute at all the default primary text color
            // resource is used.
            setThemeTintColor(tint);
        } else if (AttributeHelper.hasAttribute(attrs, "kkIconViewThemeTintColor")) {
            setThemeTintColor(null);
        } else {
            setThemeTintColor(defaultTintRes);
        }
        // theme
        setThemeMode(themeMode);
    }

    public final void updateStateListFlag() {
        Drawable drawable = this.getDrawable();
        if (null == drawable) {
            hasCheckedState = false;
            return;
        }
        // A drawable with the same hash code as the last one keeps the earlier result without
        // being scanned again.
        if (drawable.hashCode() == lastDrawableHash) {
            return;
        }
        lastDrawableHash = drawable.hashCode();
        boolean hasCheckedState = true;
        // A drawable that is not a state list always counts as tintable.
        if (drawable instanceof StateListDrawable) {
            StateListDrawable stateDrawable = (StateListDrawable) drawable;
            // StateListDrawable exposes getStateCount and getStateSet only from API 29. Older
            // versions probe instead: they select the children for theme modes 1 and 2, compare
            // them, and then restore the original state.
            if (Build.VERSION.SDK_INT >= 29) {
                final int count = stateDrawable.getStateCount();
                for (int i = 0; i < count; ++i) {
                    if (ThemeUtils.isDarkStateSet(stateDrawable.getStateSet(i))) {
                        hasCheckedState = false;
                        break;
                    }
                }
            } else {
                final int[] oldState = stateDrawable.getState();
                stateDrawable.setState(ThemeUtils.getStateSetForMode(1));
                Drawable dayDrawable = stateDrawable.getCurrent();
                stateDrawable.setState(ThemeUtils.getStateSetForMode(2));
                Drawable nightDrawable = stateDrawable.getCurrent();
                stateDrawable.setState(oldState);
                // 获取到的是 同一个drawable，那就不是  ThemeMode
                if (dayDrawable != nightDrawable) {
                    hasCheckedState = false;
                }
            }
        }
        this.hasCheckedState = hasCheckedState;
    }

    public final void resetTint() {
        lastDrawableHash = 0;
        hasCheckedState = false;
        appliedTint = null;
        ImageViewCompat.setImageTintList(this, null);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] stateSet = ThemeUtils.getStateSet(this);
        extraSpace += stateSet.length;
        int[] drawableState = super.onCreateDrawableState(extraSpace);
        mergeDrawableStates(drawableState, stateSet);
        return drawableState;
    }

    public Drawable imageDrawable = null;

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // The drawable is tracked in this field so that a replacement can be detected by identity.
        // On a change, the old drawable is detached first and the tint cache is reset; tint is
        // applied after the new drawable is installed, so updateStateListFlag examines the new
        // one. Setting the same drawable again skips both steps.
        final Drawable oldDrawable = this.imageDrawable;
        this.imageDrawable = drawable;
        boolean shouldApplyTint = false;
        if (oldDrawable != drawable) {
            if (oldDrawable != null) {
                super.setImageDrawable(null);
            }
            resetTint();
            shouldApplyTint = drawable != null;
        }
        super.setImageDrawable(drawable);
        if (shouldApplyTint) {
            applyTint();
        }
    }

    public void setThemeTintColor(@ColorRes int color) {
        // A resource id of 0 clears the tint.
        if (color == 0) {
            setThemeTintColor(null);
        } else {
            ColorStateList tint = ResourcesCompat.getColorStateList(getResources(), color, null);
            setThemeTintColor(tint);
        }
    }

    public void setThemeTintColor(@Nullable ColorStateList tint) {
        this.themeTint = tint;
        applyTint();
    }

    public void setThemeMode(int mode) {
        ThemeUtils.setThemeMode(this, mode);
    }
}
