/*
 * Binds the dialog layout from LayoutIds.dialog_chat_re_answer to a FrameLayout root holding a
 * close image, four text views and a MaxHeightRecyclerView list. The three-argument inflate
 * creates the tree and calls bind. bind resolves six ids in field order and throws with the name
 * of the first absent one, so a returned binding has every field set.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.aigc.android.component.ui.recyclerview.MaxHeightRecyclerView;

public final class DialogChatReAnswerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView leftButton;

    /**
     * Bound to ViewIds.listView and checked fourth, between leftButton and rightButton, so a
     * missing list is reported only when closeBtn, contentTv and leftButton all exist.
     */
    @NonNull
    public final MaxHeightRecyclerView listView;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView titleTv;

    /**
     * Stores the views as passed; only bind checks that each one was found.
     */
    public DialogChatReAnswerBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
                                     @NonNull TextView contentTv, @NonNull TextView leftButton,
                                     @NonNull MaxHeightRecyclerView listView,
                                     @NonNull TextView rightButton, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.contentTv = contentTv;
        this.leftButton = leftButton;
        this.listView = listView;
        this.rightButton = rightButton;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChatReAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; with attachToParent true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(LayoutIds.dialog_chat_re_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatReAnswerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // If ViewIds.titleTv is absent, the first five lookups succeed and id is left at the
        // titleTv id. The last lookup returns null, and the break jumps to the exception naming
        // that id.
        missingId: {
            id = ViewIds.closeBtn;

            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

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

            id = ViewIds.listView;

            MaxHeightRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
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

            // The cast requires a FrameLayout root; any other root type throws ClassCastException
            // after all lookups pass.
            return new DialogChatReAnswerBinding((FrameLayout) rootView, closeBtn, contentTv, leftButton,
                    listView, rightButton, titleTv);
        }
        // Reached only through a break, with id holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
