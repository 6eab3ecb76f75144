/*
 * Receives a fetched UserInfo with a ProfileEvent code and message.
 */
package user.profile

import lanlaria.UserInfo

interface UserInfoListener {
    fun onUserInfoEvent(userInfo: UserInfo, event: Int, eventMsg: String?)
}
