/*
 * A checked button styled as a chip, with padding, a zero minimum width and a minimum height taken
 * from dimensions, and colors chosen by checked state. Clicking does not toggle it. Each checked
 * change restyles the colors through colorHelper and then notifies the listener.
 */
package kk.design;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.res.DimenRes;

import kk.design.internal.button.KKCheckedButton;

public class KKChipView extends KKCheckedButton {

    public OnCheckedChangeListener listener;

    public KKChipView(Context context) {
        super(context);
        initView();
    }

    public KKChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KKChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        super.onCheckedChanged(checked);
        // Restyling happens before the listener runs, so the listener sees the new colors.
        applyCheckedStyle();

        OnCheckedChangeListener listener = this.listener;
        if (null != listener) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public int getBadgeOffsetY() {
        return getResources().getDimensionPixelOffset(DimenRes.kk_dimen_chip_view_badge_offset_y);
    }

    public final void initView() {
        final Resources resources = getResources();
        int paddingH = resources.getDimensionPixelOffset(DimenRes.kk_dimen_chip_view_padding_h);
        int paddingV = resources.getDimensionPixelOffset(DimenRes.kk_dimen_chip_view_padding_v);
        final int minHeight = resources.getDimensionPixelOffset(DimenRes.kk_dimen_chip_view_min_height);
        setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
        // The relative and absolute padding setters both receive the same values, and both minimum
        // width setters are set to zero, so the chip can shrink to its text plus padding.
        setPadding(paddingH, paddingV, paddingH, paddingV);
        //noinspection RedundantCast
        setMinWidth((int) 0);
        setMinimumWidth((int) 0);
        setMinHeight(minHeight);
        setMinimumHeight(minHeight);
        setStyleFlags(false, true, true);
        setTheme(0);
        setBorderWidth(0);

        // Clicks do not flip the checked state, so the caller decides when the chip becomes
        // checked.
        setAutoToggleOnClick(false);
        applyCheckedStyle();
    }

    public final void applyCheckedStyle() {
        // A checked chip sets its background, border and text themes separately, while an
        // unchecked one uses a single combined theme.
        if (isChecked()) {
            colorHelper.setBackgroundTheme(3);
            colorHelper.setBorderTheme(1);
            colorHelper.setTextTheme(3);
        } else {
            colorHelper.setTheme(8);
        }
    }


    public interface OnCheckedChangeListener {
        void onCheckedChanged(KKChipView buttonView, boolean isChecked);
    }
}
