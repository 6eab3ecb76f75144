/*
 * Gson target used only to read businessID from custom message data.
 */
package com.lordaren.karaoke_valmetia.group.data

import java.io.Serializable

class GroupMessageBean : Serializable {
    val opUser: String = ""
    val content: String = ""
    var businessID: String = ""

    companion object
}
