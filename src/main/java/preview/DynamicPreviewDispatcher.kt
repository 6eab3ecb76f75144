/*
 * Drives a full-screen preview of a local cover image inside a MojitoView, with an optional select
 * toggle. onViewCreated inflates the content layout into the MojitoView, binds the title bar,
 * checkbox and select area, and seeds the checkbox from the entry parameters. It then posts
 * layoutPreview, which sizes the image to the screen and hands a start rectangle to the
 * MojitoView. The back button and onBack both go through finishWithResult. When the MojitoView
 * later calls onMojitoViewFinish, that method posts whether the selection changed and closes the
 * fragment.
 */
package preview

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.context2.AppContext
import toast.ToastUtil
import com.lordaren.virtual.idol.android.R
import com.bumptech.glide.Glide
import com.tencent.component.utils.LogUtil
import com.tencent.widget.mojitoview.MojitoView
import com.tencent.widget.mojitoview.ViewParams
import com.lordaren.modular.common.base.util.BitmapRotation
import com.lordaren.modular.common.base.util.DisplayUtils
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.dnynamic.DynamicPreviewFragmentEnterParam
import file.util.PreviewSelectedEvent
import org.greenrobot.eventbus.EventBus
import kk.design.KKCheckBox
import kk.design.KKTextView
import kk.design.compose.KKTitleBar
import java.io.File
import view.layout.LayoutCallback
import view.layout.LayoutRect

/**
 * DynamicPreview 的业务分发器。
 */
class DynamicPreviewDispatcher(
    private val fragment: BaseFragment,
    private val enterParam: DynamicPreviewFragmentEnterParam
) : LayoutCallback {

    private var previewImage: ImageView? = null
    private var titleBar: KKTitleBar? = null
    private var mojitoView: MojitoView? = null
    private var selectedArea: View? = null
    private var contentContainer: View? = null
    private var selectedStateText: KKTextView? = null
    private var chooseCheckBox: KKCheckBox? = null
    private var selectedState: Int = 0
    private var viewParams: ViewParams? = null

    private val TAG = "DynamicPreviewBusinessDispatcher"

    /**
     * If inflation yields null or enterParam.viewParam is null, the method finishes the fragment,
     * shows a toast and returns. In that case no views are bound and layoutPreview is never
     * posted.
     */
    fun onViewCreated(view: View) {
        mojitoView = view.findViewById(R.id.mojitoView)
        // Registers this dispatcher, so drag, release, show and finish events arrive on the
        // LayoutCallback overrides below.
        mojitoView?.setOnMojitoViewCallback(this)

        viewParams = enterParam.viewParam
        LogUtil.i(TAG, "mViewParams : $viewParams")

        val contentView = LayoutInflater.from(fragment.context)
            .inflate(R.layout.record_photo_preview_continer, null)
        if (contentView == null || viewParams == null) {
            fragment.finish()
            ToastUtil.show("参数异常")
            LogUtil.i(TAG, "onViewCreated ktvBaseFragment.finish")
            return
        }
        mojitoView?.A(contentView, R.id.grag_continer)
        LogUtil.i(TAG, "init mCoverURL: ${enterParam.coverUrl}")

        selectedArea = contentView.findViewById(R.id.top_selected_area)
        selectedStateText = contentView.findViewById(R.id.my_selected_state)
        chooseCheckBox = contentView.findViewById(R.id.choose_btn)
        selectedArea?.setOnClickListener { onTopSelectedAreaClick(it) }
        titleBar = contentView.findViewById(R.id.back_icon)
        titleBar?.setNavigationOnClickListener { onBackIconClick(it) }
        setContentContainer(contentView.findViewById(R.id.grag_continer))
        LogUtil.i(TAG, "init, pic")
        previewImage = contentView.findViewById(R.id.pic_image)
        previewImage?.visibility = View.VISIBLE
        // Holds the entry state; onMojitoViewFinish() overwrites it with the checkbox and compares it to
        // photoCurrentIsSelected to report a change.
        selectedState = enterParam.photoCurrentIsSelected
        // The select area shows only when showSelectedBar is exactly 1. Inside it,
        // photoCurrentIsSelected 1 gives "已选" with a checked box, and any other value gives "选择"
        // unchecked.
        if (enterParam.showSelectedBar == 1) {
            selectedArea?.visibility = View.VISIBLE
            if (enterParam.photoCurrentIsSelected == 1) {
                selectedStateText?.text = "已选"
                chooseCheckBox?.isChecked = true
            } else {
                selectedStateText?.text = "选择"
                chooseCheckBox?.isChecked = false
            }
        } else {
            selectedArea?.visibility = View.GONE
        }

        // Deferred with post, so layoutPreview runs on a later main-thread pass after
        // onViewCreated has returned and the views are attached.
        titleBar?.post { layoutPreview() }
    }

    fun onStart() {}

    fun onStop() {}

    fun onDestroyView() {}

    private fun onTopSelectedAreaClick(view: View) {
        LogUtil.i(TAG, "topSelectedArea click")
        // Toggles only the checkbox; the label keeps its initial text, and the choice is read back
        // in onMojitoViewFinish().
        chooseCheckBox?.let { it.isChecked = !it.isChecked }
    }

    private fun onBackIconClick(view: View) {
        finishWithResult()
    }

    private fun layoutPreview() {
        val height = titleBar!!.height
        val layoutRectF = LayoutRect()
        // The rectangle takes its position from viewParams.c() and d() and its size from
        // viewParams width and height. It is passed to the MojitoView at the end even when no
        // image is loaded.
        layoutRectF.setX(viewParams!!.c().toFloat())
        layoutRectF.setY(viewParams!!.d().toFloat())
        layoutRectF.setWidth(viewParams!!.width.toFloat())
        layoutRectF.setHeight(viewParams!!.height.toFloat())
        val imageView = previewImage
        // coverUrl is treated as a local file path. Nothing is loaded if it is empty or no file
        // exists there.
        if (imageView != null && enterParam.coverUrl.isNotEmpty()) {
            val path = enterParam.coverUrl
            val dstFile = File(path)
            if (dstFile.exists()) {
                val screenMaxWidth1 = DisplayUtils.getScreenWidth()
                val screenMaxHeight1 = DisplayUtils.getDisplayHeight()
                val scaleReal = screenMaxHeight1 * 1.0f / screenMaxWidth1.toFloat()
                val option = BitmapFactory.Options()
                // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
                // allocates no bitmap.
                option.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, option)
                val exifRotation = BitmapRotation.getExifRotation(path)
                var imageWidth = option.outWidth
                var imageHeight = option.outHeight
                // A 90 or 270 degree EXIF rotation means the stored pixels are sideways, so width
                // and height are swapped before the aspect ratios are compared.
                if (exifRotation == 90 || exifRotation == 270) {
                    val tmp = imageHeight
                    imageHeight = imageWidth
                    imageWidth = tmp
                }

                val scaleOri : Float = (imageHeight * 1.0f) / imageWidth.toFloat()
                val layoutParam = imageView.layoutParams
                // If the image is taller than the screen's ratio, it is fitted to screen height;
                // otherwise to screen width. On a 1080x2340 screen (ratio about 2.17), a 1000x3000
                // image (ratio 3.0) becomes 780x2340. A 4000x3000 image (ratio 0.75) becomes
                // 1080x810.
                if (scaleOri > scaleReal) {
                    layoutParam.height = screenMaxHeight1
                    layoutParam.width = (imageWidth * (screenMaxHeight1 * 1.0f / imageHeight)).toInt()
                } else {
                    layoutParam.height = (imageHeight * (screenMaxWidth1 * 1.0f / imageWidth)).toInt()
                    layoutParam.width = screenMaxWidth1
                }
                imageView.layoutParams = layoutParam
                // override makes Glide decode at the computed view size rather than the file's
                // full resolution.
                Glide.with(AppContext.getContext())
                    .load(path)
                    .override(layoutParam.width, layoutParam.height)
                    .into(imageView)
            }
        }
        mojitoView?.F(0, layoutRectF, DisplayUtils.getScreenWidth() * 2, DisplayUtils.getDisplayHeight() * 2)
    }

    override fun onDrag(view: MojitoView, moveX: Float, moveY: Float) {}

    override fun onRelease(isToMax: Boolean, isToMin: Boolean) {
        LogUtil.i(TAG, "onRelease isToMax: $isToMax, isToMin: $isToMin")
        // Only a release toward max size changes anything, making the title bar visible again.
        // Other outcomes leave it as it is.
        if (isToMax) titleBar?.visibility = View.VISIBLE
    }

    override fun showFinish(mojitoView: MojitoView) {
        LogUtil.i(TAG, "showFinish ")
    }

    override fun onMojitoViewFinish() {
        LogUtil.i(TAG, "onMojitoViewFinish")
        // Reads the checkbox as 1 or 0. The event's change flag is true only if this differs from
        // the entry state. For example, entering selected (1) and unticking once gives 0, so the
        // flag is true, while ticking twice restores 1 and reports false.
        selectedState = if (chooseCheckBox!!.isChecked) 1 else 0
        EventBus.getDefault().post(
            PreviewSelectedEvent(enterParam.lastPosition, selectedState != enterParam.photoCurrentIsSelected, enterParam.photoType)
        )
        fragment.finish()
        // Passing 0 for both animations suppresses the activity's closing transition.
        fragment.activity?.overridePendingTransition(0, 0)
    }

    fun onBack(): Boolean {
        LogUtil.i(TAG, "onBack")
        finishWithResult()
        // Always consumes the back press, so closing goes only through finishWithResult and the
        // MojitoView callback.
        return true
    }

    fun finishWithResult() {
        LogUtil.i(TAG, "onFinishWithResult")
        mojitoView?.p()
    }

    fun onDetachView() {}

    fun setContentContainer(grafContent: View) {
        contentContainer = grafContent
    }
}
