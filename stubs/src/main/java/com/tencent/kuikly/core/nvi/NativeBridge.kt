// Stand-in for the Kuikly UI framework: the page's line to the Android host. The method ids are
// the stand-in's own small protocol between its Kotlin side and its Android side.
package com.tencent.kuikly.core.nvi

open class NativeBridge {
    interface NativeBridgeDelegate {
        fun callNative(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any?
    }

    private var delegate: NativeBridgeDelegate? = null

    fun setDelegate(delegate: NativeBridgeDelegate?) {
        this.delegate = delegate
    }

    fun toNative(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? =
        delegate?.callNative(methodId, arg0, arg1, arg2, arg3, arg4, arg5)

    companion object {
        /** Kotlin to host: (pagerId, moduleName, method, param, callbackId, sync 0/1). */
        const val METHOD_CALL_MODULE = 1
        /** Kotlin to host: (pagerId, root view of the page). */
        const val METHOD_RENDER = 2

        /** Host to Kotlin: (pagerId, pageName, page data JSON). */
        const val KOTLIN_CREATE_INSTANCE = 1
        /** Host to Kotlin: (pagerId, event name, event data JSON). */
        const val KOTLIN_SEND_EVENT = 2
        /** Host to Kotlin: (pagerId, callbackId, data). */
        const val KOTLIN_FIRE_CALLBACK = 3
        /** Host to Kotlin: (pagerId, view ref, event name, data). */
        const val KOTLIN_FIRE_VIEW_EVENT = 4
        /** Host to Kotlin: (pagerId). */
        const val KOTLIN_DESTROY_INSTANCE = 5
    }
}
