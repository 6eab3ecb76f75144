// Stand-in for the Kuikly Android renderer. It runs the page compiled into the app through the
// app's core entry, serves the page's module calls with the host's modules, and shows the page's
// tree as plain Android views: texts as TextView, images as ImageView, inputs as EditText, every
// container as a vertical LinearLayout. There is no layout engine and no styling.
package com.tencent.kuikly.core.render.android.expand

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.tencent.kuikly.core.IKuiklyCoreEntry
import com.tencent.kuikly.core.base.DeclarativeBaseView
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.base.event.Event
import com.tencent.kuikly.core.nvi.NativeBridge
import com.tencent.kuikly.core.render.android.IKuiklyRenderExport
import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption
import com.tencent.kuikly.core.render.android.adapter.KuiklyRenderAdapterManager
import com.tencent.kuikly.core.render.android.context.KuiklyRenderCoreExecuteMode
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport
import com.tencent.kuikly.core.render.android.export.KuiklyRenderBaseModule
import com.tencent.kuikly.core.render.android.expand.module.KRNetworkModule
import com.tencent.kuikly.core.render.android.expand.module.KRNotifyModule
import com.tencent.kuikly.core.render.android.expand.module.KRRouterModule
import com.tencent.kuikly.core.views.InputParams
import com.tencent.kuikly.core.views.InputView
import com.tencent.kuikly.core.views.RichTextView
import com.tencent.kuikly.core.views.TextAreaView
import org.json.JSONObject
import com.tencent.kuikly.core.views.ImageView as KImageView
import com.tencent.kuikly.core.views.TextView as KTextView

interface KuiklyRenderViewDelegatorDelegate {
    fun onJalderelRenderViewCreated() {}
    fun onJalderelRenderContentViewCreated() {}
    fun registerExternalModule(jalderelRenderExport: IKuiklyRenderExport) {}
    fun registerExternalRenderView(jalderelRenderExport: IKuiklyRenderExport) {}
    fun coreExecuteMode(): KuiklyRenderCoreExecuteMode = KuiklyRenderCoreExecuteMode.JVM
}

class KuiklyRenderViewDelegator(private val delegate: KuiklyRenderViewDelegatorDelegate) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val moduleCreators = HashMap<String, () -> IKuiklyRenderModuleExport>()
    private val viewCreators = HashMap<String, (Context) -> IKuiklyRenderViewExport>()
    private val modules = HashMap<String, IKuiklyRenderModuleExport>()
    private var container: ViewGroup? = null
    private var scrollView: ScrollView? = null
    private var coreEntry: IKuiklyCoreEntry? = null
    private var pagerId: String? = null
    private var contentCreated = false
    private var resumed = false

    /** The root of the page's Android views (null before onAttach). */
    val renderView: View? get() = scrollView

    fun onAttach(container: ViewGroup, contextCode: String, pageName: String, pageData: Map<String, Any>, size: Size? = null) {
        this.container = container
        val context = container.context
        val scroll = ScrollView(context)
        container.addView(scroll, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        scrollView = scroll
        delegate.onJalderelRenderViewCreated()

        val export = object : IKuiklyRenderExport {
            override fun moduleExport(moduleName: String, creator: () -> IKuiklyRenderModuleExport) {
                moduleCreators[moduleName] = creator
            }

            // The shadow creator is dropped because nothing here lays out or measures views; the
            // public renderer keeps it to measure views such as text before layout.
            override fun renderViewExport(viewName: String, creator: (Context) -> IKuiklyRenderViewExport, shadowExportCreator: (() -> Any)?) {
                viewCreators[viewName] = creator
            }
        }
        export.moduleExport("KRRouterModule") { KRRouterModule() }
        export.moduleExport("KRNotifyModule") { KRNotifyModule() }
        export.moduleExport("KRNetworkModule") { KRNetworkModule() }
        delegate.registerExternalModule(export)
        delegate.registerExternalRenderView(export)
        // The execute mode is only logged; the page code is always run through the class loaded
        // below, whereas the public renderer uses this mode to choose how the page code is loaded.
        KuiklyRenderAdapterManager.krLogAdapter?.i(TAG, "attach $pageName, mode ${delegate.coreExecuteMode()}")

        val entry = Class.forName(CORE_ENTRY).getDeclaredConstructor().newInstance() as IKuiklyCoreEntry
        entry.delegate = object : IKuiklyCoreEntry.Delegate {
            override fun callNative(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? =
                onCallNative(methodId, arg0, arg1, arg2, arg3, arg4, arg5)
        }
        coreEntry = entry
        val id = "${++pagerCounter}"
        pagerId = id
        val metrics = context.resources.displayMetrics
        val width = (size?.width ?: metrics.widthPixels) / metrics.density
        val height = (size?.height ?: metrics.heightPixels) / metrics.density
        val data = JSONObject()
            .put("rootViewWidth", width.toDouble())
            .put("rootViewHeight", height.toDouble())
            .put("deviceWidth", metrics.widthPixels / metrics.density.toDouble())
            .put("deviceHeight", metrics.heightPixels / metrics.density.toDouble())
            .put("statusBarHeight", pageData["statusBarHeight"]?.toString()?.toDoubleOrNull() ?: 0.0)
            .put("platform", "android")
            .put("param", JSONObject(pageData))
        callKotlin(NativeBridge.KOTLIN_CREATE_INSTANCE, id, pageName, data.toString())
        if (resumed) sendEvent("viewDidAppear", emptyMap())
    }

    fun onResume() {
        resumed = true
        if (pagerId != null) sendEvent("viewDidAppear", emptyMap())
    }

    fun onPause() {
        resumed = false
        if (pagerId != null) sendEvent("viewDidDisappear", emptyMap())
    }

    fun onDetach() {
        val id = pagerId ?: return
        callKotlin(NativeBridge.KOTLIN_DESTROY_INSTANCE, id)
        modules.values.forEach { it.onDestroy() }
        modules.clear()
        scrollView?.let { container?.removeView(it) }
        pagerId = null
    }

    fun sendEvent(event: String, data: Map<String, Any>) {
        val id = pagerId ?: return
        callKotlin(NativeBridge.KOTLIN_SEND_EVENT, id, event, JSONObject(data).toString())
    }

    private fun callKotlin(methodId: Int, arg0: Any?, arg1: Any? = null, arg2: Any? = null, arg3: Any? = null) {
        val entry = coreEntry ?: return
        try {
            entry.callKotlinMethod(methodId, arg0, arg1, arg2, arg3, null, null)
        } catch (t: Throwable) {
            KuiklyRenderAdapterManager.krUncaughtExceptionHandlerAdapter?.uncaughtException(t) ?: throw t
        }
    }

    private fun onCallNative(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? {
        val id = arg0 as? String ?: return null
        return when (methodId) {
            NativeBridge.METHOD_CALL_MODULE -> {
                val module = module(arg1 as String) ?: return null
                val callbackId = arg4 as? String
                val callback: ((Any?) -> Unit)? = callbackId?.let { cbId -> { result: Any? -> fireCallback(id, cbId, result) } }
                module.call(arg2 as String, arg3, callback)
            }
            NativeBridge.METHOD_RENDER -> {
                render(arg1 as ViewContainer<*, *>)
                null
            }
            else -> null
        }
    }

    private fun module(name: String): IKuiklyRenderModuleExport? = modules[name] ?: moduleCreators[name]?.invoke()?.also {
        (it as? KuiklyRenderBaseModule)?.context = container?.context
        modules[name] = it
    }

    private fun fireCallback(pagerId: String, callbackId: String, result: Any?) {
        val fire = { if (this.pagerId == pagerId) callKotlin(NativeBridge.KOTLIN_FIRE_CALLBACK, pagerId, callbackId, result) }
        if (Looper.myLooper() == Looper.getMainLooper()) fire() else mainHandler.post(fire)
    }

    private fun fireViewEvent(ref: Int, eventName: String, data: Any?) {
        val id = pagerId ?: return
        callKotlin(NativeBridge.KOTLIN_FIRE_VIEW_EVENT, id, ref, eventName, data)
    }

    /**
     * Each render call throws away the shown Android views and builds the whole tree again from
     * the page's views, unlike the public renderer, which applies the page's create, insert and
     * set-property operations one by one to views it keeps.
     */
    private fun render(root: ViewContainer<*, *>) {
        val scroll = scrollView ?: return
        val layout = LinearLayout(scroll.context).apply { orientation = LinearLayout.VERTICAL }
        root.children.toList().forEach { build(it, layout) }
        scroll.removeAllViews()
        scroll.addView(layout)
        if (!contentCreated) {
            contentCreated = true
            delegate.onJalderelRenderContentViewCreated()
        }
    }

    private fun build(view: DeclarativeBaseView<*, *>, parent: ViewGroup) {
        val props = view.attr.props
        if (props["visibility"] == false) return
        val context = parent.context
        val android: View = when (view) {
            is KTextView -> TextView(context).apply { text = props["text"] as? String ?: "" }
            is RichTextView -> TextView(context).apply { text = view.spanText() }
            is KImageView -> ImageView(context).apply { loadImage(this, props["src"] as? String) }
            is InputView, is TextAreaView -> EditText(context).apply {
                setText(props["text"] as? String ?: "")
                hint = props["placeholder"] as? String ?: ""
                val ref = view.nativeRef
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The typed text stays the field's, as a native field keeps it, when the tree is shown again.
                        props["text"] = s?.toString() ?: ""
                        fireViewEvent(ref, "textDidChange", InputParams(s?.toString() ?: ""))
                    }
                })
                // The keyboard's action key (return, search, send) is the input's return.
                setOnEditorActionListener { v, _, _ -> fireViewEvent(ref, "inputReturn", InputParams(v.text.toString())); true }
            }
            else -> {
                val host = viewCreators[view.viewName()]?.invoke(context)
                // A host view gets every non-null prop through setProp but none of the page view's
                // children and no frame, since no layout runs here.
                if (host is View) {
                    props.forEach { (key, value) -> if (value != null) host.setProp(key, value) }
                    host
                } else {
                    LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        (view as? ViewContainer<*, *>)?.children?.toList()?.forEach { build(it, this) }
                    }
                }
            }
        }
        val event: Event = view.event
        if (event.handlers.containsKey(Event.CLICK)) {
            val ref = view.nativeRef
            // The click always reports the point 0,0; the public renderer passes where the tap
            // landed.
            android.setOnClickListener { fireViewEvent(ref, Event.CLICK, ClickParams(0f, 0f)) }
        }
        parent.addView(android)
    }

    private fun loadImage(imageView: ImageView, src: String?) {
        if (src.isNullOrEmpty()) return
        imageView.contentDescription = src
        // The request size is 0 by 0 with no resizing and a fixed fit-center scale, so the page's
        // resize mode is not applied; the public image view passes its own size and the resize
        // mode it was given.
        val option = HRImageLoadOption(src, 0, 0, false, ImageView.ScaleType.FIT_CENTER)
        KuiklyRenderAdapterManager.krImageAdapter?.fetchDrawable(option) { drawable ->
            if (drawable != null) imageView.setImageDrawable(drawable)
        }
    }

    companion object {
        private const val TAG = "KuiklyRenderViewDelegator"
        /** The app's page registry, which the stand-in runs the pages through. */
        private const val CORE_ENTRY = "com.tencent.kuikly.core.android.JalderelCoreEntry"
        private var pagerCounter = 0
    }
}
