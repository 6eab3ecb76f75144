/*
 * Draws a selection badge: a circle showing a selection number when selected and a plain icon
 * otherwise, with an optional bounce. init inflates the layout and caches the root and number
 * views that every other method uses, so it must run first. updateState swaps the background and
 * text and, when asked, starts an animator set that is built once and then reused. selectedIndex
 * holds the last index passed in, with -1 meaning none.
 */
package com.tencent.picker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.DrawableRes2;
import app.media.LayoutIds;
import app.media.ViewIds;

public class SelectionDotView extends FrameLayout {
    public View rootView;
    public TextView indexText;

    public SelectionDotView(@NonNull Context context) {
        super(context);
        init();
    }

    public SelectionDotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectionDotView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        inflate(getContext(), LayoutIds.picture_selector_view_selection, this);
        rootView = findViewById(ViewIds.root);
        indexText = findViewById(ViewIds.index_tv);
        reset();
    }


    /**
     * Stored by updateState even when isSelected is false. setUnSelected puts it back to -1, while
     * reset leaves it unchanged.
     */
    public int selectedIndex = -1;

    /**
     * @param index      选中的次序
     * @param isSelected 是否选中
     */
    public void updateState(int index, boolean isSelected, boolean needAnim) {
        if (isSelected) {
            indexText.setVisibility(View.VISIBLE);
            indexText.setText(String.valueOf(index));
            rootView.setBackgroundResource(DrawableRes2.picker_selection_selected_circle);
        } else {
            indexText.setVisibility(View.GONE);
            rootView.setBackgroundResource(DrawableRes2.image_picker_folder_select_icon);
        }
        if (needAnim) {
            int rootWidth = rootView.getMeasuredWidth();
            // Before the first layout the measured width is 0, so no animation plays. The
            // selectedIndex update below still runs.
            if (rootWidth > 0) {
                playAnimation(rootWidth);
            }
        }

        selectedIndex = index;
    }

    public void updateSelection(int index, boolean isSelected) {
        updateState(index, isSelected, false);
    }

    public void setSelected(int index) {
        updateSelection(index, true);
    }

    /**
     * Shows the white unselected circle but keeps selectedIndex, so callers still read the
     * previous index after a reset.
     */
    public void reset() {
        indexText.setVisibility(View.GONE);
        rootView.setBackgroundResource(DrawableRes2.picker_selection_unselect_circle_white);
    }

    public void setUnSelected(int backGroundResID) {
        indexText.setVisibility(View.GONE);
        rootView.setBackgroundResource(backGroundResID);
        selectedIndex = -1;
    }

    /**
     * The animators are created only on the first call, so the originWidth captured then is the
     * size every later bounce scales from. A bounce already running is cancelled and restarted
     * from its first keyframe rather than stacked.
     */
    public final void playAnimation(final int originWidth) {
        if (scaleAnimator == null || scaleXAnimator == null || scaleYAnimator == null || animatorSet == null) {
            createAnimators(originWidth);
        }
        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet.start();
    }

    public ValueAnimator scaleAnimator;
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    public AnimatorSet animatorSet;

    public final void createAnimators(final int originWidth) {
        // The three animators share these keyframes. With originWidth 40 the root's layout size
        // goes 40, 48, 36, 44 and then back to 40, each value cast down to an int.
        scaleAnimator = ValueAnimator.ofFloat(1f, 1.2f, 0.9f, 1.1f, 1f);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null || animation.getAnimatedValue() == null) {
                    return;
                }
                float scale = (float) animation.getAnimatedValue();
                // The params are changed and reapplied on each frame, so the root is laid out
                // again at each scale. A frame is skipped if the root has no params.
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                if (params == null) {
                    return;
                }
                params.width = (int) (originWidth * scale);
                params.height = (int) (originWidth * scale);
                rootView.setLayoutParams(params);
            }
        });
        // The number text is scaled as a view transform rather than resized, so its layout box
        // stays fixed while the root grows around it.
        scaleXAnimator = ObjectAnimator.ofFloat(indexText, "scaleX", 1f, 1.2f, 0.9f, 1.1f, 1f);
        scaleYAnimator = ObjectAnimator.ofFloat(indexText, "scaleY", 1f, 1.2f, 0.9f, 1.1f, 1f);
        animatorSet = new AnimatorSet();
        animatorSet.play(scaleAnimator).with(scaleXAnimator).with(scaleYAnimator);
        // Duration and interpolator are set on the set, so they apply to all three children as one
        // 700 ms decelerating bounce.
        animatorSet.setDuration(700);
        animatorSet.setInterpolator(new DecelerateInterpolator());
    }

}
