/*
 * Declares created, changed and destroyed callbacks, each receiving a surface or holder typed as
 * Any.
 */
package player

interface SurfaceLifecycleListener {
    public fun onSurfaceCreated(surfaceOrHolder: Any)

    public fun onSurfaceChanged(surfaceOrHolder: Any)

    public fun onSurfaceDestroyed(surfaceOrHolder: Any)
}
