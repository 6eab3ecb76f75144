/*
 * Asks for one page of a group's members. Group id, page size and passBack sit at tags 0, 1 and 2
 * on the wire, and toJson puts the same three values under JSON keys. The no-arg constructor
 * builds an empty message for readFrom to fill, while the three-argument one sets every field for
 * sending.
 */
package app.groupinfo

import app.core.JsonSerializable
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * 获取群成员列表请求
 */
class GetMemberListReq2 : Message2, JsonSerializable {
    var groupId: String? = ""
    var pageSize: Long = 0L
    var passBack: String? = ""

    constructor()

    constructor(groupID: String, pageSize: Long, passBack: String) : super() {
        this.groupId = groupID
        this.pageSize = pageSize
        this.passBack = passBack
    }

    override fun toJson(): JSONObject {
        val json = JSONObject()
        // The JSON key is spelled groupID, unlike the property name, so anything reading this JSON
        // must use that spelling.
        json.put("groupID", this.groupId)
        json.put("pageSize", this.pageSize)
        json.put("passBack", this.passBack)
        return json
    }

    override fun readFrom(input: ProtoReader) {
        this.groupId = input.readString(0, false)
        this.pageSize = input.readLong(this.pageSize, 1, false)
        this.passBack = input.readString(2, false)
    }

    override fun writeTo(output: ProtoWriter) {
        this.groupId?.let { output.writeString(it, 0) }
        // pageSize is written every time, 0 included, while the two nullable strings are skipped
        // when null.
        output.writeLong(this.pageSize, 1)
        this.passBack?.let { output.writeString(it, 2) }
    }

    override fun typeName(): String {
        return "com.tencent.lanteza.GetMemberListReq"
    }

    override fun getParent(): Message2? {
        return GetMemberListReq2()
    }
}
