/*
 * Describes one piece of dialog content that can turn itself into a view. The view is either
 * inflated from a layout resource or supplied ready-made, and is then bound to its data through a
 * child looked up by id. createView records the owning dialog and returns the view unattached, for
 * the caller to add. Subclasses cover titles, custom views, plain and linked message text, and
 * icon-prefixed messages. Message text with no gravity sets its alignment from its line count
 * before each draw.
 */
package kk.design.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.text.util.LinkifyCompat;

import app.res.KkIds;
import app.res.LayoutRes2;

public abstract class DialogComponent<V extends View, D> {
    public final int viewId;
    public final D data;
    public final int layoutRes;
    public final View customView;
    public volatile BottomSheetDialog2 dialog;

    public DialogComponent(final int layoutRes, final int viewId, final D data) {
        this.layoutRes = layoutRes;
        this.customView = null;
        this.viewId = viewId;
        this.data = data;
    }

    public DialogComponent(final View customView, final int viewId, final D data) {
        this.layoutRes = 0;
        this.customView = customView;
        this.viewId = viewId;
        this.data = data;
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout params and the
     * caller adds the view. Returns null when there is neither a layout nor a custom view, and
     * skips bind when viewId is 0.
     */
    @Nullable
    public final View createView(final BottomSheetDialog2 dialog, final LayoutInflater inflater, final ViewGroup container) {
        this.dialog = dialog;
        final View result;
        if (layoutRes != 0) {
            result = inflater.inflate(layoutRes, container, false);
        } else {
            result = customView;
        }
        if (result == null) {
            return null;
        }
        if (viewId != 0) {
            final V view = result.findViewById(viewId);
            bind(view, data);
        }
        return result;
    }

    public abstract void bind(V view, D data);

    public static class TitleComponent extends DialogComponent<TextView, String> {
        public TitleComponent(final String s) {
            super(LayoutRes2.kk_internal_layout_dialog_component_body_title, KkIds.kk_dialog_component_body_title, s);
        }

        @Override
        public void bind(final TextView view, final String s) {
            view.setText(s);
        }
    }

    public static class CustomViewComponent extends DialogComponent<View, Void> {
        public CustomViewComponent(final View view) {
            // With viewId 0, createView never calls bind, so the supplied view is used as is.
            super(view, 0, null);
        }

        @Override
        public void bind(final View view, final Void aVoid) {
        }
    }

    public static class TextComponent extends MessageComponent<String> {

        public TextComponent(final String message, final int gravity) {
            super(message, gravity);
        }

    }

    public static class LinkedTextComponent extends MessageComponent<SpannableStringBuilder> {

        public LinkedTextComponent(final SpannableStringBuilder message, final int gravity) {
            super(message, gravity);
        }

        @Override
        public void bind(final TextView view, final SpannableStringBuilder spannableStringBuilder) {
            // Linkify on a TextView removes existing URLSpans, so the caller's spans are saved
            // first as {start, end, flags} triples; one span over characters 0 to 4 fills slots 0,
            // 1 and 2.
            final URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
            final int[] spanBounds = new int[urlSpans.length * 3];
            for (int i = 0; i < urlSpans.length; i++) {
                spanBounds[i * 3] = spannableStringBuilder.getSpanStart(urlSpans[i]);
                spanBounds[i * 3 + 1] = spannableStringBuilder.getSpanEnd(urlSpans[i]);
                spanBounds[i * 3 + 2] = spannableStringBuilder.getSpanFlags(urlSpans[i]);
            }
            super.bind(view, spannableStringBuilder);
            // Adds links for web addresses, emails, phone numbers and map addresses; the movement
            // method makes link spans respond to taps.
            LinkifyCompat.addLinks(view, Linkify.ALL);
            view.setMovementMethod(LinkMovementMethod.getInstance());
            final CharSequence shown = view.getText();
            // The saved spans are restored onto the text the TextView actually holds, and only
            // when that text is Spannable.
            if (shown instanceof Spannable) {
                for (int i = 0; i < urlSpans.length; i++) {
                    ((Spannable) shown).setSpan(urlSpans[i], spanBounds[i * 3], spanBounds[i * 3 + 1], spanBounds[i * 3 + 2]);
                }
            }
        }
    }

    /**
     * With gravity NO_GRAVITY, the component registers itself as a pre-draw listener and sets the
     * alignment from the laid-out line count.
     */
    public static class MessageComponent<Data extends CharSequence> extends DialogComponent<TextView, Data> implements ViewTreeObserver.OnPreDrawListener {
        public final int gravity;
        @Nullable
        public TextView textView;

        public MessageComponent(final Data message, final int gravity) {
            super(LayoutRes2.kk_internal_layout_dialog_component_body_message, KkIds.kk_dialog_component_body_message,
                    message);
            this.gravity = gravity;
        }

        @Override
        public void bind(final TextView view, final Data message) {
            view.setGravity(gravity);
            view.setText(message);
            // Kept so onPreDraw can read the line count after layout.
            this.textView = view;
            if (gravity == Gravity.NO_GRAVITY) {
                final ViewTreeObserver observer = view.getViewTreeObserver();
                observer.addOnPreDrawListener(this);
            }
        }

        @Override
        public boolean onPreDraw() {
            final TextView message = this.textView;
            if (message == null) {
                return true;
            }
            final int lineCount = message.getLineCount();
            // One line, or a count of 0 before text is laid out, gives CENTER; two or more lines
            // give START, so 3 lines yields START.
            final int gravity = lineCount <= 1 ? Gravity.CENTER : Gravity.START;
            // Setting gravity only when it changes avoids requesting another layout on every
            // frame; returning true lets the draw go ahead.
            if (gravity != message.getGravity()) {
                message.setGravity(gravity);
            }
            return true;
        }
    }

    /**
     * An attached message: {icon, message}, the icon (a drawable id, 0 for none) before the text.
     */
    public static class IconMessageComponent extends DialogComponent<TextView, Object[]> {
        public IconMessageComponent(final Object[] iconAndMessage) {
            super(LayoutRes2.kk_internal_layout_dialog_component_body_message, KkIds.kk_dialog_component_body_message, iconAndMessage);
        }

        @Override
        public void bind(final TextView view, final Object[] iconAndMessage) {
            // Index 1 must be a String and index 0 an Integer, or the casts throw
            // ClassCastException; an icon of 0 sets no start drawable.
            view.setText((String) iconAndMessage[1]);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds((Integer) iconAndMessage[0], 0, 0, 0);
        }
    }
}
