/*
 * Converts two backend record types, PGCItem and CardContent, into the RobotItem used by the robot
 * list, and wraps the two AIPGCBackend list calls that return them. The mappers are extensions
 * declared inside the object, so callers need RobotItemMapper in scope to use them.
 */
package robot

import com.lordaren.aigc.android.component.service.backend.AIPGCBackend
import com.lordaren.karaoke_valmetia.module.welcome.RobotListAdapter.RobotItem
import mitavio.GetPGCListRsp
import mitavio.PGCItem
import brilarix.CardContent
import brilarix.GetContentListRsp

object RobotItemMapper {

    // region PGCItem 映射
    fun PGCItem.fromPgcItem(): RobotItem =
        RobotItem(
            robotId = lUid,
            name = strNick ?: "",
            relationShipTag = vecLabel?.firstOrNull() ?: "",
            imageUrl = vecPic?.firstOrNull()?.strPicUrl ?: ""
        )
    // endregion

    // region CardContent 映射
    fun CardContent.fromCardContent(): RobotItem = RobotItem(
        robotId = lRobotID,
        name = strNickName ?: "",
        relationShipTag = vecTags?.firstOrNull() ?: "",
        imageUrl = vecPic?.firstOrNull()?.picUrl ?: ""
    )
    // endregion

    // region 接口请求
    suspend fun fetchPgcList(size: Int, strPassback: String?): GetPGCListRsp? {
        val backend = AIPGCBackend
        return backend.fetchPgcList(
            pageSize = size,
            strPassback = strPassback ?: "",
            scene = 2
        )
    }

    suspend fun fetchContentList(size: Int): GetContentListRsp? {
        val backend = AIPGCBackend
        return backend.fetchContentList(pageSize = size)
    }
    // endregion
}
