/*
 * Header and footer refresh callbacks; footer cancellation defaults to nothing.
 */
package app.refresh;

public interface RefreshListener {
    void onHeaderRefresh();

    void onFooterRefresh();

    default void onFooterRefreshCancelled() {
    }
}
