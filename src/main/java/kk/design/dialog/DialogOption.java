/*
 * Represents a selectable row in the dialog's option list. attach ties an option to its dialog and
 * row view, installing a click handler and an accessibility delegate. While the option is enabled,
 * the click handler calls its callback with the item id and tag. refresh pushes the enabled flag
 * to the views. TextOption adds title and subtitle views set through bindViews. Both attach and
 * bindViews call refresh, so either order leaves the views up to date.
 */
package kk.design.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogOption<Option extends DialogOption> {
    public final int itemId;
    @Nullable
    public final OptionClickListener callback;
    /**
     * Clicks do nothing while enabled is false, before attach sets dialogRef, or when no callback
     * was given; dialogRef is read into a local once because it is volatile.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (enabled) {
                final BottomSheetDialog2 dialog = dialogRef;
                final OptionClickListener callback = DialogOption.this.callback;
                if (dialog != null && callback != null) {
                    callback.onOptionClick(dialog, itemId, tag);
                }
            }
        }
    };
    @Nullable
    public volatile BottomSheetDialog2 dialogRef = null;
    @Nullable
    public volatile View rootView = null;
    public final View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // Accessibility services report every option as a TextOption, whatever subclass is
            // attached.
            info.setClassName(TextOption.class.getName());
        }
    };
    /**
     * Changing this field alone does not update the views; refresh() or applyEnabled must run to
     * show the new state.
     */
    public boolean enabled = true;
    @Nullable
    public volatile Object tag = null;

    public DialogOption(int itemId, @Nullable final OptionClickListener callback) {
        this.itemId = itemId;
        this.callback = callback;
    }

    public void attach(@NonNull final BottomSheetDialog2 dialog, @NonNull final View rootView) {
        dialogRef = dialog;
        this.rootView = rootView;
        rootView.setOnClickListener(clickListener);
        rootView.setAccessibilityDelegate(accessibilityDelegate);
        this.refresh();
    }

    public void refresh() {
        applyEnabled(enabled);
    }

    public void applyEnabled(final boolean enabled) {
        final View rootView = this.rootView;
        if (rootView != null) {
            rootView.setEnabled(enabled);
        }
    }

    public static class TextOption extends DialogOption<TextOption> {
        @Nullable
        public String title;
        @Nullable
        public String subtitle;
        @Nullable
        public volatile TextView titleView;
        @Nullable
        public volatile TextView subtitleView;

        public TextOption(int itemId, @NonNull final String title, @Nullable final OptionClickListener callback) {
            super(itemId, callback);
            this.title = title;
        }

        @Override
        public void refresh() {
            super.refresh();
            setTexts(title, subtitle);
        }

        @Override
        public void applyEnabled(final boolean enabled) {
            super.applyEnabled(enabled);
            final TextView title = titleView;
            final TextView subTitle = subtitleView;
            if (title != null) {
                title.setEnabled(enabled);
            }
            if (subTitle != null) {
                subTitle.setEnabled(enabled);
            }
        }

        /**
         * onViewsBound runs after the views are stored and before refresh, so subclasses can
         * adjust the views before texts and enabled state are applied.
         */
        public void bindViews(@Nullable final TextView title, @Nullable final TextView subtitle) {
            this.titleView = title;
            this.subtitleView = subtitle;
            onViewsBound(title, subtitle);
            this.refresh();
        }

        public void onViewsBound(@Nullable final TextView title, @Nullable final TextView subtitle) {
        }

        /**
         * Null or empty strings are skipped, so they leave the view's current text in place
         * instead of clearing it.
         */
        public final void setTexts(@Nullable final String title, @Nullable final String subTitle) {
            final TextView titleView = this.titleView;
            final TextView subTitleView = this.subtitleView;
            if (titleView != null && !TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            if (subTitleView != null && !TextUtils.isEmpty(subTitle)) {
                subTitleView.setText(subTitle);
            }
        }
    }

    public interface OptionClickListener {
        void onOptionClick(@NonNull final DialogInterface dialog, final int itemId, @Nullable final Object tag);
    }
}
