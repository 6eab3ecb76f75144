/*
 * Holds a read-only hasAuth flag set to false and a nullable list of page names.
 */
package auth2

class AuthInfo {
    val hasAuth: Boolean = false
    var pageNames: List<String>? = null
}
