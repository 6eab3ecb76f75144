/*
 * Binds the dialog layout from LayoutIds.create_ai_or_group_chat_dialog to a ConstraintLayout root
 * holding three text views and a progress bar. inflate builds the tree, and bind resolves the four
 * children by id in a fixed order. It throws on the first one that is absent, so a returned
 * binding holds no null view.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateAiOrGroupChatDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView createAi;

    @NonNull
    public final TextView createGroupChat;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the given views as passed; only bind checks that each one exists in the layout.
     */
    public CreateAiOrGroupChatDialogBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView cancel,
                                            @NonNull TextView createAi,
                                            @NonNull TextView createGroupChat,
                                            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.createAi = createAi;
        this.createGroupChat = createGroupChat;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateAiOrGroupChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateAiOrGroupChatDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent only supplies layout params here; it is added to below, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.create_ai_or_group_chat_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateAiOrGroupChatDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // If ViewIds.createGroupChat is missing, cancel and createAi resolve and id is set to the
        // createGroupChat id. That lookup returns null, and the break skips the progress-bar
        // lookup and the constructor to land on the exception.
        missingId: {
            id = ViewIds.cancel;

            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = ViewIds.createAi;

            TextView createAi = ViewBindings.findChildViewById(rootView, id);
            if (createAi == null) {
                break missingId;
            }

            id = ViewIds.createGroupChat;

            TextView createGroupChat = ViewBindings.findChildViewById(rootView, id);
            if (createGroupChat == null) {
                break missingId;
            }

            id = ViewIds.progressBar;

            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout, or ClassCastException
            // is thrown here.
            return new CreateAiOrGroupChatDialogBinding((ConstraintLayout) rootView, cancel, createAi,
                    createGroupChat, progressBar);
        }
        // Reached only through a break; getResourceName turns the recorded id into the name shown
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
