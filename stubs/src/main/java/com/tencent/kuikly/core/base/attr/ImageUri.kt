// Stand-in for the Kuikly UI framework: image sources from the app's assets.
package com.tencent.kuikly.core.base.attr

class ImageUri private constructor(val uri: String) {
    override fun toString() = uri

    companion object {
        fun commonAssets(fileName: String) = ImageUri("assets://common/$fileName")
        fun pageAssets(fileName: String) = ImageUri("assets://page/$fileName")
        fun file(path: String) = ImageUri("file://$path")
    }
}
