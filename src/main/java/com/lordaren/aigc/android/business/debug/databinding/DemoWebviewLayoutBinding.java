/*
 * getRoot returns whatever RelativeLayout a caller has stored in the public, mutable rootView
 * field, and null until one is stored.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DemoWebviewLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
