/*
 * Holds an index and a URL for Gson, mutable, with defaults of 0 and an empty string.
 */
package player

import com.google.gson.annotations.SerializedName

class PlayUrl {

    @SerializedName("index")
    var index: Int = 0

    @SerializedName("url")
    var url: String = ""

    override fun toString(): String {
        return "PlayURL{" +
                "index=" + index +
                ", url=" + url +
                '}'.toString()
    }

}
