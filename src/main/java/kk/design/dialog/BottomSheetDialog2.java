/*
 * Builds and wraps a bottom-sheet dialog. Builder collects the content: a header image, a title,
 * text and custom-view components, attached messages and option rows. build() creates the wrapper
 * and hands these pieces to a DialogComponent2, which lays them into the container. The wrapper
 * owns an ImmersionDialog whose content is a full-size DialogRootLayout holding a
 * DialogContainerLayout. One DialogListeners instance receives the inner dialog's show, cancel and
 * dismiss events and taps on the root, and forwards them to the caller's listeners with the
 * wrapper, not the inner Dialog, as argument. On dismiss it clears every reference it holds.
 */
package kk.design.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import app.res.KkIds;
import app.res.LayoutRes2;
import app.res.StyleRes2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kk.design.ThemeUtils;
import mx.ImageLoadHelper;

/**
 * Implements DialogInterface so forwarded listeners and option callbacks receive this wrapper;
 * cancel and dismiss simply delegate to the inner dialog.
 */
public final class BottomSheetDialog2 implements DialogInterface {
    public final DialogContainerLayout container;
    public final DialogRootLayout root;
    public final ImmersionDialog dialog;
    public final DialogListeners listeners = new DialogListeners();
    /**
     * Held weakly so this wrapper does not by itself keep the Context alive.
     */
    public final WeakReference<Context> contextRef;

    /**
     * cancelable goes to Dialog.setCancelable, which governs back-key cancelling. Taps on the
     * background are judged separately by DialogListeners.cancelOnTouchOutside, which build() sets
     * from the same builder flag.
     */
    public BottomSheetDialog2(@NonNull final Context context, final int mode,
                              final boolean cancelable, final boolean immersionWindow,
                              final boolean translucent,
                              final boolean transparent) {
        // Set first so every event the listeners forward reports this wrapper; while this field is
        // null, DialogListeners ignores events.
        listeners.dialog = this;
        contextRef = new WeakReference<>(context);
        final int themeId;
        // Four themes cover the transparent and translucent combinations; for example, transparent
        // false with translucent true picks KK_BottomSheet_Translucent.
        if (transparent) {
            themeId = translucent ? StyleRes2.KK_BottomSheet_Translucent_Transparent
                    : StyleRes2.KK_BottomSheet_Default_Transparent;
        } else {
            themeId = translucent ? StyleRes2.KK_BottomSheet_Translucent : StyleRes2.KK_BottomSheet_Default;
        }
        dialog = new ImmersionDialog(context, themeId);
        dialog.setImmersionWindow(immersionWindow);
        root = new DialogRootLayout(context);
        container = new DialogContainerLayout(context);
        container.setClickable(true); // 阻止点击穿透到root
        // The container only wraps its content height inside a root that fills the window below,
        // so any area the container does not cover reaches the root's click listener as an outside
        // tap.
        root.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setContentView(container);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(listeners);
        dialog.setOnDismissListener(listeners);
        dialog.setOnShowListener(listeners);
        // Click处理背景的点击事件（若可以关闭则直接关闭）
        root.setOnClickListener(listeners);
        // The theme mode is applied only when ThemeUtils.ENABLED is set; otherwise mode has no
        // effect.
        if (ThemeUtils.ENABLED) {
            root.setThemeMode(mode);
        }
    }

    /**
     * In build(), closable is true only when no header image was set; the shared listeners are
     * passed along with both flags.
     */
    public final void setState(final boolean fullScreen, final boolean closable) {
        root.configure(fullScreen, closable, listeners);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * type is stored unchanged; build() picks NormalButtonComponent for the value 11 and
     * ExplicitButtonComponent for any other value.
     */
    public static Builder createBuilder(@NonNull final Context context, final int type) {
        return new Builder(context, type);
    }

    public static class Builder {
        public final Context context;
        public final int type;
        /**
         * Null means no header; otherwise it holds the Integer drawable id from setHeader, which
         * build() inflates and loads ahead of all other content.
         */
        public Object header = null;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnShowListener showListener;
        /**
         * Body components in insertion order; build() prepends a title component here when a title
         * is set.
         */
        public final List<DialogComponent<?, ?>> components = new ArrayList<>(3);
        public String title = null;
        public final List<DialogOption.TextOption> options = new ArrayList<>(3);
        /**
         * Attached messages, handed to the button component separately from body components
         * together with the builder's gravity.
         */
        public final List<DialogComponent<?, ?>> messages = new ArrayList<>(3);
        public boolean immersive;
        /**
         * When true, the dialog is built with theme mode 2 instead of 1.
         */
        public boolean dense = false;
        /**
         * Feeds both Dialog.setCancelable and the background-tap check, so false blocks cancelling
         * by back key and by tapping outside.
         */
        public boolean cancelOnTouchOutside = true;
        public boolean transparent;
        public boolean translucent;
        public boolean fullScreen;
        /**
         * Left at -1 unless changed, and passed as is to addAttachedComponents.
         */
        public int gravity = -1;
        public CloseCallback closeListener;
        /**
         * Negative means unset; build() applies minWidth and minHeight only when they are 0 or
         * more.
         */
        public int minWidth = -1;
        public int minHeight = -1;

        public Builder(final Context context, final int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setHeader(@DrawableRes final int header) {
            this.header = Integer.valueOf(header);
            return this;
        }

        public Builder setDismissListener(final DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setShowListener(final DialogInterface.OnShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public Builder setMinHeight(@Px @IntRange(from = 0) final int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder addMessageIcon(@NonNull final String message, @DrawableRes final int icon) {
            // The data array is {Integer icon, String message}, the order in which
            // IconMessageComponent.bind reads it back by index.
            final DialogComponent.IconMessageComponent item = new DialogComponent.IconMessageComponent(new Object[]{icon, message});
            messages.add(item);
            return this;
        }

        public Builder addMessage(@NonNull final String message) {
            // Icon 0 leaves the message without a start drawable.
            return addMessageIcon(message, 0);
        }

        public Builder addCustomView(@NonNull final View view) {
            final DialogComponent<View, Void> newMessage = new DialogComponent.CustomViewComponent(view);
            components.add(newMessage);
            return this;
        }

        public Builder addText(@NonNull final String text) {
            // Gravity 0 is Gravity.NO_GRAVITY, which makes the message component choose centred or
            // start alignment from its line count at draw time.
            return addTextComponent(text, 0);
        }

        public Builder addTextComponent(@NonNull final String text, final int gravity) {
            final DialogComponent.TextComponent newText = new DialogComponent.TextComponent(text, gravity);
            components.add(newText);
            return this;
        }

        public Builder addLinkedText(@NonNull final SpannableStringBuilder sp) {
            return addLinkedTextComponent(sp, 0);
        }

        public Builder addLinkedTextComponent(@NonNull final SpannableStringBuilder sp, final int gravity) {
            final DialogComponent.LinkedTextComponent newText = new DialogComponent.LinkedTextComponent(sp, gravity);
            components.add(newText);
            return this;
        }

        public Builder setTitle(@NonNull final String title) {
            this.title = title;
            return this;
        }

        public Builder addOptionListener(final DialogOption.TextOption option) {
            options.add(option);
            return this;
        }

        public Builder setCancelOnTouchOutside(final boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        /**
         * Unlike setCancelOnTouchOutside, this also stores the listener that receives the wrapper
         * when the dialog is cancelled.
         */
        public Builder setCancelableWithListener(final boolean cancelable, final DialogInterface.OnCancelListener listener) {
            cancelOnTouchOutside = cancelable;
            cancelListener = listener;
            return this;
        }

        public Builder setImmersionWindow(final boolean enable) {
            immersive = enable;
            return this;
        }

        public BottomSheetDialog2 build() {
            final Context context = this.context;
            final Resources resources = context.getResources();
            // Builder flags map onto the constructor: dense gives mode 2, otherwise 1, and
            // cancelOnTouchOutside becomes the Dialog's cancelable flag.
            final BottomSheetDialog2 dialog = new BottomSheetDialog2(context, dense ? 2 : 1, cancelOnTouchOutside, immersive, translucent, transparent);
            final DialogContainerLayout container = dialog.container;
            // Uses the dialog's own inflater, which comes from the dialog's themed context, so
            // inflated pieces pick up the bottom-sheet theme.
            final LayoutInflater inflater = dialog.dialog.getLayoutInflater();
            if (minWidth >= 0) {
                container.setCustomMinWidth(minWidth);
            }
            if (minHeight >= 0) {
                container.setCustomMinHeight(minHeight);
            }

            // The builder's listeners move onto the wrapper's shared DialogListeners, which
            // forwards each event with the wrapper as its argument.
            final DialogListeners listeners = dialog.listeners;
            listeners.cancelOnTouchOutside = cancelOnTouchOutside;
            listeners.closeListener = closeListener;
            listeners.cancelListener = cancelListener;
            listeners.dismissListener = dismissListener;
            listeners.showListener = showListener;
            // closable is header == null, so a dialog with a header image is configured as not
            // closable.
            dialog.setState(fullScreen, header == null);
            if (header != null) {
                // Inflating with the container as parent attaches the header at once, placing it
                // before every component added afterwards.
                inflater.inflate(LayoutRes2.kk_internal_layout_dialog_component_header, container);
                ImageLoadHelper.load(container.findViewById(KkIds.kk_dialog_component_header), header, null);
            }
            if (title != null) {
                // Inserted at index 0 so the title comes before all custom and text components.
                components.add(0, new DialogComponent.TitleComponent(title));
            }
            final DialogComponent2 comp;
            if (type == 11) {
                comp = new DialogComponent2.NormalButtonComponent(dialog, resources, inflater, container);
            } else {
                comp = new DialogComponent2.ExplicitButtonComponent(dialog, resources, inflater, container);
            }
            // Body components go first, then attached messages with the builder gravity, then
            // option rows, and layout() runs last once every piece has been added.
            comp.addBodyComponents(components);
            comp.addAttachedComponents(messages, gravity);
            comp.addOptionComponents(options);
            comp.layout();
            return dialog;
        }
    }

    /**
     * The dialog uses this single object for show, cancel and dismiss events and for background
     * taps. Its fields are volatile, and each handler reads them into locals once, so a concurrent
     * reset() cannot null a field between the null check and the call.
     */
    public static class DialogListeners implements DialogInterface.OnShowListener,
            DialogInterface.OnDismissListener, View.OnClickListener,
            DialogInterface.OnCancelListener {
        public volatile DialogInterface.OnCancelListener cancelListener;
        public volatile DialogInterface.OnDismissListener dismissListener;
        public volatile DialogInterface.OnShowListener showListener;
        public volatile boolean cancelOnTouchOutside;
        public volatile CloseCallback closeListener;
        public volatile BottomSheetDialog2 dialog;

        @Override
        public void onShow(final DialogInterface dialog) {
            final BottomSheetDialog2 valid = this.dialog;
            final DialogInterface.OnShowListener listener = showListener;
            if (listener != null && valid != null) {
                listener.onShow(valid);
            }
        }

        @Override
        public void onClick(final View v) {
            final BottomSheetDialog2 valid = dialog;
            if (valid == null) {
                return;
            }
            // Only the root itself counts as an outside tap; because the container is clickable,
            // taps on content stop there.
            if (v == valid.root) {
                if (cancelOnTouchOutside) {
                    valid.cancel();
                }
            } else {
                // The close icon runs the close callback and then dismisses; it uses dismiss, not
                // cancel, so the cancel listener is not notified.
                if (v.getId() == KkIds.kk_dialog_close_icon) {
                    final CloseCallback closeCallback = closeListener;
                    if (closeCallback != null) {
                        closeCallback.onClose(valid);
                    }
                    valid.dismiss();
                }
            }
        }

        /**
         * Dialog.cancel() is followed by dismissal, so this runs before onDismiss clears the
         * listeners.
         */
        @Override
        public void onCancel(final DialogInterface dialog) {
            final BottomSheetDialog2 valid = this.dialog;
            final DialogInterface.OnCancelListener listener = cancelListener;
            if (listener != null && valid != null) {
                listener.onCancel(valid);
            }
        }

        @Override
        public void onDismiss(final DialogInterface dialog) {
            final BottomSheetDialog2 valid = this.dialog;
            final DialogInterface.OnDismissListener listener = dismissListener;
            if (listener != null && valid != null) {
                listener.onDismiss(valid);
            }
            // Cleared after forwarding so the wrapper and the caller's listeners are released. If
            // the same dialog is shown again, no listener fires, and background taps are ignored
            // because dialog is null.
            this.reset();
        }

        public final void reset() {
            dialog = null;
            cancelListener = null;
            dismissListener = null;
            closeListener = null;
            showListener = null;
        }
    }

    /**
     * Invoked from a close-icon click just before the dialog is dismissed.
     */
    public interface CloseCallback {
        void onClose(DialogInterface dialog);
    }
}
