/*
 * Receives the router events that RouterEventDispatcher forwards after filtering and logging.
 */
package app.base.router

interface RouterListener {
    fun onRoute(path: String, schema: String?)

    fun onRouteNotFound(path: String?, schema: String?)

    fun onNavigation(path: String)

    fun onPathInvalid(oldPath: String, newPath: String)
}
