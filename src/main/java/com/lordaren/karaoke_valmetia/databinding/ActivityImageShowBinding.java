/*
 * Binds the image-show layout to typed view references. inflate builds the view tree from
 * LayoutIds.activity_image_show and hands the root to bind, which looks up five required child
 * views by id and throws on the first one that is absent. After a successful bind, the FrameLayout
 * root and all five children sit in final fields, so callers reach views without further lookups.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.karaoke_valmetia.module.picture.BackgroundView;
import com.lordaren.karaoke_valmetia.module.picture.DragLargeImageView;
import com.lordaren.karaoke_valmetia.module.picture.RecordTouchInfoLargeImageView;
import com.lordaren.karaoke_valmetia.module.picture.RoundedRelativeLayout;

import kk.design.KKLoadingView;

public final class ActivityImageShowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundedRelativeLayout containerLayout;

    @NonNull
    public final KKLoadingView loadingView;

    @NonNull
    public final RecordTouchInfoLargeImageView largeImageView;

    /**
     * Bound to ViewIds.anim_large_image_real, a separate lookup from largeImageView's
     * ViewIds.anim_large_image, so the two fields refer to different views.
     */
    @NonNull
    public final DragLargeImageView animLargeImageReal;

    @NonNull
    public final BackgroundView backgroundView;

    /**
     * Stores the views exactly as passed; only bind checks that each one was actually found in the
     * layout.
     */
    public ActivityImageShowBinding(@NonNull FrameLayout rootView,
                                    @NonNull RoundedRelativeLayout containerLayout,
                                    @NonNull KKLoadingView loadingView,
                                    @NonNull RecordTouchInfoLargeImageView largeImageView,
                                    @NonNull DragLargeImageView animLargeImageReal,
                                    @NonNull BackgroundView backgroundView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.loadingView = loadingView;
        this.largeImageView = largeImageView;
        this.animLargeImageReal = animLargeImageReal;
        this.backgroundView = backgroundView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result detached, so the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from the
        // parent without adding the root; attaching happens below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_image_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageShowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block and skips the remaining lookups and the
        // constructor; for example, if ViewIds.animImageLoading is absent, id still holds that
        // value when control reaches the exception.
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

            id = ViewIds.anim_large_image_real;

            DragLargeImageView animLargeImageReal = ViewBindings.findChildViewById(rootView, id);
            if (animLargeImageReal == null) {
                break missingId;
            }

            id = ViewIds.background;

            BackgroundView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; any other root type throws
            // ClassCastException here, even when every child was found.
            return new ActivityImageShowBinding((FrameLayout) rootView, containerLayout, loadingView,
                    largeImageView, animLargeImageReal, backgroundView);
        }
        // Reached only through a break; turns the last recorded id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
