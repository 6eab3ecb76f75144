// Stand-in for the Kuikly UI framework: the page registry and the dispatcher. All page code runs
// on the main thread; after each call from the host the changed pages are updated and rendered.
package com.tencent.kuikly.core.manager

import android.os.Handler
import android.os.Looper
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.exception.PagerNotFoundException
import com.tencent.kuikly.core.nvi.NativeBridge
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.IPager

object BridgeManager {
    private val pageRouters = HashMap<String, () -> IPager>()
    private val nativeBridges = HashMap<String, NativeBridge>()

    fun registerPageRouter(pageName: String, creator: () -> IPager) {
        pageRouters[pageName] = creator
    }

    fun registerNativeBridge(pagerId: String, nativeBridge: NativeBridge) {
        nativeBridges[pagerId] = nativeBridge
    }

    fun callNativeMethod(pagerId: String, methodId: Int, arg0: Any?, arg1: Any? = null, arg2: Any? = null,
                         arg3: Any? = null, arg4: Any? = null, arg5: Any? = null): Any? =
        nativeBridges[pagerId]?.toNative(methodId, arg0, arg1, arg2, arg3, arg4, arg5)

    fun callKotlinMethod(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?) {
        val pagerId = arg0 as String
        when (methodId) {
            NativeBridge.KOTLIN_CREATE_INSTANCE -> {
                val pageName = arg1 as String
                val creator = pageRouters[pageName] ?: throw PagerNotFoundException("page $pageName is not registered")
                val pager = creator()
                pager.pageName = pageName
                PagerManager.putPager(pagerId, pager)
                PagerManager.dispatch(pagerId) { pager.onCreatePager(pagerId, JSONObject(arg2 as? String ?: "{}")) }
            }
            NativeBridge.KOTLIN_SEND_EVENT -> if (PagerManager.hasPager(pagerId)) {
                val pager = PagerManager.getPager(pagerId)
                PagerManager.dispatch(pagerId) {
                    pager.onReceivePagerEvent(arg1 as String, JSONObject(arg2 as? String ?: "{}"))
                }
            }
            NativeBridge.KOTLIN_FIRE_CALLBACK -> PagerManager.fireCallback(pagerId, arg1 as String, arg2)
            NativeBridge.KOTLIN_FIRE_VIEW_EVENT -> if (PagerManager.hasPager(pagerId)) {
                val root = PagerManager.getPager(pagerId) as ViewContainer<*, *>
                val view = root.allViews().firstOrNull { it.nativeRef == arg1 }
                if (view != null) PagerManager.dispatch(pagerId) { view.event.onFireEvent(arg2 as String, arg3) }
            }
            NativeBridge.KOTLIN_DESTROY_INSTANCE -> if (PagerManager.hasPager(pagerId)) {
                val pager = PagerManager.getPager(pagerId)
                PagerManager.dispatch(pagerId) { pager.onDestroyPager() }
                PagerManager.removePager(pagerId)
                nativeBridges.remove(pagerId)
            }
        }
    }
}

object PagerManager {
    private val pagers = LinkedHashMap<String, IPager>()
    private val callbacks = HashMap<String, Pair<Boolean, (Any?) -> Unit>>()
    private var currentPagerId: String? = null
    private var depth = 0
    private var dirty = false
    private var flushPosted = false
    private var callbackCounter = 0
    private val unrendered = HashSet<String>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun getPager(pagerId: String): IPager = pagers[pagerId] ?: throw PagerNotFoundException("pager $pagerId not found")

    fun hasPager(pagerId: String) = pagers.containsKey(pagerId)

    fun getCurrentPager(): IPager =
        currentPagerId?.let { pagers[it] } ?: pagers.values.lastOrNull() ?: throw PagerNotFoundException("no pager")

    internal fun putPager(pagerId: String, pager: IPager) {
        pagers[pagerId] = pager
        unrendered.add(pagerId)
    }

    internal fun removePager(pagerId: String) {
        pagers.remove(pagerId)
        unrendered.remove(pagerId)
        callbacks.keys.removeAll { it.startsWith("$pagerId:") }
    }

    /** Runs again, in every page, the attr blocks that read the changed observable. */
    fun refreshAttrs(changed: Any) {
        for ((id, pager) in pagers.entries.toList()) {
            val previous = currentPagerId
            currentPagerId = id
            try {
                (pager as? ViewContainer<*, *>)?.refreshAttrTree(changed)
            } finally {
                currentPagerId = previous
            }
        }
    }

    fun markDirty() {
        dirty = true
        if (depth == 0 && !flushPosted) {
            flushPosted = true
            mainHandler.post { flushPosted = false; flush() }
        }
    }

    /** Runs page code for pagerId, then updates and renders the pages once the outermost call ends. */
    fun dispatch(pagerId: String, block: () -> Unit) {
        val previous = currentPagerId
        currentPagerId = pagerId
        depth++
        try {
            block()
        } finally {
            depth--
            currentPagerId = previous
            if (depth == 0) flush()
        }
    }

    internal fun addCallback(pagerId: String, keepAlive: Boolean, callback: (Any?) -> Unit): String {
        val id = "$pagerId:cb_${++callbackCounter}"
        callbacks[id] = keepAlive to callback
        return id
    }

    internal fun fireCallback(pagerId: String, callbackId: String, data: Any?) {
        val (keepAlive, callback) = callbacks[callbackId] ?: return
        if (!keepAlive) callbacks.remove(callbackId)
        if (hasPager(pagerId)) dispatch(pagerId) { callback(data) }
    }

    private fun flush() {
        depth++
        try {
            var passes = 0
            val changed = dirty
            while (dirty && passes < 8) {
                dirty = false
                passes++
                for ((id, pager) in pagers.entries.toList()) {
                    currentPagerId = id
                    (pager as? ViewContainer<*, *>)?.refreshTree()
                }
                currentPagerId = null
            }
            val toRender = if (changed) pagers.keys.toList() else unrendered.toList()
            unrendered.clear()
            // Each page that changed or has not yet been shown goes to the host in a single render
            // call that carries the whole pager object. In this stub, that one call is all the
            // host gets to draw from. Kuikly itself builds and updates each native view through
            // its own separate calls.
            toRender.forEach { id -> pagers[id]?.let { BridgeManager.callNativeMethod(id, NativeBridge.METHOD_RENDER, id, it) } }
        } finally {
            depth--
        }
    }
}
