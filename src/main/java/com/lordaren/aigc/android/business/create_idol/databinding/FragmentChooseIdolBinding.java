/*
 * Gives typed access to the views of the fragment_choose_idol layout. inflate builds the view tree
 * from that layout and passes it to bind. bind looks up sixteen child views by id in a fixed order
 * and hands them, with the root, to the constructor. If any id is not found, bind throws a
 * NullPointerException naming it, so an instance exists only when every view was found. Each field
 * is final and set exactly once in the constructor.
 */
package com.lordaren.aigc.android.business.create_idol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.modular.common.ui.imagecropview.TouchImageView;

import kk.design.widget.refresh.mate.MateRefreshView;

import com.lordaren.virtual.idol.android.R;

public final class FragmentChooseIdolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MateRefreshView avatarRefreshLayout;

  @NonNull
  public final TextView btnUseIdol;

  @NonNull
  public final ImageView chooseIdolErrorImage;

  @NonNull
  public final TextView chooseIdolErrorText;

  @NonNull
  public final TextView chooseIdolNext;

  @NonNull
  public final RecyclerView chooseIdolSecondLabel;

  @NonNull
  public final ConstraintLayout clVirtualIdolBigPicture;

  @NonNull
  public final ConstraintLayout genderChange;

  @NonNull
  public final ImageView genderChangeIcon;

  @NonNull
  public final TextView genderChangeType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdolBackground;

  @NonNull
  public final ImageView ivIdolCancelBg;

  @NonNull
  public final TouchImageView kkvIdolBigPic;

  @NonNull
  public final RecyclerView rvShowAvatarImage;

  @NonNull
  public final TextView tvSelectTagsTitle;

  /**
   * Stores each reference as given and does no lookups or checks, so a caller other than bind must
   * supply views from the matching layout.
   */
  public FragmentChooseIdolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MateRefreshView avatarRefreshLayout, @NonNull TextView btnUseIdol,
      @NonNull ImageView chooseIdolErrorImage, @NonNull TextView chooseIdolErrorText,
      @NonNull TextView chooseIdolNext, @NonNull RecyclerView chooseIdolSecondLabel,
      @NonNull ConstraintLayout clVirtualIdolBigPicture, @NonNull ConstraintLayout genderChange,
      @NonNull ImageView genderChangeIcon, @NonNull TextView genderChangeType,
      @NonNull ImageView ivBack, @NonNull ImageView ivIdolBackground,
      @NonNull ImageView ivIdolCancelBg, @NonNull TouchImageView kkvIdolBigPic,
      @NonNull RecyclerView rvShowAvatarImage, @NonNull TextView tvSelectTagsTitle) {
    this.rootView = rootView;
    this.avatarRefreshLayout = avatarRefreshLayout;
    this.btnUseIdol = btnUseIdol;
    this.chooseIdolErrorImage = chooseIdolErrorImage;
    this.chooseIdolErrorText = chooseIdolErrorText;
    this.chooseIdolNext = chooseIdolNext;
    this.chooseIdolSecondLabel = chooseIdolSecondLabel;
    this.clVirtualIdolBigPicture = clVirtualIdolBigPicture;
    this.genderChange = genderChange;
    this.genderChangeIcon = genderChangeIcon;
    this.genderChangeType = genderChangeType;
    this.ivBack = ivBack;
    this.ivIdolBackground = ivIdolBackground;
    this.ivIdolCancelBg = ivIdolCancelBg;
    this.kkvIdolBigPic = kkvIdolBigPic;
    this.rvShowAvatarImage = rvShowAvatarImage;
    this.tvSelectTagsTitle = tvSelectTagsTitle;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentChooseIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the call returns the new root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_choose_idol, parent, false);
    // Attaching happens here, after inflation, so the root joins the parent only when the caller
    // asked for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and builds the binding;
   * rootView must be a ConstraintLayout because it is cast to one for the result.
   */
  @NonNull
  public static FragmentChooseIdolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the error path while id still holds the id of the missing view.
    missingId: {
      id = R.id.avatar_refresh_layout;
      MateRefreshView avatarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      // For example, if avatar_refresh_layout is absent the break happens here and no later id is
      // checked, so only the first missing view is reported.
      if (avatarRefreshLayout == null) {
        break missingId;
      }

      id = R.id.btn_use_idol;
      TextView btnUseIdol = ViewBindings.findChildViewById(rootView, id);
      if (btnUseIdol == null) {
        break missingId;
      }

      id = R.id.choose_idol_error_image;
      ImageView chooseIdolErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseIdolErrorImage == null) {
        break missingId;
      }

      id = R.id.choose_idol_error_text;
      TextView chooseIdolErrorText = ViewBindings.findChildViewById(rootView, id);
      if (chooseIdolErrorText == null) {
        break missingId;
      }

      id = R.id.choose_idol_next;
      TextView chooseIdolNext = ViewBindings.findChildViewById(rootView, id);
      if (chooseIdolNext == null) {
        break missingId;
      }

      id = R.id.choose_idol_second_label;
      RecyclerView chooseIdolSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseIdolSecondLabel == null) {
        break missingId;
      }

      id = R.id.cl_virtual_idol_big_picture;
      ConstraintLayout clVirtualIdolBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (clVirtualIdolBigPicture == null) {
        break missingId;
      }

      id = R.id.gender_change;
      ConstraintLayout genderChange = ViewBindings.findChildViewById(rootView, id);
      if (genderChange == null) {
        break missingId;
      }

      id = R.id.gender_change_icon;
      ImageView genderChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderChangeIcon == null) {
        break missingId;
      }

      id = R.id.gender_change_type;
      TextView genderChangeType = ViewBindings.findChildViewById(rootView, id);
      if (genderChangeType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_idol_background;
      ImageView ivIdolBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivIdolBackground == null) {
        break missingId;
      }

      id = R.id.iv_idol_cancel_bg;
      ImageView ivIdolCancelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdolCancelBg == null) {
        break missingId;
      }

      id = R.id.kkv_idol_big_pic;
      TouchImageView kkvIdolBigPic = ViewBindings.findChildViewById(rootView, id);
      if (kkvIdolBigPic == null) {
        break missingId;
      }

      id = R.id.rv_show_avatar_image;
      RecyclerView rvShowAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (rvShowAvatarImage == null) {
        break missingId;
      }

      id = R.id.tv_select_tags_title;
      TextView tvSelectTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTagsTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is some other kind of view.
      return new FragmentChooseIdolBinding((ConstraintLayout) rootView, avatarRefreshLayout,
          btnUseIdol, chooseIdolErrorImage, chooseIdolErrorText, chooseIdolNext,
          chooseIdolSecondLabel, clVirtualIdolBigPicture, genderChange, genderChangeIcon,
          genderChangeType, ivBack, ivIdolBackground, ivIdolCancelBg, kkvIdolBigPic,
          rvShowAvatarImage, tvSelectTagsTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
