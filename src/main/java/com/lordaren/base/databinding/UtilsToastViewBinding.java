/*
 * Exposes a view through the ViewBinding interface; getRoot returns the public rootView field,
 * which callers must set first.
 */
package com.lordaren.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UtilsToastViewBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
