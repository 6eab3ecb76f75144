/*
 * Mutable holder for auth tokens, expiry time and a status starting at -1.
 */
package account.login

class AuthTicket {
    var openId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expireTime: Long = 0
    var status = -1
}
