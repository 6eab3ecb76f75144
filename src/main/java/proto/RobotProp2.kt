/*
 * Prop record with five int fields on tags 0–4 and two strings on tags 5 and 6, read and written
 * through ProtoReader/ProtoWriter in tag order. name is private and exposed only through getName,
 * so outside code can read it but only readFrom sets it. getParent returns a new empty instance on
 * each call.
 */
package proto

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class RobotProp2 : Message2() {
    companion object

    var propId: Int = 0
    var propType: Int = 0
    var price: Int = 0
    var quantity: Int = 0
    var level: Int = 0
    private var name: String? = ""
    var icon: String? = ""
    override fun readFrom(_is: ProtoReader) {
        propId = _is.readInt(propId, 0, false)
        propType = _is.readInt(propType, 1, false)
        price = _is.readInt(price, 2, false)
        quantity = _is.readInt(quantity, 3, false)
        level = _is.readInt(level, 4, false)
        name = _is.readString(5, false)
        icon = _is.readString(6, false)
    }

    override fun writeTo(_os: ProtoWriter) {
        _os.writeInt(propId, 0)
        _os.writeInt(propType, 1)
        _os.writeInt(price, 2)
        _os.writeInt(quantity, 3)
        _os.writeInt(level, 4)
        // Null strings are skipped, while all five ints are always written, even when zero.
        name?.let { _os.writeString(it, 5) }
        icon?.let { _os.writeString(it, 6) }
    }

    override fun typeName(): String {
        return "com.tencent.selnotia.RobotProp"
    }

    override fun getParent(): Message2 {
        return RobotProp2()
    }

    fun getName(): String? = name
}
