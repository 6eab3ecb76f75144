package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.karaoke_valmetia.module.picture.BackgroundView;
import com.lordaren.karaoke_valmetia.module.picture.RecordTouchInfoLargeImageView;
import com.lordaren.karaoke_valmetia.module.picture.RoundedRelativeLayout;

import kk.design.KKLoadingView;

/**
 * Typed references to the eleven views of activity_video_show; every field is non-null once bind
 * returns.
 */
public final class ActivityVideoShowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundedRelativeLayout animImageContainer;

    @NonNull
    public final KKLoadingView animImageLoading;

    @NonNull
    public final RecordTouchInfoLargeImageView animLargeImage;

    @NonNull
    public final BackgroundView background;

    @NonNull
    public final LinearLayout edenChatPlayVideoErrorContainer;

    @NonNull
    public final ImageView edenChatPlayVideoErrorImage;

    @NonNull
    public final TextView edenChatPlayVideoErrorText;

    @NonNull
    public final ImageView edenChatVideoPlayClose;

    @NonNull
    public final ConstraintLayout edenChatVideoPlayContainer;

    @NonNull
    public final ProgressBar mailPreviewProgressBar;

    /**
     * Takes views already resolved by bind; the constructor checks nothing, so callers passing
     * views directly own the non-null rule.
     */
    public ActivityVideoShowBinding(@NonNull FrameLayout rootView,
                                    @NonNull RoundedRelativeLayout animImageContainer,
                                    @NonNull KKLoadingView animImageLoading,
                                    @NonNull RecordTouchInfoLargeImageView animLargeImage,
                                    @NonNull BackgroundView background,
                                    @NonNull LinearLayout edenChatPlayVideoErrorContainer,
                                    @NonNull ImageView edenChatPlayVideoErrorImage,
                                    @NonNull TextView edenChatPlayVideoErrorText,
                                    @NonNull ImageView edenChatVideoPlayClose,
                                    @NonNull ConstraintLayout edenChatVideoPlayContainer,
                                    @NonNull ProgressBar mailPreviewProgressBar) {
        this.rootView = rootView;
        this.animImageContainer = animImageContainer;
        this.animImageLoading = animImageLoading;
        this.animLargeImage = animLargeImage;
        this.background = background;
        this.edenChatPlayVideoErrorContainer = edenChatPlayVideoErrorContainer;
        this.edenChatPlayVideoErrorImage = edenChatPlayVideoErrorImage;
        this.edenChatPlayVideoErrorText = edenChatPlayVideoErrorText;
        this.edenChatVideoPlayClose = edenChatVideoPlayClose;
        this.edenChatVideoPlayContainer = edenChatVideoPlayContainer;
        this.mailPreviewProgressBar = mailPreviewProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's layout params are not taken from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attach is false so inflate returns the inflated layout rather than the parent; a
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(LayoutIds.activity_video_show, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoShowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // Lookups run in field order; the first null breaks out of this block, skipping later
        // lookups, with id left on the view that failed.
        missingId: {
            id = ViewIds.anim_image_container;

            RoundedRelativeLayout animImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (animImageContainer == null) {
                break missingId;
            }

            id = ViewIds.animImageLoading;

            KKLoadingView animImageLoading = ViewBindings.findChildViewById(rootView, id);
            if (animImageLoading == null) {
                break missingId;
            }

            id = ViewIds.anim_large_image;

            RecordTouchInfoLargeImageView animLargeImage = ViewBindings.findChildViewById(rootView, id);
            if (animLargeImage == null) {
                break missingId;
            }

            id = ViewIds.background;

            BackgroundView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // The error views are required as well; all ten children must exist for bind to
            // succeed.
            id = ViewIds.valmetia_play_video_error_container;

            LinearLayout edenChatPlayVideoErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (edenChatPlayVideoErrorContainer == null) {
                break missingId;
            }

            id = ViewIds.valmetia_play_video_error_image;

            ImageView edenChatPlayVideoErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (edenChatPlayVideoErrorImage == null) {
                break missingId;
            }

            id = ViewIds.valmetia_play_video_error_text;

            TextView edenChatPlayVideoErrorText = ViewBindings.findChildViewById(rootView, id);
            if (edenChatPlayVideoErrorText == null) {
                break missingId;
            }

            id = ViewIds.valmetia_video_play_close;

            ImageView edenChatVideoPlayClose = ViewBindings.findChildViewById(rootView, id);
            if (edenChatVideoPlayClose == null) {
                break missingId;
            }

            id = ViewIds.valmetia_video_play_container;

            ConstraintLayout edenChatVideoPlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (edenChatVideoPlayContainer == null) {
                break missingId;
            }

            id = ViewIds.mail_preview_progress_bar;

            ProgressBar mailPreviewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mailPreviewProgressBar == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if the layout's root is
            // any other type.
            return new ActivityVideoShowBinding((FrameLayout) rootView, animImageContainer, animImageLoading,
                    animLargeImage, background, edenChatPlayVideoErrorContainer, edenChatPlayVideoErrorImage,
                    edenChatPlayVideoErrorText, edenChatVideoPlayClose, edenChatVideoPlayContainer,
                    mailPreviewProgressBar);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message;
        // the exception type is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
