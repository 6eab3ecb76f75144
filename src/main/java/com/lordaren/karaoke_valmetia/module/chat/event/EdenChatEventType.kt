package com.lordaren.karaoke_valmetia.module.chat.event

import com.tencent.karaoke.common.silk.SilkEventType

/**
 * View-side chat events, one per user action or bind (View), and data-side event kinds (Data).
 */
object EdenChatEventType {
enum class View : SilkEventType.ModelEvent {
    DATA_BIND,             //数据绑定
    ON_ITEM_CLICK,         //点击
    ON_ITEM_LONG_CLICK,    //长按
    ONCLICK_AVATAR,        //点头像
    ONCLICK_PICTURE,       //点无损图片
    ONCLICK_VIDEO,         //点视频
    ON_LONG_CLICK_PICTURE, //长按无损图片
    ON_LONG_CLICK_VIDEO,   //长按视频
    ONCLICK_REPEAT,        //点击重发
    INTERACTION_EVENT,     //点击互动
}

/**
 * Data-side event kinds.
 */
enum class Data : SilkEventType.ModelEventKind {
    DO_LIKE_SUCCESS_EVENT, // 点赞成功回调
    DO_INTERACT_EVENT_HIDE,
    DO_INTERACT_EVENT_RE_SHOW,
    DO_INTERACT_EVENT_HIDE_ALL,
    DO_INTERACT_EVENT_SHOW_SONGLIST, // 心动歌单展示事件
}
}
