package com.lordaren.karaoke_valmetia.module.chat.event

import com.tencent.karaoke.common.silk.SilkEventType

/**
 * View-side chat events, one per user action or bind. The name holds a literal $ and needs
 * backticks.
 */
enum class `EdenChatEventType$View` : SilkEventType.ModelEvent {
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
