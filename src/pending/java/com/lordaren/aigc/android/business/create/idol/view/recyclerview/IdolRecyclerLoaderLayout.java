/*
 * Provides a pull-to-refresh header row for a RecyclerView whose height follows the user's drag
 * and animated transitions. handleFingerMove feeds damped finger movement into updateHeight, which
 * clamps the height between defaultHeight and maxHeight and derives alpha and loading progress
 * from it. The scroll and setRefreshing methods drive one shared ValueAnimator. Its update
 * listener also calls updateHeight, and its end listener calls refresh or resetToDefault depending
 * on status. Status 4 freezes the header against finger moves and scroll animations until
 * something sets another status.
 */
package com.lordaren.aigc.android.business.create.idol.view.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DensityUtil;

import kk.design.KKLoadingView;
import kk.design.KKTextView;

import appcontext.AppContextHolder;

import loaderres.IdResources;
import loaderres.LayoutRes;

import loaderlistener.OnLoadMoreListener;
import loaderlistener.OnRefreshListener;

public class IdolRecyclerLoaderLayout extends FrameLayout {

    private static final int TYPE_REFRESH = 1;

    /**
     * Status values in use are 0 (reset), 1 (animating toward refreshing by itself), 2 (refresh
     * when the animation ends), 3 (refreshing via refresh()) and 4 (set by setRefreshing(true)).
     */
    private static final int STATUS_RESET = 0;

    /**
     * TYPE_REFRESH pulls the refresh listener, while type 2 makes refresh() call the load-more
     * listener instead.
     */
    public int type = TYPE_REFRESH;
    public int status = STATUS_RESET;
    /**
     * The collapsed height is one pixel rather than zero. isCollapsed and the alpha logic treat
     * any height at or below it as hidden.
     */
    public final int defaultHeight = 1;
    public int height = defaultHeight;
    /**
     * Sums every offset passed to handleFingerMove since the last resetHeight. It is compared with
     * minDragDistance before a collapsed header starts growing.
     */
    public int fingerOffset;
    /**
     * Set by scrollToRefreshing and read when the animation ends to choose refresh over reset. It
     * is cleared after every animation end.
     */
    public boolean autoLoading = false;
    public boolean useSwipeAnimation;
    public int extraDuration;
    public boolean vibrated = false;
    public boolean autoRelease = false;
    /**
     * Set only by handleDetach when autoRelease is on. Once set, animateHeight does nothing.
     */
    public boolean detached = false;
    public final int maxHeight;
    public ValueAnimator animator;
    /**
     * Natural height of the loading view. Below it the header fades in, and above it loading
     * progress runs from 0 to 1.
     */
    public final int loadingHeight;
    public final int minDragDistance;
    public final KKLoadingView loadingView;
    public final LinearLayout loadingTipsLayout;
    public final KKTextView loadingTipsText;

    public OnRefreshListener refreshListener;
    public OnLoadMoreListener loadMoreListener;
    public ScrollCallback scrollCallback;

    public IdolRecyclerLoaderLayout(Context context) {
        super(context);

        ((FrameLayout) this).inflate(this.getContext(), LayoutRes.widget_refresh_header, this);
        loadingView = (KKLoadingView) this.findViewById(IdResources.loading_view);
        loadingTipsLayout = (LinearLayout) this.findViewById(IdResources.lay_loading_tips);
        loadingTipsText = (KKTextView) loadingTipsLayout
                .findViewById(IdResources.txt_loading_tips);

        // Measures with UNSPECIFIED specs so loadingHeight is the view's own preferred height,
        // independent of any parent.
        loadingView.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        loadingHeight = loadingView.getMeasuredHeight();
        try {
            // Starts as a full-width row only defaultHeight tall. Any exception while setting the
            // params is swallowed.
            this.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height));
        } catch (Exception e) {
        }
        // Invisible until updateHeight raises the height past defaultHeight.
        this.setAlpha(0.f);
        // The fully extended height is 60dp and the drag dead zone is 12dp, both converted to
        // pixels.
        maxHeight = DensityUtil.INSTANCE.dpToPx(AppContextHolder.getContext(), 60.f);
        minDragDistance = DensityUtil.INSTANCE.dpToPx(AppContextHolder.getContext(), 12.f);
    }

    /**
     * Runs only for animations that finish on their own, because cancelAnimator removes this
     * listener before cancelling. Each new animation adds it again.
     */
    public final AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            LogUtil.d("RecyclerLoaderLayout",
                    "onAnimationEnd status:" + status + ", autoLoading:" + autoLoading);
            switch (status) {
                case 1:
                    if (autoLoading) {
                        refresh();
                    } else {
                        resetToDefault();
                    }
                    break;
                case 2:
                    refresh();
                    break;
                case 3:
                    // Status 3 falls through into the empty case 4, so it only resets.
                    resetToDefault();
                case 4:
                default:
                    break;
            }

            // Clearing this after every end means the auto-loading choice applies to one animation
            // only.
            autoLoading = false;
        }
    };

    public final ValueAnimator.AnimatorUpdateListener updateListener = IdolRecyclerLoaderLayout.this::onAnimationUpdate;

    /**
     * The animator is configured with int values, so the animated value is an Integer height in
     * pixels. Applying it with byTips false leaves the loading view's progress untouched.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        int currentPos = (Integer) animation.getAnimatedValue();
        LogUtil.d("RecyclerLoaderLayout", "onUpdateListener:" + currentPos);
        updateHeight(currentPos, false);
    }

    /**
     * Removing the listeners before cancel keeps onAnimationEnd from acting on the cancelled
     * animation, since ValueAnimator.cancel also dispatches an end event.
     */
    public final void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * When the view has no params yet, a fresh MATCH_PARENT by current-height object is returned
     * on each call, so callers that write .height never see null.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams params = super.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
        }
        return params;
    }

    public boolean isCollapsed() {
        return height <= defaultHeight;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * Checked with >= against the clamped height, so this holds exactly when height equals
     * maxHeight.
     */
    public boolean isFullyExtended() {
        return height >= maxHeight;
    }

    /**
     * Returns true when the movement was applied to the height. Zero movement and status 4 are
     * rejected first.
     */
    public boolean handleFingerMove(int offsetY) {
        LogUtil.d("RecyclerLoaderLayout", "onFingerMove:" + offsetY);

        // The offset is added even when the move is rejected below, so small drags add up toward
        // minDragDistance.
        fingerOffset = fingerOffset + offsetY;
        if (offsetY != 0 && status != 4) {
            // A collapsed refresh header ignores upward moves. Downward moves are ignored until
            // the total offset reaches minDragDistance. For example, with a 36px dead zone, moves
            // of 20 and 20 are dropped and then pass once the sum is 40.
            if (type == TYPE_REFRESH && isCollapsed()) {
                if (offsetY < 0) {
                    return false;
                } else {
                    if (fingerOffset < minDragDistance) {
                        return false;
                    }
                }
            }

            // the finger movement is damped before it is applied to the height
            boolean reachLoadingPosition = updateHeight((int) (this.height + offsetY * 0.65F), true);
            // vibrated makes this branch run once per pull, because only resetHeight clears it.
            if (reachLoadingPosition && type == TYPE_REFRESH && !vibrated) {
                vibrated = true;

                try {
                    Vibrator vibrator = (Vibrator) this.getContext()
                            .getSystemService(Context.VIBRATOR_SERVICE);
                } catch (Exception e) {
                }

                return true;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Sets status 3 and jumps straight to maxHeight without animating. Type 2 calls the load-more
     * listener, and any other type calls the refresh listener, skipping whichever is null.
     */
    public final void refresh() {
        LogUtil.d("RecyclerLoaderLayout", "onRefresh");
        setStatus(3);
        this.updateHeight(this.maxHeight, false);
        this.loadingView.f();
        if (type == 2) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    /**
     * With delay true the height and alpha stay as they are and only the status returns to 0.
     */
    public void reset(boolean delay) {
        LogUtil.d("RecyclerLoaderLayout", "onReset");

        if (!delay) {
            resetHeight();
        }

        setStatus(0);
    }

    public void setAutoLoading(boolean autoLoading) {
        this.autoLoading = autoLoading;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.refreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Restores every piece of drag state together: offset, height, the vibration flag and
     * transparency.
     */
    public void resetHeight() {
        fingerOffset = 0;
        height = defaultHeight;
        vibrated = false;
        this.getLayoutParams().height = height;
        this.requestLayout();
        setAlpha(0.f);
        loadingView.g();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Has an effect only when autoRelease is on. Once detached is set, later animateHeight calls
     * are ignored.
     */
    public void handleDetach() {
        if (this.autoRelease) {
            LogUtil.i("RecyclerLoaderLayout", "onDetachedFromWindow");
            this.cancelAnimator();
            detached = true;
        }
    }

    /**
     * @return true once the height has reached its maximum
     */
    public final boolean updateHeight(int input, boolean byTips) {
        // Clamps the input into [defaultHeight, maxHeight]. For example, with maxHeight 180, an
        // input of 250 becomes 180 and an input of -5 becomes 1.
        this.height = Math.min(maxHeight, Math.max(defaultHeight, input));

        this.getLayoutParams().height = height;
        requestLayout();

        if (height <= this.loadingHeight) {
            // Alpha grows linearly up to loadingHeight. For example, a height of 20 with
            // loadingHeight 40 gives alpha 0.5, while the 1px collapsed height gives 0.
            this.setAlpha(height <= defaultHeight ? 0 : ((float) height) / this.loadingHeight);
            this.loadingView.setProgress(0f);
            return false;
        } else {
            this.setAlpha(1.f);
            // Progress maps the span above loadingHeight onto 0 to 1. For example, with
            // loadingHeight 40 and maxHeight 180, a height of 110 gives 70 / 140 = 0.5, and only
            // 180 yields exactly 1, which is the return value.
            float progress = (float) (height - loadingHeight) / (maxHeight - loadingHeight);

            if (byTips) {
                this.loadingView.setProgress(progress);
            }

            return progress == 1.f;
        }
    }

    /**
     * Cancels any running animation first so its end listener cannot override the status set here.
     */
    public void setRefreshing(boolean refreshing, boolean showLoad) {
        this.cancelAnimator();
        boolean scrollToDefaultDirect = false;

        // Status 4 blocks finger moves and every scroll method until a different status is set.
        if (refreshing) {
            setStatus(4);
            if (showLoad) {
                this.updateHeight(this.maxHeight, false);
            } else {
                this.updateHeight(this.defaultHeight, false);
            }
            scrollToDefaultDirect = true;
        } else {
            setStatus(0);
            if (useSwipeAnimation) {
                animateHeightWithCallback(
                        400, new DecelerateInterpolator(), height, this.defaultHeight);
            } else {
                animateHeight(400, new DecelerateInterpolator(), height, this.defaultHeight);
                scrollToDefaultDirect = true;
            }
        }

        // This runs in every path except the swipe-animation release, where
        // animateHeightWithCallback decides the loading view's visibility.
        if (scrollToDefaultDirect) {
            this.loadingView.setVisibility(refreshing ? GONE : VISIBLE);
        }

        // The tips row shows only while refreshing with showLoad true.
        this.loadingTipsLayout
                .setVisibility(!refreshing || !showLoad ? GONE : VISIBLE);
    }

    /**
     * Reuses one shared animator. The listeners must be re-added on every start because
     * cancelAnimator strips them.
     */
    public final void animateHeight(int duration, Interpolator interpolator, int start, int end) {
        LogUtil.i("RecyclerLoaderLayout",
                "start Position " + start + " end Positon " + end + "mDetach = " + detached + ",auto=" + this.autoRelease);
        if (!this.autoRelease || !detached) {
            if (animator == null) {
                animator = new ValueAnimator();
            } else {
                this.cancelAnimator();
            }

            animator.setIntValues(start, end);
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(updateListener);
            animator.addListener(animatorListener);
            animator.start();
        }
    }

    public final void animateHeightWithCallback(int duration, Interpolator interpolator, int start,
                                                int end) {
        if (animator == null) {
            animator = new ValueAnimator();
        } else {
            this.cancelAnimator();
        }

        if (scrollCallback != null) {
            scrollCallback.onScrollStarted();
            loadingView.setVisibility(GONE);
        }

        // Uses pullDuration = duration and totalDuration = duration + extraDuration, while the
        // animator runs for duration + extraDuration.
        RefreshInterpolator refreshInterpolator = new RefreshInterpolator(this,
                new LinearInterpolator(),
                scrollCallback,
                duration,
                duration + extraDuration,
                0.5f);

        animator.setIntValues(start, end);
        animator.setDuration(duration + extraDuration);
        animator.setInterpolator(refreshInterpolator);
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);
        animator.start();
    }

    public void setColorStyle(@ColorRes int colorRes) {
        loadingView.setColor(colorRes);
    }

    public void setAutoRelease(boolean autoRelease) {
        this.autoRelease = autoRelease;
        LogUtil.i("RecyclerLoaderLayout", "setAutoRelease =" + autoRelease);
    }

    public void setLoadMoreTip(String tip) {
        loadingTipsText.setText(tip);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void resetToDefault() {
        this.reset(false);
    }

    public void scrollToDefault() {
        if (status == 4) {
            return;
        }

        LogUtil.d("RecyclerLoaderLayout", "startScrollRefreshingStatusToDefaultStatus");
        this.setAutoLoading(false);

        if (useSwipeAnimation) {
            this.animateHeightWithCallback(
                    380, new DecelerateInterpolator(), height, this.defaultHeight);
        } else {
            this.animateHeight(380, new DecelerateInterpolator(), height, this.defaultHeight);

        }
    }

    public void scrollSwipingToDefault() {
        if (status == 4) {
            return;
        }

        LogUtil.d("RecyclerLoaderLayout", "startScrollSwipingToDefaultStatus");
        this.loadingView.g();
        this.animateHeight(280, new DecelerateInterpolator(), height, this.defaultHeight);
    }

    public void scrollToRefreshing() {
        if (status == 4) {
            return;
        }

        LogUtil.d("RecyclerLoaderLayout", "startScrollDefaultStatusToRefreshingStatus");
        int from = height;
        this.setAutoLoading(true);
        this.setStatus(1);
        this.animateHeight(420, new AccelerateInterpolator(), from, this.maxHeight);
    }

    public void scrollReleaseToRefreshing() {
        if (status == 4) {
            return;
        }

        LogUtil.d("RecyclerLoaderLayout", "startScrollReleaseStatusToRefreshingStatus");
        this.loadingView.f();
        this.animateHeight(100, new DecelerateInterpolator(), height, this.maxHeight);
    }

    /**
     * Shapes the fraction into three phases: a climb capped at peakValue, a hold at peakValue, and
     * a finishing climb from peakValue to 1. Inside, holdDuration takes the passed total and
     * totalDuration becomes total + pull. With pull 400 and total 400, that gives 800, and the
     * fraction moves 0→0.5 below 0.25, holds until 0.75, then goes 0.5→1.
     */
    public static class RefreshInterpolator implements Interpolator {

        public Interpolator interpolator;
        public float pullDuration;
        public float holdDuration;
        public float totalDuration;
        public float peakValue;
        public IdolRecyclerLoaderLayout layout;
        public ScrollCallback callback;
        public boolean callbackFired;

        public RefreshInterpolator(IdolRecyclerLoaderLayout layout,
                                   Interpolator interpolator,
                                   ScrollCallback callback,
                                   int pullDuration,
                                   int totalDuration,
                                   float peakValue) {
            this.layout = layout;
            this.interpolator = interpolator;
            this.callback = callback;
            this.pullDuration = pullDuration;
            this.holdDuration = totalDuration;
            this.peakValue = peakValue;
            this.totalDuration = totalDuration + pullDuration;
        }

        @Override
        public float getInterpolation(float input) {
            float returnValue;

            // The first phase scales input by totalDuration / pullDuration, so it reaches
            // peakValue when input equals pullDuration / 2 / totalDuration.
            if (input < (pullDuration / 2 / totalDuration)) {
                returnValue = interpolator.getInterpolation(
                        input / (pullDuration / totalDuration));
                if (returnValue > peakValue) {
                    returnValue = peakValue;
                }

            } else if (input >
                    ((totalDuration - pullDuration / 2) / totalDuration)) {
                // Input is shifted by holdDuration / totalDuration so the value starts at
                // peakValue at this phase's threshold and reaches 1 at input 1.
                returnValue = interpolator
                        .getInterpolation((input - holdDuration / totalDuration) /
                                (pullDuration / totalDuration));

                if (returnValue < peakValue) {
                    returnValue = peakValue;
                }

                // onScrollFinished fires on the first frame that enters the last phase, and only
                // once, because the callback is dropped and the flag is set.
                if (!callbackFired && callback != null) {
                    callback.onScrollFinished();
                    callback = null;
                    callbackFired = true;
                }
            } else {
                returnValue = peakValue;
            }

            return returnValue;
        }
    }

    /**
     * onScrollStarted runs when a swipe animation starts in animateHeightWithCallback, and
     * onScrollFinished runs from RefreshInterpolator as that animation enters its last phase.
     */
    public interface ScrollCallback {
        public void onScrollStarted();

        public void onScrollFinished();
    }
}
