/*
 * Dialog fragment whose dialog is a KaraokeDialog built with the fragment's theme, with the
 * fragment registered to receive the dialog's start and stop callbacks, which do nothing here.
 * Showing is refused with a warning once the fragment manager has saved its state, because
 * committing the show transaction at that point throws.
 */
package com.lordaren.modular.component.webview.ui.half;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.ui.dialog.KaraokeDialog;

import java.util.Objects;

import dialog.DialogLifecycleCallback;

public class KaraokeDialogFragment extends AppCompatDialogFragment implements DialogLifecycleCallback {
   public static final String TAG = "KaraokeDialogFragment";

   @Override
   public void show(@NonNull FragmentManager manager, @Nullable String tag) {
      // A saved state means the host has passed onSaveInstanceState, so the request is logged and
      // dropped instead of being shown.
      if (manager != null && !manager.isStateSaved()) {
         super.show(manager, tag);
      } else {
         LogUtil.w(TAG, "[show]dialog host state has been saved, dialog can't be show");
      }
   }

   @NonNull
   @Override
   public KaraokeDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
      // Throws if the fragment is not attached to a context when the dialog is built.
      Context context = Objects.requireNonNull(getContext());
      KaraokeDialog dialog = new KaraokeDialog(context, getTheme());
      dialog.setLifecycleCallback(this);
      return dialog;
   }

   @Override
   public void onDialogStart() {

   }

   @Override
   public void onDialogStop() {

   }
}
