/*
 * String keys shared by preview code for the selection-change flag, last position and picture
 * source.
 */
package preview

// 预览页面通用常量

val selectedStateChangeKey = "selected_state_change_key"
val lastPositionKey = "last_position_key"
val picFromKey = "pic_from_key"
