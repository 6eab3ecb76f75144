package login

/**
 * The outcome of a login, as login listeners receive it.
 */
class LoginResult {
    var success = false
    var uid: String? = null
}
