package kk.design.compose;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.lordaren.modular.common.base.util.DimensionUtils;

/**
 * The design library's title bar: a toolbar whose navigation button goes back. Immersed, it sits
 * under a transparent status bar, so it keeps the status bar's height free at its top.
 */
public class KKTitleBar extends Toolbar {
    public KKTitleBar(Context context) {
        super(context);
    }

    public KKTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImmerseStatusBar(boolean immerse) {
        int top = immerse ? DimensionUtils.getStatusBarHeight(getContext()) : 0;
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }
}
