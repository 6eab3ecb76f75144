/*
 * Holds a ConstraintLayout that is assigned from outside to the public rootView field, and returns
 * it from getRoot as the binding's root view.
 */
package com.lordaren.karaoke_valmetia.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogChatGuideLongClickBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
