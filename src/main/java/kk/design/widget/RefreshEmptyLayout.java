package kk.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/** A refresh layout's empty view: laid out over the whole layout, behind its content. */
public class RefreshEmptyLayout extends FrameLayout {
    public RefreshEmptyLayout(Context context) {
        this(context, null);
    }

    public RefreshEmptyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
