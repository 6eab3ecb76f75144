/*
 * Binds the item_robot_circle layout to typed fields so callers reach its fourteen required child
 * views without looking them up again. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each child by ID and stops at the first one missing, throwing a
 * NullPointerException that names it; otherwise it passes every view to the constructor. The
 * constructor only stores references, so the @NonNull guarantee holds for instances created
 * through bind, while direct construction relies on the caller.
 */
package com.lordaren.aigc.android.business.detail.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.modular.common.ui.asyncimageview.CornerAsyncImageView;
import com.lordaren.modular.common.ui.slide.BannerView;

import app.res2.IdRes;
import app.res2.LayoutRes2;

import kk.design.KKTextView;

public final class ItemRobotCircleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts the root view to
   * that type; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CornerAsyncImageView commentHeaderView;

  @NonNull
  public final ImageView commentIconView;

  @NonNull
  public final FrameLayout commentInputLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final CardView galleryLayout;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final ImageView likeIconView;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final ImageView shareIconView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final KKTextView textContentView;

  @NonNull
  public final TextView textTimeView;

  /**
   * Assigns the views as given without checking them; bind calls it only after every lookup has
   * returned non-null.
   */
  public ItemRobotCircleBinding(@NonNull ConstraintLayout rootView, @NonNull BannerView bannerView,
      @NonNull CornerAsyncImageView commentHeaderView, @NonNull ImageView commentIconView,
      @NonNull FrameLayout commentInputLayout, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentView, @NonNull CardView galleryLayout,
      @NonNull TextView likeCountView, @NonNull ImageView likeIconView,
      @NonNull LinearLayout likeLayout, @NonNull ImageView shareIconView,
      @NonNull LinearLayout shareLayout, @NonNull KKTextView textContentView,
      @NonNull TextView textTimeView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.commentHeaderView = commentHeaderView;
    this.commentIconView = commentIconView;
    this.commentInputLayout = commentInputLayout;
    this.commentLayout = commentLayout;
    this.commentView = commentView;
    this.galleryLayout = galleryLayout;
    this.likeCountView = likeCountView;
    this.likeIconView = likeIconView;
    this.likeLayout = likeLayout;
    this.shareIconView = shareIconView;
    this.shareLayout = shareLayout;
    this.textContentView = textContentView;
    this.textTimeView = textTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobotCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params;
    // attaching is done separately below because inflating with true would return the parent
    // instead of the item root that bind needs.
    View root = inflater.inflate(LayoutRes2.item_robot_circle, parent, false);
    if (attachToParent) {
      // Dereferences parent, so passing attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotCircleBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a failed lookup leaves the labeled block with id still set to
    // that ID, which the message after the block reports.
    int id;
    missingId: {
      id = IdRes.bannerView;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when the ID is absent, which is why every result is null-checked before the next lookup.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = IdRes.commentHeaderView;
      CornerAsyncImageView commentHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderView == null) {
        break missingId;
      }

      id = IdRes.commentIconView;
      ImageView commentIconView = ViewBindings.findChildViewById(rootView, id);
      if (commentIconView == null) {
        break missingId;
      }

      id = IdRes.commentInputLayout;
      FrameLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = IdRes.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = IdRes.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = IdRes.galleryLayout;
      CardView galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = IdRes.likeCountView;
      TextView likeCountView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountView == null) {
        break missingId;
      }

      id = IdRes.likeIconView;
      ImageView likeIconView = ViewBindings.findChildViewById(rootView, id);
      if (likeIconView == null) {
        break missingId;
      }

      id = IdRes.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = IdRes.shareIconView;
      ImageView shareIconView = ViewBindings.findChildViewById(rootView, id);
      if (shareIconView == null) {
        break missingId;
      }

      id = IdRes.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = IdRes.textContentView;
      KKTextView textContentView = ViewBindings.findChildViewById(rootView, id);
      if (textContentView == null) {
        break missingId;
      }

      id = IdRes.textTimeView;
      TextView textTimeView = ViewBindings.findChildViewById(rootView, id);
      if (textTimeView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemRobotCircleBinding((ConstraintLayout) rootView, bannerView, commentHeaderView,
          commentIconView, commentInputLayout, commentLayout, commentView, galleryLayout,
          likeCountView, likeIconView, likeLayout, shareIconView, shareLayout, textContentView,
          textTimeView);
    }
    // Converts the failing ID to its resource name, so a missing bannerView is reported by name
    // instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
