/*
 * Single-view binding: rootLayout is the ConstraintLayout root returned by getRoot, and nothing in
 * this class sets it.
 */
package com.lordaren.aigc.android.business.mine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMineMsgBinding implements ViewBinding {

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout rootLayout;

}
