package com.lordaren.modular.component.service.share

/**
 * Share targets. SaveLocal and CopyLink are local actions, not platforms.
 */
enum class Action {
    SaveLocal,   //保存到本地
    WxFriend,    //微信好友
    WxCircles,   //朋友圈
    QQ,       //QQ好友
    QQZone,      //QQ空间
    WB,          //微博
    CopyLink,    //复制链接
    Facebook,
    Twitter,
    WhatsApp,
}
