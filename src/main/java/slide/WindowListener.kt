/*
 * Callbacks reporting a named window's bounds while changing and once settled.
 */
package slide

interface WindowListener {

    fun onWindowChanged(windowName: String, left: Int, top: Int, right: Int, bottom: Int)

    fun onWindowSettled(windowName: String, left: Int, top: Int, right: Int, bottom: Int)
}
