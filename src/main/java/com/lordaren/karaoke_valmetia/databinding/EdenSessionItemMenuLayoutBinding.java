/*
 * getRoot hands back the KKArrowLayout stored in the public rootView field, which stays null until
 * it is assigned from outside this class.
 */
package com.lordaren.karaoke_valmetia.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kk.design.layout.KKArrowLayout;

public final class EdenSessionItemMenuLayoutBinding implements ViewBinding {
  @NonNull
  public KKArrowLayout rootView;

  @Override
  @NonNull
  public KKArrowLayout getRoot() {
    return rootView;
  }
}
