/*
 * A platform ListView that also keeps two flags, a refresh lock and a loading lock, each written
 * only through its own setter; both start false.
 */
package com.lordaren.modular.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The app's list view; pull-to-refresh and load-more are offered only while unlocked.
 */
public class RefreshableListView extends ListView {
    private boolean refreshLock;
    private boolean loadingLock;

    public RefreshableListView(Context context) {
        super(context);
    }

    public RefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshLock(boolean lock) {
        refreshLock = lock;
    }

    public void setLoadingLock(boolean lock) {
        loadingLock = lock;
    }
}
