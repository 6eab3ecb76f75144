/*
 * Wraps four WNS commands as suspend functions and turns the label tree into the AllTags model.
 * Each request switches to Dispatchers.IO, builds a WnsCall with one retry, the shared TIMEOUT and
 * life type 1, and suspends until the matching callback class resumes the continuation with a
 * parsed result or a fallback value. The label request hands this instance and the gender value to
 * VirtualLabelCallback, which calls back into convertTags to build its result.
 */
package com.lordaren.aigc.android.business.create.idol.net

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import com.lordaren.aigc.android.business.create.idol.bean.AllTags
import com.lordaren.aigc.android.business.create.idol.bean.ChildLabelData
import com.lordaren.aigc.android.business.create.idol.bean.LabelCategory
import com.lordaren.aigc.android.business.create.idol.bean.LabelGroup
import com.lordaren.aigc.android.business.create.idol.bean.RelationshipItem
import com.lordaren.aigc.android.business.create.idol.bean.SafetyCheckResult
import kotlinx.coroutines.Dispatchers
import com.lordaren.aigc.android.business.create.idol.bean.AvatarListResult
import com.lordaren.aigc.android.business.create.idol.bean.IdolTag
import zalvivo.TagDetail
import torvidex.GetAllLabelReq
import torvidex.GetCommLabelReq
import valtetix.SafetyCheckReq
import evvefen.GenAiOfflineAvatarListReq
import dorterix.PageParam

class VirtualIdolWnsSource {
    suspend fun relationshipSafetyCheck(text: String) = withContext(Dispatchers.IO) {
        // suspendCoroutine allows only one resume; each callback resumes once in either of its two
        // methods, which keeps this from throwing.
        suspendCoroutine<SafetyCheckResult> {
            val safetyCheckRequest = WnsCall.newBuilder(SECURITY_CHECK_METHOD, SafetyCheckReq(text))
            safetyCheckRequest.setRetryCount(1).setTimeout(TIMEOUT).setLifeType(1).enqueue(
                SafetyCheckCallback(
                    it
                )
            )
        }
    }

    suspend fun genAiAvatarList(
        uGender: Long,
        tags: ArrayList<IdolTag>,
        pageSize: Long = 20,
        avatarStrPassback: String?
    ) = withContext(Dispatchers.IO) {
        suspendCoroutine<AvatarListResult> { continuation ->
            val pageParam = PageParam(pageSize, avatarStrPassback)
            LogUtil.i("VirtualLabelWnsSource","avatarStrPassback:${avatarStrPassback}")
            val tagDetails = arrayListOf<dorterix.TagDetail?>()
            // Every IdolTag contributes its tagDetail in list order, null entries included; an
            // empty tags list sends an empty vector.
            tags.forEach {
                tagDetails.add(it.tagDetail)
                LogUtil.i("VirtualLabelWnsSource", "gender: $uGender, tag：${tagDetails[0]?.strTagName}")
            }
            val req = GenAiOfflineAvatarListReq(uGender, tagDetails, pageParam)
            val genAiAvatarListRequest = WnsCall.newBuilder(GEN_AI_AVATAR_LIST_METHOD, req)
            genAiAvatarListRequest.setRetryCount(1).setTimeout(TIMEOUT).setLifeType(1).enqueue(GenAiAvatarListCallback(continuation))
        }
    }

    suspend fun getVirtualLabel(genderData: Int) = withContext(Dispatchers.IO) {
        suspendCoroutine<AllTags> {
            // genderData is sent as a Long and is also passed to the callback, because convertTags
            // needs it to choose the 形象 layout.
            val allLabelRequest =
                WnsCall.newBuilder(VIRTUAL_LABEL_METHOD, GetAllLabelReq(0, genderData.toLong()))
            allLabelRequest.setRetryCount(1).setTimeout(TIMEOUT).setLifeType(1).enqueue(
                VirtualLabelCallback(
                    this@VirtualIdolWnsSource,
                    genderData,
                    it
                )
            )
        }
    }

    suspend fun getAllRelationship(): ArrayList<RelationshipItem>? {
        return withContext(Dispatchers.IO) {
            suspendCoroutine {
                val commLabelRequest =
                    WnsCall.newBuilder(GET_ALL_RELATIONSHIP_METHOD, GetCommLabelReq(1))
                commLabelRequest.setRetryCount(1).setTimeout(TIMEOUT).setLifeType(1).enqueue(AllRelationshipCallback(it))
            }
        }
    }

    /**
     * Builds AllTags from the top-level tags in one pass. A tag named exactly 形象, with genderData
     * other than 3, fills labelCategory; every other tag adds a LabelGroup in input order. For
     * example, [形象{整体{a,b}, 发型{c}}, X{d}] with gender 1 gives overall [a,b], detail [c] and one
     * group X[d]. With gender 3 the same input gives groups 形象[整体, 发型] and X[d].
     */
    fun convertTags(tags: ArrayList<TagDetail>, genderData: Int): AllTags {
        val allTags = AllTags()

        tags.forEach { tagDetail ->
            if (tagDetail.strTagName.equals("形象", false) && genderData != 3) {
                // 形象标签按两层结构处理
                val labelCategory = LabelCategory(tagDetail.strTagName)
                tagDetail.vctChildren?.forEachIndexed { index, item ->
                    item.vctChildren?.forEach { child ->
                        ChildLabelData(
                            child.strTagName,
                            child.uTagId, child.uParentId, child.uLevel
                        ).apply {
                            // Only grandchildren are kept: the child named 整体 sends its children
                            // to overallLabels, and every other child sends its children to
                            // detailLabels, so the middle level's own names are dropped.
                            if (item.strTagName.equals("整体", false)) {
                                labelCategory.overallLabels.add(this)
                            } else {
                                labelCategory.detailLabels.add(this)
                            }
                        }
                    }
                }
                // If several tags qualify, each one replaces labelCategory, so only the last is
                // kept.
                allTags.labelCategory = labelCategory
            } else {
                // 按单结构处理
                val labelGroup = LabelGroup(tagDetail.strTagName)
                tagDetail.vctChildren?.forEach {
                    labelGroup.childLabels.add(
                        ChildLabelData(
                            it.strTagName,
                            it.uTagId, it.uParentId, it.uLevel
                        )
                    )
                }
                allTags.labelGroups.add(labelGroup)
            }
        }
        return allTags
    }

    companion object {
        /**
         * Passed to setTimeout of every request in this class.
         */
        const val TIMEOUT = 10000
        const val SECURITY_CHECK_METHOD = "vi.ai_robot.webapp.safety_check_custom"
        const val VIRTUAL_LABEL_METHOD = "vi.ai_label.webapp.get_all_label"
        const val GEN_AI_AVATAR_LIST_METHOD = "vi.ai_setting.avatar_webapp.gen_ai_offline_avatar_list"
        const val GET_ALL_RELATIONSHIP_METHOD = "vi.ai_label.webapp.get_comm_label"
    }
}
