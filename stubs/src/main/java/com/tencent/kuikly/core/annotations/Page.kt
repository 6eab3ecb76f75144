// Stand-in for the Kuikly UI framework: marks a page class with the name it is registered under.
package com.tencent.kuikly.core.annotations

@Target(AnnotationTarget.CLASS)
annotation class Page(val name: String = "", val supportInLocal: Boolean = false, val moduleId: String = "")
