package teenmode

/** Hands out the app's teen-mode controller. */
object TeenModeManager {
    val controller: TeenModeController
        get() = TeenModeController
}
