package loginpage

/**
 * Whether the app's login page is showing.
 */
object LoginPageState {
    @Volatile
    var isShowing = false
        private set

    fun setShowing(showing: Boolean) {
        isShowing = showing
    }
}
