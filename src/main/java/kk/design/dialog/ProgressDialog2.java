/*
 * Shows a progress bottom sheet whose percent label tracks setProgress and which switches to a
 * completed state once progress reaches 1. ProgressDialog2 wraps an ImmersionDialog, delegates the
 * DialogInterface calls and listeners to it, and keeps the complete flag that decides which views
 * are visible. Entering the completed state hides the cancel button, shows the completion text and
 * footer, and posts a width animation that reveals the completion layout. ProgressDialogBuilder
 * collects texts, cancelability, footer and listeners and passes them to the constructor in
 * create().
 */
package kk.design.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.DimenRes;
import app.res.KkIds;
import app.res.LayoutRes2;
import app.res.StringIds;
import app.res.StyleRes2;

import kk.design.KKButton;
import kk.design.KKProgressView;
import kk.design.KKTextView;
import kk.design.layout.KKFrameLayout;

public class ProgressDialog2 implements DialogInterface
{
    public final ImmersionDialog dialog;

    /**
     * While true, setProgress ignores every call, so progress cannot move backwards out of the
     * completed state until setComplete(false) is called.
     */
    public boolean complete = false;
    public final KKProgressView progressView;
    public final KKTextView progressText;

    public final KKFrameLayout completeLayout;
    public final KKTextView statusText;
    public final KKButton cancelButton;

    /**
     * Either text may be null or empty, in which case the status text is hidden for that state.
     */
    public final String completeText;
    public final String loadingText;

    public final View footerView;

    private final boolean cancelable;

    /**
     * Inflates the layout without a parent and wraps it in a DialogRootLayout that becomes the
     * dialog content at full size. The footer is added to its slot here but stays hidden until
     * completion, because setComplete(false) hides it. setProgress(0) runs first while complete is
     * still false, so the label starts at 0%, then setComplete(false) applies the loading-state
     * visibility.
     */
    public ProgressDialog2 (final @NonNull Context context,
                            final @Nullable String loadingText,
                            final @Nullable String completeText,
                            final @Nullable View footerView,
                            final boolean cancelable)
    {
        final DialogRootLayout windowWrapper = new DialogRootLayout(context);

        dialog = new ImmersionDialog(context, StyleRes2.KK_BottomSheet_Default);
        dialog.setImmersionWindow(false);
        final View contentView = LayoutInflater.from(context).inflate(LayoutRes2.kk_progress_dialog_layout, null);
        windowWrapper.addView(contentView);
        windowWrapper.setContentView(contentView);
        dialog.addContentView(windowWrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        progressView = contentView.findViewById(KkIds.progress_view);
        progressText = contentView.findViewById(KkIds.tv_progress);

        completeLayout = contentView.findViewById(KkIds.layout_complete);
        statusText = contentView.findViewById(KkIds.tv_status);
        cancelButton = contentView.findViewById(KkIds.btn_cancel);

        final KKFrameLayout footerLayout = contentView.findViewById(KkIds.layout_footer);
        this.footerView = footerView;
        if (null != footerView)
        {
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = context.getResources().getDimensionPixelOffset(DimenRes.kk_dimen_progress_dialog_footer_layout_margin_top);
            footerLayout.addView(footerView, layoutParams);
        }

        this.loadingText = loadingText;
        this.completeText = completeText;

        this.cancelable = cancelable;
        dialog.setCancelable(cancelable);

        cancelButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);

        setProgress(0);
        setComplete(false);

        cancelButton.setOnClickListener(this::onCancelClicked);

        // With no footer and no cancel button, which here means a non-cancelable dialog without
        // footer, a lower minimum height is applied.
        if (null == footerView && cancelButton.getVisibility() != View.VISIBLE)
            contentView.setMinimumHeight(context.getResources().getDimensionPixelOffset(DimenRes.kk_dimen_progress_dialog_mini_height_low));
    }

    private void onCancelClicked (View v)
    {
        dialog.cancel();
    }

    public static ProgressDialogBuilder builder (@NonNull Context context)
    {
        return new ProgressDialogBuilder(context);
    }

    @Override public void cancel ()
    {
        dialog.cancel();
    }

    public boolean isShowing ()
    {
        return dialog.isShowing();
    }

    @Override public void dismiss ()
    {
        dialog.dismiss();;
    }

    public void setOnCancelListener (DialogInterface.OnCancelListener listener)
    {
        dialog.setOnCancelListener(listener);
    }

    public void setOnDismissListener (OnDismissListener listener)
    {
        dialog.setOnDismissListener(listener);
    }

    public void setOnShowListener (OnShowListener listener)
    {
        dialog.setOnShowListener(listener);
    }

    public void show ()
    {
        dialog.show();
    }

    /**
     * Clamps to 0..1, shows the truncated percentage and completes at exactly 1. For 0.456 the
     * label reads 45%; 0.999 reads 99% and does not complete; 1.5 is clamped to 1, reads 100% and
     * calls setComplete(true).
     */
    public void setProgress (float progress)
    {
        if (complete) return;

        if (progress > 1) progress = 1;
        if (progress < 0) progress = 0;

        progressView.setProgress(progress);

        final String text = ((int) (progress * 100)) + "%";
        progressText.setText(text);

        if (progress == 1)
            this.setComplete(true);
    }

    /**
     * Defaults to a cancelable dialog with loading and completion texts from string resources;
     * create() passes contentView to the constructor as the footer view.
     */
    public static class ProgressDialogBuilder
    {
        public final Context context;
        public boolean cancelable = true;
        public String loadingText;
        public String completeText;
        public View contentView;

        public ProgressDialog2.OnShowListener showListener;
        public ProgressDialog2.OnDismissListener dismissListener;
        public ProgressDialog2.OnCancelListener cancelListener;

        public ProgressDialogBuilder (@NonNull Context context)
        {
            this.context = context;
            this.completeText = context.getString(StringIds.kk_string_progress_dialog_complete_text);
            this.loadingText = context.getString(StringIds.kk_string_progress_dialog_loading_text);
        }

        /**
         * Listener fields are set on the dialog as they are, including when they were never
         * assigned.
         */
        public ProgressDialog2 create ()
        {
            final ProgressDialog2 progressDialog = new ProgressDialog2(context, loadingText, completeText, contentView, cancelable);
            progressDialog.setOnShowListener(showListener);
            progressDialog.setOnDismissListener(dismissListener);
            progressDialog.setOnCancelListener(cancelListener);
            return progressDialog;
        }

        public ProgressDialogBuilder setCancelable (boolean cancelable)
        {
            this.cancelable = cancelable;
            return this;
        }

        public ProgressDialogBuilder setCompleteText (@Nullable String completeText)
        {
            this.completeText = completeText;
            return this;
        }

        public ProgressDialogBuilder setLoadingText (@Nullable String loadingText)
        {
            this.loadingText = loadingText;
            return this;
        }
    }

    /**
     * Grows completeLayout from a third of its width to its full width over 300 ms. It runs from a
     * post so the layout has been measured; completeLayout is kept INVISIBLE rather than GONE
     * while loading, so it still has a width to start from.
     */
    public final void startRevealAnimation ()
    {
        final ValueAnimator breatheAnimator = ValueAnimator
            .ofInt(completeLayout.getWidth() / 3, completeLayout.getWidth())
            .setDuration(300);
        breatheAnimator.addUpdateListener(this::applyAnimatedWidth);
        breatheAnimator.start();
    }

    /**
     * Runs on every animation frame: it swaps the percent label for the completion layout and
     * writes the animated value as the layout width.
     */
    private void applyAnimatedWidth (ValueAnimator animation)
    {
        progressText.setVisibility(View.GONE);
        completeLayout.setVisibility(View.VISIBLE);

        final ViewGroup.LayoutParams layoutParams = completeLayout.getLayoutParams();
        layoutParams.width = (int)animation.getAnimatedValue();
        completeLayout.setLayoutParams(layoutParams);
    }

    /**
     * Sets the flag and toggles the views between the two states. Completing hides the cancel
     * button, shows completeText or hides the status text if it is empty, shows the footer and
     * posts the reveal animation. Going back shows the percent label again, hides completeLayout
     * and the footer, and restores the cancel button only for cancelable dialogs.
     */
    public final void setComplete (boolean complete)
    {
        this.complete = complete;

        if (complete)
        {
            cancelButton.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(completeText))
            {
                statusText.setText(completeText);
                statusText.setVisibility(View.VISIBLE);
            } else statusText.setVisibility(View.GONE);

            if (null != footerView) footerView.setVisibility(View.VISIBLE);
            completeLayout.post(this::startRevealAnimation);
        } else
        {
            if (null != footerView) footerView.setVisibility(View.GONE);
            cancelButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);

            if (!TextUtils.isEmpty(loadingText))
            {
                statusText.setText(loadingText);
                statusText.setVisibility(View.VISIBLE);
            } else statusText.setVisibility(View.GONE);

            progressText.setVisibility(View.VISIBLE);
            completeLayout.setVisibility(View.INVISIBLE);
        }
    }
}
