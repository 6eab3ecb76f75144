/*
 * A Kuikly render view that draws itself into a bitmap and reports the result to a callback. The
 * result is sent either as Base64 text or as a PNG written under a fixed snapshot folder. The
 * callback arrives through the "snapSuccess" prop, and the "snapShot" and "snapShotWithPath" calls
 * start a capture. Both calls reply with a map holding snapShotPath and snapShotByte, where only
 * one of the two keys carries data.
 */
package com.lordaren.aigc.android.component.knative.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import app.log.KnLog
import com.tencent.kuikly.core.render.android.expand.component.KRView
import util.FileUtil
import java.io.File
import java.io.IOException

class KKSnapShotView(context: Context) : KRView(context) {
    var callback: ((Any?) -> Unit)? = null
    private val tag: String = "KKSnapShotView"
    private val snapShotDir: String = "/storage/emulated/0/qqmusic/QQImage"
    fun captureBitmap(): Bitmap {
        // A view that has not been laid out has no size, and createBitmap rejects zero dimensions,
        // so a 1x1 bitmap is returned instead.
        if(this.width <= 0 || this.height <= 0){
            //todo 需要再细化
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val bitmap = Bitmap.createBitmap(this.width,  this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 如果需要保持透明，可以先清空为透明色
        val bgColor = Color.TRANSPARENT
        canvas.drawColor(bgColor)

        // Visibility is forced to VISIBLE for the child pass and then put back to its earlier
        // value.
        val originalVisibility = this.visibility
        this.visibility = View.VISIBLE

        this.setWillNotDraw(false)
        dispatchDraw(canvas) // 强制绘制所有子视图
        this.visibility = originalVisibility

        // willNotDraw stays true after the capture, and draw() then paints the view's own layers
        // onto the same canvas over the child pass.
        this.setWillNotDraw(true)
        this.draw(canvas) // 再次绘制图层
        return bitmap
    }

    fun saveSnapShot(name: String) {
        val path = "$snapShotDir/$name.png"
        // The name goes straight into the path, so a name that resolves outside the folder, for
        // example through ".." segments, is logged and dropped.
        if (!isInsideSnapShotDir(path)) {
            KnLog.info(tag, "[saveSnapShot] path outside snapshot folder: $name")
            return
        }
        var bitmap = captureBitmap()
        FileUtil.saveBitmap(path,bitmap)
        callback?.invoke(mapOf("snapShotPath" to path,"snapShotByte" to ""))
    }

    private fun isInsideSnapShotDir(path: String): Boolean {
        return try {
            val base = File(snapShotDir).canonicalFile
            val target = File(path).canonicalFile
            // Adding the separator stops a sibling folder such as ".../QQImage2" from passing as
            // inside ".../QQImage".
            target.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    fun reportSnapShotBytes() {
        val bitmap = captureBitmap()
        val base64Data =  FileUtil.toBase64(bitmap)
        callback?.invoke(mapOf("snapShotPath" to "","snapShotByte" to base64Data))
    }

    /**
     * Only methods the base class leaves unhandled (a null result) fall through to here. Both
     * snapshot branches end in Unit, so ret becomes Unit instead of null.
     */
    override fun call(method: String, params: String?, callback: ((Any?) -> Unit)?): Any? {
        var ret = super.call(method, params, callback)
        if (ret == null) {
            ret = when(method){
                "snapShot" -> {
                    reportSnapShotBytes()
                }
                "snapShotWithPath" -> {
                    // With no params the default name still gets ".png" added, so the file is
                    // written as "tempImage.png.png".
                    saveSnapShot(params?:"tempImage.png")
                }
                else -> null
            }
        }
        return ret
    }

    override fun setProp(propKey: String, propValue: Any): Boolean {
        KnLog.info(tag, "[setProp ${propKey} : ${propValue}]")
        var ret = super.setProp(propKey, propValue)
        if (!ret) {
            ret = true
            when (propKey) {
                "snapSuccess" -> {
                    // The prop value must be a one-argument function, because it is cast straight
                    // to the callback type.
                    callback = propValue as ((Any?) -> Unit)
                }
                else -> {
                    ret = false
                }
            }
        }
        return ret
    }

    companion object
}
