/*
 * Keeps the signed-in host's profile in memory, persists fetched profiles to a Room database and
 * notifies per-uid listeners. Two Callback2 handlers process WebAppGetProfileRsp replies: the
 * profile handler inserts a row and the update handler updates one; otherwise they behave the
 * same. On success each converts the UserInfo through UserInfoConverter, replaces userInfo only
 * when the uid equals hostUid, and sends EVENT_LOADED with an empty message to the listener stored
 * under that uid. Failures only log and show a toast, so listeners never receive an error event.
 */
package user.profile

import androidx.room.Room
import app.context2.AppContextHolder
import app.res3.StringIds
import app.userdb.UserDao
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.userinfo.data.UserDataBase
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.lordaren.modular.common.base.util.ToastUtil
import lanlaria.UserInfo
import lanlaria.WebAppGetProfileRsp
import java.lang.ref.WeakReference

class UserInfoManager(hostUid: Long) {
    private val TAG = "EdenChat_EdenUserInfoManager"

    var userInfo: UserInfo? = null
        private set
    /**
     * Listeners are held weakly: once one is garbage-collected, get() yields null and its event is
     * silently skipped.
     */
    private val cache = HashMap<Long, WeakReference<UserInfoListener>>()
    private val dbName = "eden_user_data_base.db"
    private val database = Room.databaseBuilder(
        AppContextHolder.getContext(),
        UserDataBase::class.java,
        dbName,
    ).build()
    private val dao: UserDao = database.userDao()
    val hostUid = hostUid

    private val profileCallback = object : WnsCall.Callback2<WebAppGetProfileRsp> {
        override fun onSuccess(response: WebAppGetProfileRsp) {
            LogUtil.i(TAG, "get suc: ${response.stUserInfo}")
            val userInfo = response.stUserInfo
            // A reply without stUserInfo is only logged: nothing is written and no listener is
            // called.
            if (userInfo != null) {
                // Only the host's own profile becomes userInfo; other users' profiles are stored
                // and forwarded but leave it unchanged.
                if (userInfo.lUid == hostUid) {
                    this@UserInfoManager.userInfo = userInfo
                }
                dao.insert(UserInfoConverter.convert(userInfo))
                this@UserInfoManager.cache[userInfo.lUid]?.get()?.onUserInfoEvent(
                    userInfo,
                    ProfileEvent.eventLoaded,
                    "",
                )
            }
        }

        override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
            LogUtil.e(TAG, "get errcode: ${errCode}  msg:${errMsg}")
            ToastUtil.showTextToastLegacy(AppContextHolder.getContext(), AppContextHolder.getContext().getString(StringIds.fail_to_get_user_info) + " " + errCode + "->" + errMsg)
        }
    }

    private val updateCallback = object : WnsCall.Callback2<WebAppGetProfileRsp> {
        override fun onSuccess(response: WebAppGetProfileRsp) {
            LogUtil.i(TAG, "update suc: ${response.stUserInfo}")
            val userInfo = response.stUserInfo
            if (userInfo != null) {
                if (userInfo.lUid == hostUid) {
                    this@UserInfoManager.userInfo = userInfo
                }
                // Update instead of insert, so how a uid without an existing row is handled
                // depends on UserDao.update.
                dao.update(UserInfoConverter.convert(userInfo))
                this@UserInfoManager.cache[userInfo.lUid]?.get()?.onUserInfoEvent(
                    userInfo,
                    ProfileEvent.eventLoaded,
                    "",
                )
            }
        }

        override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
            LogUtil.e(TAG, "update errcode: ${errCode}  msg:${errMsg}")
            ToastUtil.showTextToastLegacy(AppContextHolder.getContext(), AppContextHolder.getContext().getString(StringIds.failed_to_update_user_information) + "：" + errCode + "->" + errMsg)
        }
    }

    /**
     * Removes every listener registration; userInfo and stored rows are kept.
     */
    fun clearCache() {
        cache.clear()
    }
}
