/*
 * Binds the dialog layout from LayoutIds.dialog_chat_edit_re_answer: an EditText, three text views
 * and two plain View elements under a ConstraintLayout root. Only the three-argument inflate
 * exists, so callers choose the parent and the attach flag. It inflates the layout and passes the
 * root to bind, which checks six ids in order and throws on the first missing one.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChatEditReAnswerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText contentEv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Typed as plain View, so bind accepts any view class found at ViewIds.vLine1; vLine2 below
     * works the same way.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Stores the views as passed; only bind verifies that each one was present in the layout.
     */
    public DialogChatEditReAnswerBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull EditText contentEv, @NonNull TextView titleTv,
                                         @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
                                         @NonNull View vLine1, @NonNull View vLine2) {
        this.rootView = rootView;
        this.contentEv = contentEv;
        this.titleTv = titleTv;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChatEditReAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // A null parent with attachToParent false is allowed; with attachToParent true, parent
        // must be non-null because it receives addView.
        View root = inflater.inflate(LayoutIds.dialog_chat_edit_re_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatEditReAnswerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // Suppose ViewIds.vLine2 is absent: five lookups succeed and id ends at the vLine2 id. The
        // sixth lookup returns null, and the break sends control to the exception naming that
        // resource.
        missingId: {
            id = ViewIds.contentEv;

            EditText contentEv = ViewBindings.findChildViewById(rootView, id);
            if (contentEv == null) {
                break missingId;
            }

            id = ViewIds.titleTv;

            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = ViewIds.tvCancel;

            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tvConfirm;

            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = ViewIds.vLine1;

            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = ViewIds.vLine2;

            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new DialogChatEditReAnswerBinding((ConstraintLayout) rootView, contentEv, titleTv, tvCancel,
                    tvConfirm, vLine1, vLine2);
        }
        // Reached only through a break; the last recorded id is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
