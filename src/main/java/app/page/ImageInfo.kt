/*
 * Holds a JSON "images" list of url entries; the list and its entries may be null.
 */
package app.page

import com.google.gson.annotations.SerializedName

class ImageInfo {
    @SerializedName("images")
    var images: MutableList<Image?>? = null
        private set

    companion object

    data class Image(@SerializedName("url") var url: String? = "")
}
