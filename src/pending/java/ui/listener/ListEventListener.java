/*
 * Callbacks for a KListView: one for a refresh, one for a click at a given position.
 */
package ui.listener;

import com.lordaren.modular.common.ui.listview.KListView;

public interface ListEventListener {
    void onListRefresh(KListView listView);
    void onItemClick(KListView listView,int position);
}
