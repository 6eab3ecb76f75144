package com.lordaren.aigc.android.business.wns.debug;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The server settings screen's list of environment names; its filter narrows the list to the
 * search text.
 */
public class ServerListAdapter<T> extends ArrayAdapter<T> {
    public ServerListAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
