package com.lordaren.aigc.android.business.create.idol.bean

import dorterix.Avatar
import dorterix.TagDetail

/** A style tag of the avatar list; the selected one filters the list. */
data class IdolTag(val tagDetail: TagDetail?, var isSelected: Boolean)

/** One avatar of the list and whether the user picked it. */
data class AvatarHolder(val avatar: Avatar?, var isSelected: Boolean)

/** A page of the avatar list; both lists are null when the request failed. */
data class AvatarListResult(
    val avatarList: ArrayList<AvatarHolder>?,
    val tagList: ArrayList<IdolTag>?,
    val isNetError: Boolean,
    val pageToken: String?,
)
