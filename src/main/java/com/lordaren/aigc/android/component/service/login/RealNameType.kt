package com.lordaren.aigc.android.component.service.login

/**
 * 实名认证类型，区分不同场景
 */
enum class RealNameType {
    /**
     * 默认
     */
    Default,

    /**
     * 创建角色
     */
    CreateRobot,

    /**
     * 跟角色发消息
     */
    ChatWithRobot,

    /**
     * AI绘画
     */
    AIDrawn,

    /**
     * 评论消息
     */
    CommentMessage;
}
