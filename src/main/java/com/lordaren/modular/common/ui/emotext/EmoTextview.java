package com.lordaren.modular.common.ui.emotext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view for texts that may hold emoticons.
 */
public class EmoTextview extends AppCompatTextView {

    public EmoTextview(Context context) {
        super(context);
    }

    public EmoTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
