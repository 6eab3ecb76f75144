/*
 * Holds a playback definition and a result code for Gson; the code is stored under the JSON key
 * result.
 */
package player

import com.google.gson.annotations.SerializedName

class PlayDefinitionInfo {

    /**
     * A code of 1000 is stored as 0, so (720, 1000) keeps definition 720 and code 0; every other
     * code is stored unchanged.
     */
    constructor(definition: Long, code: Long) {
        this.definition = definition
        if (1000L == code) {
            this.code = 0
        } else {
            this.code = code
        }
    }

    @SerializedName("definition")
    private var definition: Long = 0

    @SerializedName("result")
    private var code: Long = 0

    constructor() {}
    override fun toString(): String {
        return "PlayDefinitionInfo{" +
                "definition=" + definition +
                ",code = "+ code
    }
}
