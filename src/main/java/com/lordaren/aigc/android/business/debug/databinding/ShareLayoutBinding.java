/*
 * getRoot returns the plain View held in the public, mutable rootView field, or null until a
 * caller assigns it.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
