/*
 * Binds the video-show layout, inflated from LayoutIds.activity_video_show, to a FrameLayout root
 * and ten child views looked up by id. The first four lookups use the same ids as the image-show
 * binding (container, loading view, large image, background). The remaining six cover an error
 * container, error image and text, a close image, a play container and a progress bar. inflate
 * creates the tree and hands the root to bind, which stops at the first missing id and throws, so
 * a returned binding has every field filled.
 */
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

public final class ActivityVideoShowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundedRelativeLayout containerLayout;

    @NonNull
    public final KKLoadingView loadingView;

    @NonNull
    public final RecordTouchInfoLargeImageView largeImageView;

    @NonNull
    public final BackgroundView backgroundView;

    /**
     * Found at ViewIds.valmetia_play_video_error_container; the error image and error text are
     * bound as separate fields below.
     */
    @NonNull
    public final LinearLayout errorContainer;

    /**
     * Bound to ViewIds.valmetia_play_video_error_image, not to an id that matches the field name.
     */
    @NonNull
    public final ImageView edenChatPlayVideoErrorImage;

    @NonNull
    public final TextView edenChatPlayVideoErrorText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout videoPlayContainer;

    /**
     * Bound to ViewIds.mail_preview_progress_bar, the last id bind checks, so it is reported
     * missing only when all nine earlier lookups succeeded.
     */
    @NonNull
    public final ProgressBar mailPreviewProgressBar;

    /**
     * Assigns all eleven views without checking them; bind is the path that guarantees each one
     * was present in the layout.
     */
    public ActivityVideoShowBinding(@NonNull FrameLayout rootView,
                                    @NonNull RoundedRelativeLayout containerLayout,
                                    @NonNull KKLoadingView loadingView,
                                    @NonNull RecordTouchInfoLargeImageView largeImageView,
                                    @NonNull BackgroundView backgroundView,
                                    @NonNull LinearLayout errorContainer,
                                    @NonNull ImageView edenChatPlayVideoErrorImage,
                                    @NonNull TextView edenChatPlayVideoErrorText,
                                    @NonNull ImageView closeImage,
                                    @NonNull ConstraintLayout videoPlayContainer,
                                    @NonNull ProgressBar mailPreviewProgressBar) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.loadingView = loadingView;
        this.largeImageView = largeImageView;
        this.backgroundView = backgroundView;
        this.errorContainer = errorContainer;
        this.edenChatPlayVideoErrorImage = edenChatPlayVideoErrorImage;
        this.edenChatPlayVideoErrorText = edenChatPlayVideoErrorText;
        this.closeImage = closeImage;
        this.videoPlayContainer = videoPlayContainer;
        this.mailPreviewProgressBar = mailPreviewProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent supplies layout params only; it receives the root through addView below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_video_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoShowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // Lookups run in constructor-argument order. If ViewIds.valmetia_video_play_close is
        // missing, the first seven succeed and id is set to the close-image id. The eighth lookup
        // then returns null, and the break jumps to the exception with that id still recorded.
        missingId: {
            id = ViewIds.anim_image_container;

            RoundedRelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = ViewIds.animImageLoading;

            KKLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.anim_large_image;

            RecordTouchInfoLargeImageView largeImageView = ViewBindings.findChildViewById(rootView, id);
            if (largeImageView == null) {
                break missingId;
            }

            id = ViewIds.background;

            BackgroundView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = ViewIds.valmetia_play_video_error_container;

            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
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

            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.valmetia_video_play_container;

            ConstraintLayout videoPlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayContainer == null) {
                break missingId;
            }

            id = ViewIds.mail_preview_progress_bar;

            ProgressBar mailPreviewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mailPreviewProgressBar == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root type throws ClassCastException
            // even after all ten lookups succeed.
            return new ActivityVideoShowBinding((FrameLayout) rootView, containerLayout, loadingView,
                    largeImageView, backgroundView, errorContainer, edenChatPlayVideoErrorImage,
                    edenChatPlayVideoErrorText, closeImage, videoPlayContainer,
                    mailPreviewProgressBar);
        }
        // Reached only through a break; the message carries the resource name of the first id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
