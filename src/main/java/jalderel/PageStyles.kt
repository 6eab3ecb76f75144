/*
 * Maps string keys to bottom-sheet style resource IDs held in two fixed maps. Callers look up a
 * name and get either the mapped style or a fallback.
 */
package jalderel

import com.lordaren.virtual.idol.android.R.style as BottomSheetStyleConstants

object PageStyles {

    // BottomSheet 样式
    val bottomSheetStyles = mapOf(
        "fullscreen_sheet" to BottomSheetStyleConstants.JalderelFullscreenBottomSheetStyle,
        "transparent_sheet" to BottomSheetStyleConstants.JalderelTranslucentBottomSheetStyle
    )

    // 脑波疗愈页面样式
    val healingPageStyles = mapOf(
        "brain_wave_healing_element" to BottomSheetStyleConstants.JalderelFullscreenBottomSheetStyle,
        "brain_wave_healing_intro" to BottomSheetStyleConstants.JalderelFullscreenBottomSheetStyle,
        "brain_wave_healing_setting" to BottomSheetStyleConstants.JalderelFullscreenBottomSheetStyle,
        "brain_wave_healing_sub_mode" to BottomSheetStyleConstants.JalderelFullscreenBottomSheetStyle
    )

    /**
     * Returns null for any name other than the two keys in bottomSheetStyles.
     */
    fun getBottomSheetStyle(name: String): Int? {
        return bottomSheetStyles[name]
    }

    /**
     * Unknown page names fall back to defaultStyle, which is the translucent style unless the
     * caller passes another. All four healing pages map to the fullscreen style.
     */
    fun getPageStyle(page: String, defaultStyle: Int = BottomSheetStyleConstants.JalderelTranslucentBottomSheetStyle): Int {
        return healingPageStyles[page] ?: defaultStyle
    }
}
