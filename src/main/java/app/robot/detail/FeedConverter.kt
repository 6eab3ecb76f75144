/*
 * Turns server wire objects into the app's robot detail models. Feed cells are stored as
 * WUP-encoded bytes in mapFeedInfo under integer keys, and the small extension decoders decode
 * them on demand. toCircleItem combines those decoders into one RobotCircleItem. Root comments and
 * their sub comments become RobotCircleComment values, and a RobotAbstract becomes a
 * RobotDetailInfo. Absent fields fall back to empty strings, zero or false.
 */
package app.robot.detail

import com.tencent.wns.util.WupTool
import evnevik.Comment
import evnevik.QueryRootCommentRsp
import valtetix.RobotAbstract
import dalnotia.WebappShowFeed
import dalnotia.cell_comm
import dalnotia.cell_comment
import dalnotia.cell_like
import dalnotia.cell_richpic
import dalnotia.cell_userinfo

object FeedConverter {
    /**
     * Key 3 of mapFeedInfo holds the comment cell, and a null map or missing key gives null
     * without decoding; the sibling decoders follow the same pattern with keys 0, 2, 4 and 1.
     */
    fun WebappShowFeed.toCellCommment(): cell_comment? {
        return mapFeedInfo?.get(3)?.let {
            WupTool.decodeWup(cell_comment::class.java, it)
        }
    }

    fun WebappShowFeed.toCellComm(): cell_comm? {
        return mapFeedInfo?.get(0)?.let {
            WupTool.decodeWup(cell_comm::class.java, it)
        }
    }

    fun WebappShowFeed.toCellRichpic(): cell_richpic? {
        return mapFeedInfo?.get(2)?.let {
            WupTool.decodeWup(cell_richpic::class.java, it)
        }
    }

    fun WebappShowFeed.toCellLike(): cell_like? {
        return mapFeedInfo?.get(4)?.let {
            WupTool.decodeWup(cell_like::class.java, it)
        }
    }

    fun WebappShowFeed.toCellUserinfo(): cell_userinfo? {
        return mapFeedInfo?.get(1)?.let {
            WupTool.decodeWup(cell_userinfo::class.java, it)
        }
    }

    /**
     * A null vecComment gives an empty list. Each root comment is paired with the mapSubComments
     * entry under its own strCommentId, which supplies the first page of replies and the passback
     * for fetching more. childCnt, not the size of that page, becomes the total reply count.
     */
    fun QueryRootCommentRsp.toCommentList(): List<RobotCircleComment> {
        return vecComment?.map {
            val subCommments = mapSubComments?.get(it.strCommentId)
            RobotCircleComment(
                circleId = it.strUgcId ?: "",
                commentId = it.strCommentId ?: "",
                ownerUid = it.operater?.lUid ?: 0,
                ownerHeaderUrl = it.operater?.strHeadUrl ?: "",
                ownerName = it.operater?.strNick ?: "",
                replyer = it.replyer,
                replyLevel = it.parentCnt,
                text = it.strContent ?: "",
                timestamp = it.lTimestamp,
                parentCommentId = it.strRootCommentId,
                initialReplyList = subCommments?.vecSubComments?.map {
                    // Here it is the sub comment, shadowing the root; toComment does no further
                    // lookup, so nested items keep a null reply list and a zero total count.
                    it.toComment()
                },
                initialTotalRelyCount = it.childCnt.toInt(),
                initialPassback = subCommments?.passback
            )
        } ?: emptyList()
    }

    fun Comment.toComment(): RobotCircleComment {
        return RobotCircleComment(
            circleId = strUgcId ?: "",
            commentId = strCommentId ?: "",
            ownerUid = operater?.lUid ?: 0,
            ownerHeaderUrl = operater?.strHeadUrl ?: "",
            ownerName = operater?.strNick ?: "",
            replyer = replyer,
            replyLevel = parentCnt,
            text = strContent ?: "",
            timestamp = lTimestamp,
            parentCommentId = strRootCommentId,
        )
    }

    /**
     * All five cells are decoded on every call. Null image URLs are dropped, so three pictures
     * with one null URL give two images.
     */
    fun WebappShowFeed.toCircleItem(): RobotCircleItem {
        val commInfo = this.toCellComm()
        val uinfo = this.toCellUserinfo()
        val pinfo = this.toCellRichpic()
        val cinfo = this.toCellCommment()
        val linfo = this.toCellLike()
        return RobotCircleItem(
            circleId = commInfo?.strFeedId ?: "",
            ownerName = uinfo?.user?.strNick ?: "",
            ownerUid = uinfo?.user?.uid ?: 0,
            text = pinfo?.strContent ?: "",
            images = pinfo?.vecPicItem?.map {
                it.strUrl
            }?.filterNotNull() ?: emptyList(),
            timestampMs = commInfo?.lFeedTime ?: 0,
            likeCount = linfo?.unLikeCnt?.toInt() ?: 0,
            isLike = linfo?.bHasGiveLike ?: false,
            commentCount = cinfo?.unCommentCnt?.toInt() ?: 0,
        )
    }

    fun RobotAbstract.toRobotItem(): RobotDetailInfo {
        val robotType = this.uRobotType.toInt()
        // Type 1 takes its description from stPgcAbs.strIntro; every other type reads
        // robotDesc.strDescText.
        val comment = if (robotType == 1) {
            stPgcAbs?.strIntro
        } else {
            robotDesc?.strDescText
        }
        // Tags, relation tag, cover and thumbnail use only the first element of their lists, and
        // fall back to an empty string when the list is null or empty.
        return RobotDetailInfo(
            robotId = robotID,
            robotName = robotName ?: "",
            creatorUid = creatorUid ?: "",
            desc = comment ?: "",
            tag = robotTagList?.vecSubTagList?.firstOrNull()?.strTagName ?: "",
            enTag = robotTagList?.vecSubTagList?.firstOrNull()?.strTagEnName ?: "",
            relationTag = relations?.firstOrNull()?.name ?: "",
            robotType = robotType,
            robotAccess = prop?.access,
            robotStatus = prop?.status,
            robotGender = robotGender,
            cover = vecAvatar?.firstOrNull()?.fullImage?.strImageUrl ?: "",
            strThumbnail = vecAvatar?.firstOrNull()?.fullImage?.strThumbnail ?: "",
        )
    }
}
