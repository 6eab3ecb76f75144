package app.renrotec

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern

/**
 * @Description: 悬浮球入场、出场动画接口
 */
interface FloatAnimatorFactory {
    /**
     * 创建悬浮球入场、出场动画
     *
     * @param view      悬浮球view
     * @param parentView        悬浮球parentView
     * @param sidePattern        悬浮球滑动模式
     *
     * @return Animator        悬浮球属性动画
     */
    fun createAnimator(view:View,parentView:ViewGroup,sidePattern:SidePattern):Animator
}
