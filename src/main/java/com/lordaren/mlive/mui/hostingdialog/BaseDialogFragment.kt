/*
 * A base DialogFragment whose window look and behaviour come from a DialogParams object filled in
 * through Builder. Subclasses supply newBuilder and createView, and create(context) runs
 * newBuilder(context).applyTo(this) to store the params on the fragment. The params are read at
 * three points: onCreate sets style and theme, onCreateView gives the content view a rounded
 * background, and onStart applies cancel rules, alpha, gravity, dim, animation, size and window
 * background before the dialog appears. The runtime setters setCorners, setGravity, setLayout and
 * setWindowAnimations change only the live view or window, not the params. Showing and dismissing
 * both commit while allowing state loss, and an optional DialogListener hears of creation, show,
 * cancel and dismiss until onDetach.
 */
package com.lordaren.mlive.mui.hostingdialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lordaren.virtual.idol.android.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Null until setParams. While it is null, every params?. block below is skipped and the plain
     * DialogFragment defaults stay in force.
     */
    private var params: DialogParams? = null
    private var listener: DialogListener? = null
    /**
     * This bundle is held from onArgumentsSaved until onResume, when it replaces the arguments.
     */
    private var savedArguments: Bundle? = null
    /**
     * Computed once at construction and falls back to 0 without a context; setParams overwrites
     * it, and setCorners is its only reader.
     */
    private var backgroundColor = context?.resources?.getColor(R.color.df_mlive_bottom_sheet_back_color)?:0

    abstract fun newBuilder(context: Context): Builder

    abstract fun createView(context : Context ?,
                            inflater: LayoutInflater,
                            container: ViewGroup?): View?

    @Keep
    open fun create(context: Context): BaseDialogFragment {
        // Builds the subclass's params and attaches them to this same instance, which is returned.
        return newBuilder(context).applyTo(this)
    }

    @Keep
    open fun onNewArguments(arguments: Bundle?) {}

    @Keep
    fun onArgumentsSaved(outState: Bundle?) {
        // The bundle is kept only after state is saved, because androidx Fragment rejects
        // setArguments in that state; onResume applies it once the fragment is active again.
        if (isStateSaved) {
            savedArguments = outState
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params?.let {
            // Style and theme must be set here, since onCreateDialog builds the dialog after
            // onCreate.
            setStyle(it.getStyle(), it.getTheme())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Registered on each new dialog so the listener hears every showing of it.
        dialog.setOnShowListener { _ ->
            listener?.onShow(dialog)
        }
        listener?.onDialogCreated(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = createView(context, inflater, container)
        params?.apply {
            // When params exist, the four corner radii, clockwise from top-left, are expanded into
            // the eight x/y values GradientDrawable expects. For example, [30, 30, 0, 0] becomes
            // [30, 30, 30, 30, 0, 0, 0, 0].
            val randiArray = FloatArray(8)
            for (position in getCornerRadii().withIndex()) {
                val index = position.index * 2
                randiArray[index] = position.value
                randiArray[index + 1] = position.value
            }
            val radii = GradientDrawable().apply {
                cornerRadii = randiArray
                setColor(getBackgroundColor())
            }
            layout?.background = radii
        }
        return layout
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener keeps it from outliving the attachment; dismiss or cancel events
        // that arrive later are not forwarded.
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        savedArguments?.let {
            arguments = it
        }
    }

    override fun onStart() {
        // Runs before super.onStart, which shows the dialog, so the window already has its size,
        // gravity and background when it appears.
        applyDialogParams(dialog)
        super.onStart()
    }

    override fun dismiss() {
        // Every dismiss tolerates state loss, so dismissing after onSaveInstanceState does not
        // throw.
        dismissAllowingStateLoss()
    }

    override fun setCancelable(cancel: Boolean) {
        // Updates an existing dialog and also records the value in the fragment and the params,
        // so onStart reapplies the same value.
        super.setCancelable(cancel)
        params?.setCancelable(cancel)
    }

    fun setGravity(gravity: Int) {
        // Changes only a live window; the next onStart sets gravity from the params again.
        dialog?.window?.setGravity(gravity)
    }

    fun setParams(params: DialogParams) {
        this.params = params
        this.backgroundColor = params.getBackgroundColor()
    }

    fun setListener(listener: DialogListener?) {
        this.listener = listener
    }

    /**
     * Repaints both the content view and the window with the new radii in backgroundColor. The
     * params keep their old radii, so the next onStart restores those on the window.
     */
    fun setCorners(
        @FloatRange(from = 0.0)
        leftTop: Float,
        @FloatRange(from = 0.0)
        rightTop: Float,
        @FloatRange(from = 0.0)
        rightBottom: Float,
        @FloatRange(from = 0.0)
        leftBottom: Float
    ){
        val randiArray = FloatArray(8)
        for (position in floatArrayOf(leftTop, rightTop, rightBottom, leftBottom).withIndex()
        ) {
            val index = position.index * 2
            randiArray[index] = position.value
            randiArray[index + 1] = position.value
        }
        val radii = GradientDrawable().apply {
            cornerRadii = randiArray
            setColor(backgroundColor)
        }
        view?.background = radii
        dialog?.window?.setBackgroundDrawable(radii)
    }


    fun setLayout(width: Int, height: Int) {
        // Acts only on an existing window; onStart resets the size from the params.
        dialog?.window?.setLayout(width, height)
    }

    private fun applyDialogParams(dialog: Dialog?) {
        params?.apply {
            // Copies each params field onto the dialog and its window; without a window, only the
            // two cancel rules are applied.
            dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
            dialog?.setCancelable(getCancelable())
            dialog?.window?.let {
                it.attributes.alpha = getAlpha()
                val randiArray = FloatArray(8)
                for (position in getCornerRadii().withIndex()) {
                    val index = position.index * 2
                    randiArray[index] = position.value
                    randiArray[index + 1] = position.value
                }
                val radii = GradientDrawable().apply {
                    cornerRadii = randiArray
                    setColor(getBackgroundColor())
                }

                it.setBackgroundDrawable(radii)
                it.setGravity(getGravity())
                if (isDimEnabled()) {
                    it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // An animStyle of 0 means none was set, so the window keeps whatever animation it
                // already has.
                if (getAnimStyle() != 0) {
                    it.setWindowAnimations(getAnimStyle())
                }
                it.setLayout(getWidth(), getHeight())
                // A null result from softInputMode leaves the window's soft input setting
                // untouched.
                softInputMode()?.let { mode -> it.setSoftInputMode(mode) }
            }
        }
    }

    /**
     * Subclasses return a WindowManager.LayoutParams soft input mode for onStart to apply.
     */
    open fun softInputMode(): Int? = null

    fun setWindowAnimations(@StyleRes animStyle : Int){
        // Like setGravity, this is replaced in onStart, but only when the params carry a nonzero
        // animStyle.
        dialog?.window?.setWindowAnimations(animStyle)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A fragment that is already added is not added a second time, so repeated show calls are
        // ignored.
        if (isAdded) {
            return
        }
        with(manager.beginTransaction()) {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(this@BaseDialogFragment, tag)
            // 允许在状态保存之后提交
            commitAllowingStateLoss()
        }
    }

    /**
     * Callbacks are forwarded until onDetach clears the listener. onDialogCreated fires when the
     * dialog is built, onShow each time it appears, onCancel on cancellation, and onDismiss on
     * every dismissal.
     */
    interface DialogListener {
        fun onShow(dialog: Dialog)

        fun onDialogCreated(dialog: Dialog)

        fun onCancel(dialog: DialogInterface)

        fun onDismiss(dialog: DialogInterface)
    }

    /**
     * Collects settings into one DialogParams, which applyTo hands to the fragment by reference,
     * so the builder and the fragment share it afterwards.
     */
    class Builder {

        private val params: DialogParams = DialogParams()

        fun applyTo(dialog: BaseDialogFragment): BaseDialogFragment {
            // Runs before setParams, so on a fresh fragment the setCancelable override finds no
            // params yet and only sets the fragment's own flag.
            dialog.setCancelable(params.getCancelable())
            dialog.setParams(params)
            return dialog
        }

        fun setAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Builder {
            params.setAlpha(alpha)
            return this
        }

        fun setAnimStyle(@StyleRes animStyle: Int): Builder {
            params.setAnimStyle(animStyle)
            return this
        }

        fun setBackgroundColor(@ColorInt backgroundColor: Int): Builder {
            params.setBackgroundColor(backgroundColor)
            return this
        }

        fun setCancelable(cancel: Boolean): Builder {
            params.setCancelable(cancel)
            return this
        }

        fun setCanceledOnTouchOutside(cancel: Boolean): Builder {
            params.setCanceledOnTouchOutside(cancel)
            return this
        }

        fun setDimEnabled(dimEnabled: Boolean): Builder {
            params.setDimEnabled(dimEnabled)
            return this
        }

        fun setGravity(gravity: Int): Builder {
            params.setGravity(gravity)
            return this
        }

        fun setHeight(height: Int): Builder {
            params.setHeight(height)
            return this
        }

        /**
         * Radii are taken clockwise from top-left, the order the fragment pairs into x/y values.
         */
        fun setCornerRadii(
            @FloatRange(from = 0.0)
            leftTop: Float,
            @FloatRange(from = 0.0)
            rightTop: Float, @FloatRange(from = 0.0)
            rightBottom: Float, @FloatRange(from = 0.0)
            leftBottom: Float
        ): Builder {
            params.setCornerRadii(
                floatArrayOf(leftTop, rightTop, rightBottom, leftBottom)
            )
            return this
        }

        fun setStyle(style: Int): Builder {
            params.setStyle(style)
            return this
        }

        fun setTheme(@StyleRes theme: Int): Builder {
            params.setTheme(theme)
            return this
        }

        fun setWidth(width: Int): Builder {
            params.setWidth(width)
            return this
        }
    }


    /**
     * Mutable settings read by the fragment in onCreate, onCreateView and onStart. The defaults
     * give a full-width, content-height, bottom-docked, opaque, cancelable dialog with square
     * corners and no dim.
     */
    class DialogParams {

        /**
         * 默认'从底部弹出'的样式
         */
        private var gravity = Gravity.BOTTOM

        /**
         * 自适应性质左右全满
         */
        private var width = WindowManager.LayoutParams.MATCH_PARENT

        /**
         * 自适应内容高度
         */
        private var height = WindowManager.LayoutParams.WRAP_CONTENT

        /**
         * 不透明
         */
        private var alpha = 1.0f

        /**
         * 对话框样式，默认 STYLE_NO_TITLE
         */
        private var style = DialogFragment.STYLE_NO_TITLE

        /**
         * 默认深色背景
         */
        private var backgroundColor: Int = Color.parseColor("#E5212121")

        /**
         * One radius per corner, clockwise from top-left; the fragment's eight-slot arrays hold at
         * most four corners.
         */
        private var cornerRadii = floatArrayOf(0f, 0f, 0f, 0f)

        /**
         * 自定义对话框样式
         */
        private var theme = R.style.DFMLiveBottomSheetStyle
        private var animStyle = 0
        private var canceledOnTouchOutside = true

        private var cancelable = true

        // 使用背景遮罩
        private var dimEnabled = false

        fun getAlpha(): Float {
            return alpha
        }

        fun getAnimStyle(): Int {
            return animStyle
        }

        fun getBackgroundColor(): Int {
            return backgroundColor
        }

        fun getCancelable(): Boolean {
            return cancelable
        }

        fun isCanceledOnTouchOutside(): Boolean {
            return canceledOnTouchOutside
        }

        fun isDimEnabled(): Boolean {
            return dimEnabled
        }

        fun getGravity(): Int {
            return gravity
        }

        fun getHeight(): Int {
            return height
        }

        fun getCornerRadii(): FloatArray {
            return cornerRadii
        }

        fun getStyle(): Int {
            return style
        }

        fun getTheme(): Int {
            return theme
        }

        fun getWidth(): Int {
            return width
        }

        fun setAlpha(alpha: Float) {
            this@DialogParams.alpha = alpha
        }

        fun setAnimStyle(animStyle: Int) {
            this@DialogParams.animStyle = animStyle
        }

        fun setBackgroundColor(backgroundColor: Int) {
            this@DialogParams.backgroundColor = backgroundColor
        }

        fun setCancelable(cancelable: Boolean) {
            this@DialogParams.cancelable = cancelable
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
            this@DialogParams.canceledOnTouchOutside = canceledOnTouchOutside
        }

        fun setDimEnabled(dimEnabled: Boolean) {
            this@DialogParams.dimEnabled = dimEnabled
        }

        fun setGravity(gravity: Int) {
            this@DialogParams.gravity = gravity
        }

        fun setHeight(height: Int) {
            this@DialogParams.height = height
        }

        fun setCornerRadii(cornerRadii: FloatArray) {
            this@DialogParams.cornerRadii = cornerRadii
        }

        fun setStyle(style: Int) {
            this@DialogParams.style = style
        }

        fun setTheme(theme: Int) {
            this@DialogParams.theme = theme
        }

        fun setWidth(width: Int) {
            this@DialogParams.width = width
        }
    }
}
