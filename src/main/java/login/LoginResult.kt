package login

/**
 * The outcome of a login, as login listeners receive it.
 */
class LoginResult
