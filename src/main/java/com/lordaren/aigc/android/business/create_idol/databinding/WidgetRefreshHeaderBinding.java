/*
 * Keeps a plain View as a view binding root; getRoot returns the public rootView field once
 * assigned.
 */
package com.lordaren.aigc.android.business.create_idol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
