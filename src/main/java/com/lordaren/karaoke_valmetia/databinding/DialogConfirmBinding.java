/*
 * Binds the confirm-dialog layout from LayoutIds.dialog_confirm to a ConstraintLayout root and
 * three text views: cancel, sure and title. Both inflate overloads create the tree and hand it to
 * bind. bind resolves the three ids in that order and throws with the name of the first missing
 * one, so a returned binding never has a null field.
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

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogConfirmCancel;

    @NonNull
    public final TextView dialogConfirmSure;

    @NonNull
    public final TextView dialogConfirmTitle;

    /**
     * Stores the views as passed; only bind checks that each was found.
     */
    public DialogConfirmBinding(@NonNull ConstraintLayout rootView,
                                @NonNull TextView dialogConfirmCancel,
                                @NonNull TextView dialogConfirmSure,
                                @NonNull TextView dialogConfirmTitle) {
        this.rootView = rootView;
        this.dialogConfirmCancel = dialogConfirmCancel;
        this.dialogConfirmSure = dialogConfirmSure;
        this.dialogConfirmTitle = dialogConfirmTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(LayoutIds.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // If ViewIds.dialog_confirm_sure is missing, the cancel view resolves, id becomes the sure
        // id, that lookup returns null, and the break skips the title lookup and goes to the
        // exception.
        missingId: {
            id = ViewIds.dialog_confirm_cancel;

            TextView dialogConfirmCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmCancel == null) {
                break missingId;
            }

            id = ViewIds.dialog_confirm_sure;

            TextView dialogConfirmSure = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmSure == null) {
                break missingId;
            }

            id = ViewIds.dialog_confirm_title;

            TextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException even when all three views exist.
            return new DialogConfirmBinding((ConstraintLayout) rootView, dialogConfirmCancel, dialogConfirmSure,
                    dialogConfirmTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
