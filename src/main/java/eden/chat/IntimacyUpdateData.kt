/*
 * Carries one intimacy update for a robot: title, content, display time, level and level
 * background image.
 */
package eden.chat

data class IntimacyUpdateData(
    val robotId: String,
    val title: String,
    val content: String,
    /**
     * 显示时间，毫秒
     */
    val time: Long,
    /**
     * 亲密度等级 如 Lv.0
     */
    val level: String,
    /**
     * 亲密度等级背景图地址
     */
    val levelBg: String
)
