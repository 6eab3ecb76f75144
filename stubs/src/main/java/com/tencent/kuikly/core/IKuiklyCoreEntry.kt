// Stand-in for the Kuikly UI framework: the entry the Android host calls into the Kotlin side by.
package com.tencent.kuikly.core

interface IKuiklyCoreEntry {
    interface Delegate {
        fun callNative(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any?
    }

    var delegate: Delegate?

    fun callKotlinMethod(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?)

    fun triggerRegisterPages()
}
