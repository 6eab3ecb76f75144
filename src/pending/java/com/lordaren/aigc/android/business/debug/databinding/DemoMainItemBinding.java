/*
 * View binding with a KKConstraintLayout root. getRoot returns the public, non-final rootView
 * field as its caller set it.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kk.design.layout.KKConstraintLayout;

public final class DemoMainItemBinding implements ViewBinding {
  @NonNull
  public KKConstraintLayout rootView;

  @Override
  @NonNull
  public KKConstraintLayout getRoot() {
    return rootView;
  }

}
