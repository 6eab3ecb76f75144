// Stand-in for the Kuikly Android renderer: the adapters a host installs.
package com.tencent.kuikly.core.render.android.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import org.json.JSONObject

class HRImageLoadOption(
    val src: String,
    val requestWidth: Int,
    val requestHeight: Int,
    val needResize: Boolean,
    val scaleType: ImageView.ScaleType
)

interface IKRImageAdapter {
    fun fetchDrawable(imageLoadOption: HRImageLoadOption, callback: (drawable: Drawable?) -> Unit)
}

interface IKRRouterAdapter {
    fun openPage(context: Context, pageName: String, pageData: JSONObject, hotReloadIp: String)
    fun closePage(context: Context)
}

interface IKRThreadAdapter {
    fun executeOnSubThread(task: () -> Unit)
}

interface IKRUncaughtExceptionHandlerAdapter {
    fun uncaughtException(throwable: Throwable)
}

interface IKRLogAdapter {
    fun i(tag: String, msg: String)
    fun d(tag: String, msg: String)
    fun e(tag: String, msg: String)
}

/**
 * Empty in this stub; in the public renderer this adapter declares the methods the host uses to
 * create the animation views it stands for.
 */
interface IKRPAGViewAdapter

object KuiklyRenderAdapterManager {
    var krImageAdapter: IKRImageAdapter? = null
    var krRouterAdapter: IKRRouterAdapter? = null
    var krThreadAdapter: IKRThreadAdapter? = null
    var krUncaughtExceptionHandlerAdapter: IKRUncaughtExceptionHandlerAdapter? = null
    var krLogAdapter: IKRLogAdapter? = null
    var krPagViewAdapter: IKRPAGViewAdapter? = null
}
