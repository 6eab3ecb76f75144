/*
 * Shows one lyric line in step with a MediaPlayer's position and sweeps a highlight across it as
 * the line plays. onDraw reads the player position, getCurrentIndex picks the line whose time
 * window holds it, and drawLrc paints that line with the normal paint and then lays a highlight
 * bitmap over it that widens with elapsed time. While the player plays and clearLyrics has not
 * run, each frame schedules the next one every INTERVAL ms. Redrawing only loops once an onDraw
 * finds lyrics present and the player playing; otherwise nothing reschedules it.
 */
package com.lordaren.aigc.android.component.lyricview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DensityUtil
import commonres.Colors
import app.lyric.model.LyricBean
import app.resources.Styleable
import app.wns.WnsConfig

class LyricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "LyricView"
        /**
         * Redraw period in milliseconds, also used as the retry delay after an exception in
         * getCurrentIndex.
         */
        private const val INTERVAL: Long = 100
    }

    private var viewWidth = 0
    private var viewHeight = 0
    private val highLineColor: Int
    private val lrcColor: Int
    private var currentIndex = 0
    private val normalPaint: Paint
    private val highPaint: Paint
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by clearLyrics; once true, onDraw neither draws nor reschedules.
     */
    private var isStopped = false

    val lyrics = mutableListOf<LyricBean>()

    init {
        // Visibility is fixed here from the config switch, but onDraw checks the switch again on
        // every frame.
        visibility = if (WnsConfig.getInt("SwitchConfig", "VoiceCallTextShow", 0) == 1) VISIBLE else INVISIBLE
        val array = context.obtainStyledAttributes(attrs, Styleable.LrcView)
        highLineColor = array.getColor(Styleable.LrcView_highLineColor, resources.getColor(Colors.white_color))
        lrcColor = array.getColor(Styleable.LrcView_lrcColor, resources.getColor(android.R.color.transparent))
        array.recycle() // 回收资源
        normalPaint = Paint()
        normalPaint.isAntiAlias = true
        normalPaint.color = lrcColor
        normalPaint.textSize = DensityUtil.toPx(AppContext.getContext(), 16f).toFloat()
        normalPaint.textAlign = Paint.Align.LEFT
        highPaint = Paint()
        highPaint.isAntiAlias = true
        highPaint.color = highLineColor
        highPaint.textSize = DensityUtil.toPx(AppContext.getContext(), 16f).toFloat()
        highPaint.textAlign = Paint.Align.LEFT
    }

    // 根据时间确定当前行数
    private fun getCurrentIndex() {
        try {
            // A paused player keeps the previous index; a null player falls through and reads
            // position 0.
            if (mediaPlayer?.isPlaying == false) return
            val time: Int = getCurrentPosition()
            // Before the first line starts, the first line is shown.
            if (lyrics.size > 0 && time < lyrics[0].startTime) {
                currentIndex = 0
                return
            }
            // Past the last line's start, the last line is shown.
            if (time > lyrics[lyrics.size - 1].startTime) {
                currentIndex = lyrics.size - 1
                return
            }
            // Linear scan; a time in a gap between one line's endTime and the next startTime
            // leaves currentIndex unchanged, e.g. lines [1000,2000) and [2500,4000) at time 2200
            // keep index 0.
            for (i in 0 until lyrics.size) {
                if (time >= lyrics[i].startTime && time < lyrics[i].endTime) {
                    currentIndex = i
                    break
                }
            }
        } catch (e: Exception) {
            postInvalidateDelayed(INTERVAL)
        }
    }

    // 获取当前播放位置
    private fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }

    // 绘制歌词
    fun drawLrc(canvas: Canvas, time: Int) {
        LogUtil.i(TAG, "drawLrc")
        if (lyrics.size > 0) {
            for (i in 0 until lyrics.size) {
                if (i != currentIndex) continue // 只绘制当前行
                val lineWidth = normalPaint.measureText(lyrics[i].lrc)
                // Centres the line when it fits, otherwise starts it at x 0.
                val lineX = if (viewWidth >= lineWidth) (viewWidth - lineWidth) / 2 else 0f
                canvas.drawText(lyrics[i].lrc, lineX, viewHeight / 2.toFloat(), normalPaint) // 默认画笔
            }
            val content = lyrics[currentIndex].lrc // 当前行的歌词
            val allWidth = normalPaint.measureText(content).toInt() // 整句歌词总宽度
            // Elapsed fraction times the full width, e.g. start 1000, end 3000, time 2000, width
            // 300 gives 150 px; from endTime on, length reaches allWidth and no overlay is drawn.
            val length =
                ((time - lyrics[currentIndex].startTime) * 1.0f / (lyrics[currentIndex].endTime - lyrics[currentIndex].startTime) * allWidth).toInt() // 当前行歌词应该显示的总长度
            if (length < allWidth) {
                var startX = 0 // 居中的行起始x
                var highW = 0 // 高亮文字绘制位置的宽度基准
                if (viewWidth >= allWidth) { // 控件宽度不小于当前歌词宽度
                    LogUtil.i(
                        TAG,
                        "width >= allTextWidth allTextWidth:$allWidth mWidth:$viewWidth highTextWidth:$length"
                    )
                    // The bitmap sits where the normal line starts, and centring the text at
                    // allWidth/2 inside it lines the highlight up with the normal text, clipped to
                    // length.
                    startX = (viewWidth - allWidth) / 2
                    highW = allWidth
                    highPaint.textAlign = Paint.Align.CENTER
                } else { // 控件宽度小于当前歌词宽度
                    LogUtil.i(TAG, "width < allTextWidth")
                    if (viewWidth < length) { // 需要显示的宽度大于控件宽度
                        // Integer division shifts by whole view widths, e.g. width 400 and length
                        // 900 give 900/400=2 and startX -800.
                        startX = -(length / viewWidth) * viewWidth
                    }
                    highPaint.textAlign = Paint.Align.LEFT // 修改画笔居左
                }

                // Also skips negative lengths, which occur when time is before the line's
                // startTime.
                if (length > 0) { // 高亮宽度为0时无法创建Bitmap
                    // A new bitmap is allocated on every frame.
                    val textHighLight = Bitmap.createBitmap(length, viewHeight, Bitmap.Config.ARGB_8888)
                    val canvasHighLight = Canvas(textHighLight)
                    canvasHighLight.drawText(content, highW / 2f, viewHeight / 2.toFloat(), highPaint)
                    canvas.drawBitmap(textHighLight, startX.toFloat(), 0f, null)
                }

            }
        }
    }

    // 清空数据
    fun clearLyrics() {
        isStopped = true
        lyrics.clear()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching empties the list and stops the redraw loop.
        clearLyrics()
    }

    // 绘制歌词
    public override fun onDraw(canvas: Canvas) {
        LogUtil.i(
            TAG,
            "onDraw mWidth:$viewWidth mHeight:$viewHeight isStop:$isStopped mediaPlayer:${mediaPlayer == null} list.size:${lyrics.size}"
        )
        if (WnsConfig.getInt("SwitchConfig", "VoiceCallTextShow", 0) == 0) {
            return
        }
        // Size is cached from the measured size the first time it is non-zero, and later size
        // changes are not picked up.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = measuredWidth // 控件宽度
            viewHeight = measuredHeight // 控件高度
        }
        if (lyrics.size == 0) return
        try {
            // When not playing, no redraw is posted, so the loop ends until something else
            // invalidates the view.
            if (!isStopped && mediaPlayer?.isPlaying == true) {
                getCurrentIndex() // 获取当前进度行数
                drawLrc(canvas, getCurrentPosition())
                postInvalidateDelayed(INTERVAL) // 每隔100毫秒重新绘制
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i(TAG, "error:$e")
        }
    }

    /**
     * Only stores the player; drawing starts at the next onDraw that finds it playing.
     */
    fun setMediaPlayer(player: MediaPlayer?) {
        mediaPlayer = player
    }
}
