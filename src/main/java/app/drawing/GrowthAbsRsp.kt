/*
 * Carries a growth-summary reply as five fields that readFrom fills from a ProtoReader and writeTo
 * sends to a ProtoWriter, each at one fixed tag from 0 to 4 in declaration order; typeName gives
 * the wire type name.
 */
package app.drawing

import growth.GrowthRightInfo2
import medal.MedalInfo
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * The intimacy levels of a character, in the wire format, with the tags of veltetor.GetGrowthAbsRsp
 * (growthRightInfos, medalInfos, currentMedalId = curLevel, curIntimacy = growthValue, drawRights =
 * levelDrawUnlockMap).
 */
class GrowthAbsRsp : Message2() {
    var growthRightInfos: Map<Int, GrowthRightInfo2>? = null
    var medalInfos: List<MedalInfo>? = null
    var currentMedalId = 0
    var curIntimacy = 0
    var drawRights: Map<Int, Boolean>? = null

    override fun readFrom(reader: ProtoReader) {
        // readFrom and writeTo use the same tags, so a field moved or added must get the same tag
        // in both, or a written reply reads back into the wrong field.
        growthRightInfos = reader.readMap(mapOf(0 to GrowthRightInfo2()), 0, false)
        medalInfos = reader.readObject(listOf(MedalInfo()), 1, false)
        currentMedalId = reader.readInt(currentMedalId, 2, false)
        curIntimacy = reader.readInt(curIntimacy, 3, false)
        drawRights = reader.readMap(mapOf(0 to false), 4, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeMap(growthRightInfos, 0)
        writer.writeList(medalInfos, 1)
        writer.writeInt(currentMedalId, 2)
        writer.writeInt(curIntimacy, 3)
        writer.writeMap(drawRights, 4)
    }

    override fun typeName(): String = "com.tencent.veltetor.GetGrowthAbsRsp"
}
