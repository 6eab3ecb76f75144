package com.lordaren.karaoke_valmetia.module.chat.event

import com.tencent.karaoke.common.silk.SilkEventType

/**
 * Data-side event kinds. The name holds a literal $, so Kotlin code must write it in backticks.
 */
enum class `EdenChatEventType$Data` : SilkEventType.ModelEventKind {
    DO_LIKE_SUCCESS_EVENT, // 点赞成功回调
    DO_INTERACT_EVENT_HIDE,
    DO_INTERACT_EVENT_RE_SHOW,
    DO_INTERACT_EVENT_HIDE_ALL,
    DO_INTERACT_EVENT_SHOW_SONGLIST, // 心动歌单展示事件
}
