/*
 * Binds an already inflated layout to typed, final references. bind searches the views under the
 * given root by resource id in a fixed order, and passes the sixteen children it finds, plus the
 * root, to the constructor. After that the fields never change. There is no inflate helper here,
 * so a caller must inflate the layout itself and pass its root to bind. getRoot returns that root
 * as the NestedScrollView which the cast in bind requires.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kk.design.KKLoadingView;

public final class DialogCreatePersonalityIceBreakingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final ImageView exitView;

  @NonNull
  public final ConstraintLayout iceBreakingLayout;

  @NonNull
  public final RadioButton iceBreakingOptionA;

  @NonNull
  public final RadioButton iceBreakingOptionB;

  @NonNull
  public final RadioButton iceBreakingOptionC;

  @NonNull
  public final TextView iceBreakingOptionCustom;

  @NonNull
  public final RadioGroup iceBreakingOptionLayout;

  /**
   * Filled from the resource id named loading, not loadingView, so renaming either the field or
   * that id also means updating the lookup in bind.
   */
  @NonNull
  public final KKLoadingView loadingView;

  @NonNull
  public final TextView pageTitleView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView questionTitleView;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView stepView;

  @NonNull
  public final TextView totalView;

  /**
   * Stores each argument as given, with no lookup or null check, so going through bind is what
   * guarantees that every field refers to a found view.
   */
  public DialogCreatePersonalityIceBreakingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView changeView, @NonNull TextView confirmView, @NonNull ImageView exitView,
      @NonNull ConstraintLayout iceBreakingLayout, @NonNull RadioButton iceBreakingOptionA,
      @NonNull RadioButton iceBreakingOptionB, @NonNull RadioButton iceBreakingOptionC,
      @NonNull TextView iceBreakingOptionCustom, @NonNull RadioGroup iceBreakingOptionLayout,
      @NonNull KKLoadingView loadingView, @NonNull TextView pageTitleView,
      @NonNull ProgressBar progressView, @NonNull TextView questionTitleView,
      @NonNull TextView skipView, @NonNull TextView stepView, @NonNull TextView totalView) {
    this.rootView = rootView;
    this.changeView = changeView;
    this.confirmView = confirmView;
    this.exitView = exitView;
    this.iceBreakingLayout = iceBreakingLayout;
    this.iceBreakingOptionA = iceBreakingOptionA;
    this.iceBreakingOptionB = iceBreakingOptionB;
    this.iceBreakingOptionC = iceBreakingOptionC;
    this.iceBreakingOptionCustom = iceBreakingOptionCustom;
    this.iceBreakingOptionLayout = iceBreakingOptionLayout;
    this.loadingView = loadingView;
    this.pageTitleView = pageTitleView;
    this.progressView = progressView;
    this.questionTitleView = questionTitleView;
    this.skipView = skipView;
    this.stepView = stepView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Each child is fetched with ViewBindings.findChildViewById under rootView and checked before
   * the next lookup starts. The binding is built only after all sixteen succeed, so this never
   * returns a partly filled binding.
   */
  @NonNull
  public static DialogCreatePersonalityIceBreakingBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.changeView;
      TextView changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = ViewIds.confirmView;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = ViewIds.exitView;
      ImageView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = ViewIds.iceBreakingLayout;
      ConstraintLayout iceBreakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (iceBreakingLayout == null) {
        break missingId;
      }

      id = ViewIds.iceBreakingOptionA;
      RadioButton iceBreakingOptionA = ViewBindings.findChildViewById(rootView, id);
      if (iceBreakingOptionA == null) {
        break missingId;
      }

      id = ViewIds.iceBreakingOptionB;
      RadioButton iceBreakingOptionB = ViewBindings.findChildViewById(rootView, id);
      if (iceBreakingOptionB == null) {
        break missingId;
      }

      id = ViewIds.iceBreakingOptionC;
      RadioButton iceBreakingOptionC = ViewBindings.findChildViewById(rootView, id);
      if (iceBreakingOptionC == null) {
        break missingId;
      }

      id = ViewIds.iceBreakingOptionCustom;
      TextView iceBreakingOptionCustom = ViewBindings.findChildViewById(rootView, id);
      if (iceBreakingOptionCustom == null) {
        break missingId;
      }

      id = ViewIds.iceBreakingOptionLayout;
      RadioGroup iceBreakingOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (iceBreakingOptionLayout == null) {
        break missingId;
      }

      // The id name differs from the field it fills, so the order and name here must be kept in
      // step with loadingView by hand.
      id = ViewIds.loading;
      KKLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.pageTitleView;
      TextView pageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleView == null) {
        break missingId;
      }

      id = ViewIds.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.questionTitleView;
      TextView questionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleView == null) {
        break missingId;
      }

      id = ViewIds.skipView;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = ViewIds.stepView;
      TextView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = ViewIds.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NestedScrollView, and any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogCreatePersonalityIceBreakingBinding((NestedScrollView) rootView, changeView,
          confirmView, exitView, iceBreakingLayout, iceBreakingOptionA, iceBreakingOptionB,
          iceBreakingOptionC, iceBreakingOptionCustom, iceBreakingOptionLayout, loadingView,
          pageTitleView, progressView, questionTitleView, skipView, stepView, totalView);
    }
    // Worked case: if changeView and confirmView resolve but exitView does not, id still holds
    // ViewIds.exitView, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
