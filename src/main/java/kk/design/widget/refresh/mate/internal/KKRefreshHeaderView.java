/*
 * Adds nothing to KKRefreshWidgetView: both constructors pass straight to it, the one-argument
 * form with null attributes, so all behaviour comes from that parent.
 */
package kk.design.widget.refresh.mate.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The pull-to-refresh header: the widget's spinner, centred. */
public class KKRefreshHeaderView extends KKRefreshWidgetView {

    public KKRefreshHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public KKRefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
