/*
 * Builds one observable GrowthRightItem per medal, in medal order, from the response's medal,
 * right-info, current-medal, intimacy and draw-right fields plus the caller's robot head; also
 * adds a builder that places a GalleryCardView in a container.
 */
package unnamed

import app.drawing.GrowthAbsRsp
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.reactive.collection.ObservableList

fun GrowthAbsRsp.buildRightList(robotHead: String): ObservableList<GrowthRightItem> {
    val result = ObservableList<GrowthRightItem>()
    // Labels are matched to medals by position; only the first eight items get one, and later
    // items keep the empty default.
    val unlockPercentList = arrayListOf("29.2%", "18.4%", "9.1%", "4.9%", "1.2%", "0.69%", "0.16%", "0.02%",)
    medalInfos?.forEachIndexed { index, medal ->
        val item = GrowthRightItem()
        if (index < unlockPercentList.size) {
            item.unlockPercent = unlockPercentList[index]
        }
        item.robotHead = robotHead
        item.medalInfo = medal
        // Positions 0 to 5 take the first colour and every later position takes the second; the
        // same split sets progressColor below.
        if (index < 6) {
            item.bgColor = Color(0x1A74A3FFL)
        } else {
            item.bgColor = Color(0x4DEAD6A7L)
        }
        val list = ObservableList<RightLevel>()
        val rightInfo = growthRightInfos?.get(medal.medalId)
        if (true) {
            val level = RightLevel()
            level.title = rightInfo?.rightName
            level.levelImage = rightInfo?.rightId
            KLog.i("GetGrowthAbsRsp","right1")
            list.add(level)
        }

        if (true) {
            val level = RightLevel()
            level.title = rightInfo?.iconUrl
            level.levelImage = rightInfo?.rightDesc
            KLog.i("GetGrowthAbsRsp","right2")
            list.add(level)
        }

        if (true) {
            val level = RightLevel()
            level.title = rightInfo?.extraInfo
            level.levelImage = rightInfo?.jumpUrl
            KLog.i("GetGrowthAbsRsp","right3")
            list.add(level)
        }
        item.rights = list

        // A null medalId counts as 0, so it falls below any positive currentMedalId and the item
        // is unlocked.
        if ((item.medalInfo?.medalId ?: 0) < this.currentMedalId) {
            // 全部解锁
            item.isUnLock = true
            item.curIntimacy = item.medalInfo?.level ?: 0
        } else if ((item.medalInfo?.medalId ?: 0) == this.currentMedalId) {
            // 当前勋章等级
            item.isUnLock = true
            // Caps the shown intimacy at the medal's level: with level 100, a curIntimacy of 150
            // shows 100 and a curIntimacy of 40 shows 40.
            if (this.curIntimacy >= (item.medalInfo?.level ?: 0)) {
                item.curIntimacy = item.medalInfo?.level ?: 0
            } else {
                item.curIntimacy = this.curIntimacy
            }
        } else { // 其它未解锁
            item.isUnLock = false
        }

        if (index < 6) {
            item.progressColor = Color(0xFFFF4A80L)
        } else {
            item.progressColor = Color(0xFFEAD6A7L)
        }

        // With eight medals, only the medal whose id is 8 can be flagged, and only once
        // curIntimacy reaches its level.
        if (item.medalInfo?.medalId == medalInfos?.size) {
            if (this.curIntimacy >= (item.medalInfo?.level ?: 0)) {
                item.isMaxLevel = true
            }
        }
        
        // drawRights is keyed from 1, so the item at index 0 reads key 1; a missing key or a null
        // map gives false.
        item.isGetDrawRight = drawRights?.get(index+1) ?: false
        result.add(item)
    }
    return result
}

fun ViewContainer<*, *>.addGalleryCardView(init: GalleryCardView.() -> Unit) {
    addChild(GalleryCardView(), init)
}
