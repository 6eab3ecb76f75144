package com.lordaren.aigc.android.business.create.idol.bean

import torvidex.CommLabel

/** A personality label of the label command's tree. */
data class ChildLabelData(val text: String?, val id: Long, val parentId: Long, val level: Long) {
    var isSelected = false
}

/** A label group and its labels. */
data class LabelGroup(val name: String?) {
    val childLabels = ArrayList<ChildLabelData>()
}

/** The two-level "形象" category: its overall and its detail labels. */
data class LabelCategory(val name: String?) {
    val overallLabels = ArrayList<ChildLabelData>()
    val detailLabels = ArrayList<ChildLabelData>()
}

/** All labels of one gender. */
class AllTags {
    var labelCategory: LabelCategory? = null
    val labelGroups = ArrayList<LabelGroup>()
}

/** A relationship of the common label list, or one the user typed (index null). */
data class RelationshipItem(val relation: CommLabel, val index: Int?, var isSelected: Boolean)

/** The safety check's answer for a typed text; errMsg tells why it was refused. */
data class SafetyCheckResult(val errMsg: String? = null, val isSafe: Boolean)

/** What the create repository reports on its events stream. */
sealed class ServiceState {
    data class Success(val data: AllTags) : ServiceState()
    data class AllRelationship(val relationships: ArrayList<RelationshipItem>?) : ServiceState()
    data class AvatarListLoaded(val result: AvatarListResult) : ServiceState()
    data class Error(val data: SafetyCheckResult) : ServiceState()
}
