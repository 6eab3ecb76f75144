/*
 * The Builder collects a title, an optional input and a list of actions. build() stacks them
 * vertically: the title, then an EditText only when an input listener was given, then a
 * right-aligned row with one TextView per action, in the order the actions were added. A button
 * click passes its action's which and the input's text at that moment to its listener. Each text
 * change goes to the input listener with the builder's type as which.
 */
package kk.design.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The design library's message dialog: a title, an optional text input and a row of action
 * buttons, built by {@link Builder}.
 */
public class KKDialog extends Dialog {

    /** An action button's click: the dialog, the button's which, and the dialog's input text. */
    public interface OnClickListener {
        /**
         * data is the input field's text, or null when the dialog was built without an input.
         */
        void onClick(@NonNull DialogInterface dialog, int which, @Nullable Object data);
    }

    /** A change of the input's text. */
    public interface OnInputListener {
        void onInput(@NonNull DialogInterface dialog, int which, @NonNull String text);
    }

    /** An action button; onBind sets up its text view, and may restyle it. */
    public static class Action {
        public final int which;
        @Nullable
        public final String text;
        @Nullable
        public final OnClickListener listener;

        public Action(int which, @Nullable String text, @Nullable OnClickListener listener) {
            this.which = which;
            this.text = text;
            this.listener = listener;
        }

        /**
         * The base only sets the text on the primary view, and build always passes null as the
         * secondary one, so an override must accept a null there.
         */
        public void onBind(@Nullable TextView primaryTextView, @Nullable TextView secondaryTextView) {
            if (primaryTextView != null) {
                primaryTextView.setText(text);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Used only as the which that the input listener receives.
         */
        private final int type;
        private String title;
        private String inputHint;
        /**
         * Becomes the input's length filter, so a max length of 0 leaves a field that accepts no
         * text.
         */
        private int inputMaxLength;
        private OnInputListener inputListener;
        private final List<Action> actions = new ArrayList<>();
        /**
         * Dialogs can be cancelled unless this is turned off.
         */
        private boolean cancelable = true;

        public Builder(@NonNull Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * A null listener means no input field is built, even when a hint and a length are given.
         */
        public Builder setInput(String hint, int maxLength, OnInputListener listener) {
            this.inputHint = hint;
            this.inputMaxLength = maxLength;
            this.inputListener = listener;
            return this;
        }

        /**
         * Duplicates are not checked, so adding the same action twice gives two buttons.
         */
        public Builder addAction(Action action) {
            actions.add(action);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public KKDialog build() {
            // The dialog is created first so that the text watcher and the click lambdas can
            // capture it.
            KKDialog dialog = new KKDialog(context);
            dialog.setCancelable(cancelable);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // 16dp of padding, so 48px at density 3; the buttons use half of it (24px) above and
            // below.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(0xFFFFFFFF);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(0xFF000000);
            titleView.setTextSize(17);
            root.addView(titleView);
            EditText input = null;
            if (inputListener != null) {
                input = new EditText(context);
                input.setHint(inputHint);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxLength)});
                input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs once per edit, after the change, with the whole current text.
                        inputListener.onInput(dialog, type, s.toString());
                    }
                });
                root.addView(input);
            }
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.END);
            for (Action action : actions) {
                TextView button = new TextView(context);
                button.setPadding(pad, pad / 2, pad, pad / 2);
                action.onBind(button, null);
                // input is reassigned above and so is not effectively final; this copy is what the
                // lambda can capture.
                final EditText typed = input;
                button.setOnClickListener(v -> {
                    if (action.listener != null) {
                        // The text is read when the button is clicked, not when the dialog is
                        // built.
                        action.listener.onClick(dialog, action.which, typed == null ? null : typed.getText().toString());
                    }
                });
                row.addView(button);
            }
            root.addView(row);
            // No click dismisses the dialog here, so a listener that wants it closed must call
            // dismiss on the dialog it receives.
            dialog.setContentView(root);
            return dialog;
        }
    }

    public KKDialog(@NonNull Context context) {
        super(context);
    }
}
