/*
 * Shows a dynamic preview page. onCreate reads a DynamicPreviewFragmentEnterParam from the
 * arguments. onCreateView then inflates the preview layout and hands it to a
 * DynamicPreviewDispatcher built from that parameter. Later lifecycle callbacks and back presses
 * are passed on to the dispatcher. Because the dispatcher is lateinit, every callback that uses it
 * depends on onCreateView having run first.
 */
package com.lordaren.modular.component.upload.album.dnynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import preview.DynamicPreviewDispatcher
import com.lordaren.virtual.idol.android.R

@Route(path = "/upload/fragment/dynamicpreview")
class DynamicPreviewFragment : BaseFragment() {
    /**
     * This is assigned only in onCreateView. Touching it from onBackPressed or a lifecycle
     * callback before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var businessDispatcher: DynamicPreviewDispatcher
    lateinit var rootView: View
    private var enterParam: DynamicPreviewFragmentEnterParam? = null
    /**
     * Only clearViews touches this map, which it empties when the view is destroyed.
     */
    private val views: MutableMap<Int, View> = LinkedHashMap()
    private val tag = "DynamicPreviewFragment"
    override fun pageId(): String {
        return tag
    }

    /**
     * If there is no host activity or no arguments, enterParam stays null and the page finishes.
     * Otherwise the value stored under bundle_key_enter_dynamic_preview is read, which is also
     * null when that key is absent.
     */
    private fun initArguments() {
        LogUtil.i(tag, "init argument")
        if (activity == null) {
            LogUtil.w(tag, "activity is null")
            finish()
            return
        }
        if (arguments == null) {
            LogUtil.w(tag, "arguments is null")
            finish()
            return
        }
        enterParam =
                arguments!!.getParcelable<DynamicPreviewFragmentEnterParam>(
                        "bundle_key_enter_dynamic_preview"
                )
        LogUtil.i(tag, "init argument, mEnterParam: $enterParam")
    }

    override fun onBackPressed(): Boolean {
        // The dispatcher gets the first chance at the back press. Returning true consumes it;
        // otherwise the base fragment handles it.
        return if (businessDispatcher.onBack()) {
            true
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(tag, "onCreate")
        initArguments()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        LogUtil.i(tag, "onCreateView")
        rootView =
                inflater.inflate(
                        R.layout.record_preview_dynamic_preview_layout,
                        container,
                        false
                )
        // The !! throws NullPointerException if initArguments left enterParam null, for example
        // when the arguments were missing.
        businessDispatcher = DynamicPreviewDispatcher(this, enterParam!!)
        businessDispatcher.onViewCreated(rootView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        businessDispatcher.onStart()
    }

    override fun onPause() {
        super.onPause()
        businessDispatcher.onStop()
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            businessDispatcher.onDestroyView()
        }

        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        businessDispatcher.onDetachView()
    }

    /**
     * This stays true until the first onResume finishes, so onResume can tell the initial resume
     * apart from later returns to the page.
     */
    private var firstResume: Boolean = true

    private fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
