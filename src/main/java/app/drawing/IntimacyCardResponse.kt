package app.drawing

import growth.GrowthCardInfo2
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * The drawn cards of a character, in the wire format, with the tags of veltetor.GetGrowthCardRsp
 * (cardNum is its drawCount).
 */
class IntimacyCardResponse : Message2() {
    var cardList: List<GrowthCardInfo2>? = null
    var cardNum = 0
    var roundList: List<Int>? = null

    override fun readFrom(reader: ProtoReader) {
        cardList = reader.readObject(listOf(GrowthCardInfo2()), 0, false)
        cardNum = reader.readInt(cardNum, 1, false)
        roundList = reader.readObject(listOf(0), 2, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeList(cardList, 0)
        writer.writeInt(cardNum, 1)
        writer.writeList(roundList, 2)
    }

    override fun typeName(): String = "com.tencent.veltetor.GetGrowthCardRsp"
}
