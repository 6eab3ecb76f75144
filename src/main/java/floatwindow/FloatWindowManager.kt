package floatwindow

/**
 * Stand-in for the float-window front, with only the members the build calls (CommonWnsConfig's
 * background listener). The full class waits in src/pending/java/floatwindow/FloatWindowManager.kt
 * for its window managers and views (ActivityFloatWindowManager, FloatWindowManager2, the float
 * views, PictureSelector's thread helper); it replaces this file when they compile. Until then the
 * build creates no float window, so there is none to hide or show again.
 */
object FloatWindowManager {
    fun onBackground() {
    }

    fun onForeground() {
    }
}
