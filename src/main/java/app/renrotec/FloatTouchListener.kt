package app.renrotec

import android.view.MotionEvent
import android.view.View

/**
 * @Description: 悬浮球点击及拖拽监听
 */
interface FloatTouchListener {

    /**
     * 悬浮球创建状态监听
     *
     * @param isCreated      是否已经创建
     * @param msg            相关信息
     * @param view           悬浮球view
     */
    fun onStateChanged(isCreated:Boolean,msg:String?,view:View?)

    /**
     * 悬浮球按下时的动作监听
     *
     * @param view           悬浮球view
     * @param event          MotionEvent
     */
    fun onTouchDown(view:View, event: MotionEvent)

    /**
     * 悬浮球抬起时的动作监听
     *
     * @param view           悬浮球view
     * @param event          MotionEvent
     */
    fun onTouchUp(view:View, event: MotionEvent)

    /**
     * 悬浮球点击时的动作监听
     *
     * @param view           悬浮球view
     */
    fun onClick(view: View)
}
