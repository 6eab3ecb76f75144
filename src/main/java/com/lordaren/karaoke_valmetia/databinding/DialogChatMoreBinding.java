/*
 * Holds a LinearLayout that is assigned from outside to the public rootView field and exposes it
 * through getRoot.
 */
package com.lordaren.karaoke_valmetia.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogChatMoreBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
