// Stand-in for the Kuikly Android renderer: how the page code is run. The stand-in always runs the
// pages compiled into the app (JVM); the other modes are kept as values only.
package com.tencent.kuikly.core.render.android.context

enum class KuiklyRenderCoreExecuteMode { JVM, DEX, SO, JS }
