/*
 * Binds the dialog layout from LayoutIds.dialog_chat_violation_reminder to a ConstraintLayout root
 * with four text views: contentTv, leftButton, rightButton and titleTv. The only inflate overload
 * makes the caller choose the parent and the attach flag. bind then resolves the four ids in order
 * and throws with the name of the first absent one.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChatViolationReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView titleTv;

    /**
     * Stores the views as passed; bind is what guarantees each one was present in the layout.
     */
    public DialogChatViolationReminderBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView contentTv,
                                              @NonNull TextView leftButton,
                                              @NonNull TextView rightButton,
                                              @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChatViolationReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent supplies layout params without attaching; the root is added below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(LayoutIds.dialog_chat_violation_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatViolationReminderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // If ViewIds.rightButton is missing, contentTv and leftButton resolve and id is set to the
        // rightButton id. That lookup returns null, and the break skips the titleTv lookup and the
        // constructor.
        missingId: {
            id = ViewIds.contentTv;

            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = ViewIds.leftButton;

            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = ViewIds.rightButton;

            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = ViewIds.titleTv;

            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new DialogChatViolationReminderBinding((ConstraintLayout) rootView, contentTv, leftButton,
                    rightButton, titleTv);
        }
        // Reached only through a break; the resource name of the recorded id goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
