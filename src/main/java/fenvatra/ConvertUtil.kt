/*
 * Converts between the messaging layer's enums and the integer or database-enum forms used for
 * storage, and turns JCE structs, integer-keyed byte maps and Parcelables into bytes or Base64
 * text and back. Decoders return a fallback such as null, UNKNOWN or DEFAULT instead of throwing,
 * and many log the odd input through KimLog at error level. The Base64 helpers are built on the
 * byte helpers, so parcelToBase64 and base64ToParcel share the Parcel path and base64ToJceStruct
 * reuses bytesToJceStruct. toMsgSendInfo gathers a stored message and its session into the
 * outgoing send struct.
 */
package fenvatra

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import app.chat.db.MessageEntity
import app.chat.db.SessionEntity
import com.qq.taf.jce.JceStruct
import com.lordaren.lib_base_im.core.cmd.CmdModelType
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus
import com.lordaren.lib_base_im.core.database.MessageDbStatus
import com.lordaren.lib_base_im.core.database.MessageDbType
import com.lordaren.lib_base_im.core.database.SessionDbType
import com.lordaren.lib_base_im.models.MessageSendVisibility
import com.lordaren.lib_base_im.models.MessageType
import com.lordaren.lib_base_im.models.SessionType
import com.lordaren.lib_base_im.utils.ExtensionUtil
import renvenex.MsgSendInfo
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import com.qq.taf.jce.JceInputStream
import com.qq.taf.jce.JceOutputStream

/**
 * Needed for the cast of the deserialized object to Map<Int, ByteArray> in bytesToMap.
 */
@Suppress("UNCHECKED_CAST")
object ConvertUtil {

    /**
     * The when has no else branch, so it must cover every MessageType; adding a constant there
     * requires a branch here.
     */
    fun messageTypeToDbType(value: MessageType): MessageDbType {
        return when (value) {
            MessageType.NONE -> MessageDbType.NONE
            MessageType.TEXT -> MessageDbType.TEXT
            MessageType.PHOTO -> MessageDbType.PHOTO
            MessageType.VOICE -> MessageDbType.VOICE
            MessageType.CALL_AUDIO -> MessageDbType.CALL_AUDIO
            MessageType.CALL_VIDEO -> MessageDbType.CALL_VIDEO
            MessageType.CUSTOM -> MessageDbType.CUSTOM
            MessageType.SYSTEM_MSG -> MessageDbType.SYSTEM_MSG
            MessageType.CUSTOM_SYSTEM_MSG -> MessageDbType.CUSTOM_SYSTEM_MSG
            MessageType.UNKNOWN -> MessageDbType.UNKNOWN
        }
    }

    fun dbTypeToMessageType(value: MessageDbType): MessageType? {
        // When rejects() is true, the value is dropped before any mapping. Otherwise a type with
        // no branch, such as CMD if it passes rejects(), falls to else and yields null.
        if (value.rejects()) {
            return null
        }
        return when (value) {
            MessageDbType.NONE -> MessageType.NONE
            MessageDbType.TEXT -> MessageType.TEXT
            MessageDbType.PHOTO -> MessageType.PHOTO
            MessageDbType.VOICE -> MessageType.VOICE
            MessageDbType.CALL_AUDIO -> MessageType.CALL_AUDIO
            MessageDbType.CALL_VIDEO -> MessageType.CALL_VIDEO
            MessageDbType.CUSTOM -> MessageType.CUSTOM
            MessageDbType.SYSTEM_MSG -> MessageType.SYSTEM_MSG
            MessageDbType.CUSTOM_SYSTEM_MSG -> MessageType.CUSTOM_SYSTEM_MSG
            MessageDbType.UNKNOWN -> MessageType.UNKNOWN
            else -> {
                log("MessageType not support value=" + value)
                null
            }
        }
    }

    /**
     * The stored codes are not contiguous: 0–5 map to NONE through CALL_VIDEO, 100, 200, 201 and
     * 300 map to CUSTOM, SYSTEM_MSG, CUSTOM_SYSTEM_MSG and CMD, and -1 maps to UNKNOWN. Any other
     * code, for example 6, is logged and becomes UNKNOWN.
     */
    fun intToMessageDbType(value: Int): MessageDbType {
        return when (value) {
            0 -> MessageDbType.NONE
            1 -> MessageDbType.TEXT
            2 -> MessageDbType.PHOTO
            3 -> MessageDbType.VOICE
            4 -> MessageDbType.CALL_AUDIO
            5 -> MessageDbType.CALL_VIDEO
            100 -> MessageDbType.CUSTOM
            200 -> MessageDbType.SYSTEM_MSG
            201 -> MessageDbType.CUSTOM_SYSTEM_MSG
            300 -> MessageDbType.CMD
            -1 -> MessageDbType.UNKNOWN

            else -> {
                log("MessageDbType not support value=" + value)
                MessageDbType.UNKNOWN
            }
        }
    }

    /**
     * Only -11 and -12 give local statuses. Every other code, including 0, reads as REMOTE without
     * being logged.
     */
    fun intToMessageDbStatus(value: Int): MessageDbStatus {
        return when (value) {
            -11 -> MessageDbStatus.LOCAL
            -12 -> MessageDbStatus.LOCAL_PREPARED
            else -> MessageDbStatus.REMOTE
        }
    }

    /**
     * Unknown codes such as 2 are logged and fall back to DEFAULT; visibilityToInt below is the
     * inverse for the two known values.
     */
    fun intToVisibility(value: Int): MessageSendVisibility {
        return when (value) {
            0 -> MessageSendVisibility.DEFAULT
            1 -> MessageSendVisibility.ONLY_ONESELF
            else -> {
                log("MessageSendVisibility not support value=" + value)
                MessageSendVisibility.DEFAULT
            }
        }
    }

    fun visibilityToInt(value: MessageSendVisibility): Int {
        return when (value) {
            MessageSendVisibility.DEFAULT -> 0
            MessageSendVisibility.ONLY_ONESELF -> 1
        }
    }

    /**
     * -1 and every unlisted value both give LOSE_BEFORE, so for example 5 silently becomes
     * LOSE_BEFORE.
     */
    fun intToSequenceStatus(value: Int): MessageDbSequenceStatus {
        return when (value) {
            0 -> MessageDbSequenceStatus.FIRST
            1 -> MessageDbSequenceStatus.HAS_BEFORE
            -1 -> MessageDbSequenceStatus.LOSE_BEFORE
            else -> MessageDbSequenceStatus.LOSE_BEFORE
        }
    }

    /**
     * Session codes are 10 for C2C and 20 for GROUP; anything else, including 0, is logged and
     * returns UNKNOWN.
     */
    fun intToSessionDbType(value: Int): SessionDbType {
        return when (value) {
            10 -> SessionDbType.C2C
            20 -> SessionDbType.GROUP
            else -> {
                log("SessionDbType not support value=" + value)
                SessionDbType.UNKNOWN
            }
        }
    }

    /**
     * As with messages, rejected values return null first; UNKNOWN or any other unmapped type
     * reaches else, is logged and yields null.
     */
    fun dbTypeToSessionType(value: SessionDbType): SessionType? {
        if (value.rejects()) {
            return null
        }
        return when (value) {
            SessionDbType.C2C -> SessionType.C2C
            SessionDbType.GROUP -> SessionType.GROUP
            else -> {
                log("SessionType not support value=" + value)
                null
            }

        }
    }

    fun sessionTypeToDbType(value: SessionType): SessionDbType {
        return when (value) {
            SessionType.C2C -> SessionDbType.C2C
            SessionType.GROUP -> SessionDbType.GROUP
        }
    }

    /**
     * Message commands use 1–4, and session commands use 20–22 plus 30. So 30 gives
     * SESSION_UPDATE, while 5 or 23 are logged and give UNKNOWN.
     */
    fun intToCmdModelType(value: Int): CmdModelType {
        return when (value) {
            1 -> CmdModelType.MSG_UPDATE
            2 -> CmdModelType.MSG_DELETE
            3 -> CmdModelType.MSG_REVOKE
            4 -> CmdModelType.MSG_BATCH_DELETE

            30 -> CmdModelType.SESSION_UPDATE
            20 -> CmdModelType.SESSION_DELETE
            21 -> CmdModelType.SESSION_CLEAR
            22 -> CmdModelType.SESSION_HIDE
            else -> {
                log("CmdModelType not support value=" + value)
                CmdModelType.UNKNOWN
            }
        }
    }

    // 转换JceStruct -> bytes
    fun <T : JceStruct> jceStructToBytes(struct: T): ByteArray? {
        return try {
            val jos = JceOutputStream()
            // Sets the string encoding used for writing; bytesToJceStruct sets the same "utf8" for
            // reading, so text fields round-trip.
            jos.setServerEncoding("utf8")
            struct.writeTo(jos)
            jos.toByteArray()
        } catch (e: Exception) {
            // A write failure is swallowed and shows up only as a null result, with nothing
            // logged.
            null
        }
    }

    // 转换bytes -> JceStruct
    fun <T : JceStruct> bytesToJceStruct(clx: Class<T>, bytes: ByteArray?): T? {
        // Empty input returns null before any struct is created, so a zero-length payload never
        // yields a default-filled instance.
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        return try {
            // Requires a public no-argument constructor; if instantiation throws, the catch turns
            // it into null.
            val ret = clx.newInstance() ?: return null
            val jis = JceInputStream(bytes)
            jis.setServerEncoding("utf8")
            ret.readFrom(jis)
            ret
        } catch (e: Exception) {
            null
        }
    }

    // 转换base64 -> JceStruct
    fun <T : JceStruct> base64ToJceStruct(clx: Class<T>, data: String): T? {
        return try {
            if (data.isNullOrBlank()) {
                null
            } else {
                // Base64.DEFAULT decoding accepts the line breaks that DEFAULT encoding inserts.
                // Malformed text throws, and the Throwable catch below turns that into null.
                bytesToJceStruct(clx, Base64.decode(data, Base64.DEFAULT))
            }
        } catch (e: Throwable) {
            null
        }
    }

    // 转换map -> bytes
    fun mapToBytes(map: Map<Int, ByteArray>?): ByteArray? {
        // Because an empty map returns null here and bytesToMap returns null for null input, an
        // empty map round-trips as null.
        if (map == null || map.isEmpty()) {
            return null
        }
        return try {
            val os = ByteArrayOutputStream()
            val ot = ObjectOutputStream(os)
            // Uses Java serialization, so the map's concrete class is written into the bytes along
            // with its Integer keys and byte-array values.
            ot.writeObject(map)
            val bytes = os.toByteArray()
            bytes
        } catch (e: Exception) {
            log("mapToBytes:${e.message}")
            null
        }
    }

    // 转换bytes -> map
    fun bytesToMap(bytes: ByteArray?): Map<Int, ByteArray>? {
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        return try {
            val inputStream = ByteArrayInputStream(bytes)
            val input = object : ObjectInputStream(inputStream) {
                // Called for each class descriptor in the stream, so any class that
                // isMapContentClass refuses stops the read with InvalidClassException before an
                // instance of that class is built.
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    val cls = super.resolveClass(desc)
                    if (!isMapContentClass(cls)) {
                        throw InvalidClassException(desc.name, "unexpected class in map data")
                    }
                    return cls
                }
            }
            val ret = input.readObject() as Map<Int, ByteArray>
            ret
        } catch (e: Exception) {
            // Any read or class-check failure logs its message and returns null.
            log("bytesToMap:${e.message}")
            null
        }
    }

    private fun isMapContentClass(cls: Class<*>): Boolean {
        // Number must be allowed because deserializing an Integer also resolves its Serializable
        // superclass, Number. Maps pass only from java.util, so a HashMap is accepted but a Map
        // class from any other package is refused.
        return cls == ByteArray::class.java ||
            cls == Int::class.javaObjectType ||
            cls == Number::class.java ||
            (Map::class.java.isAssignableFrom(cls) && cls.name.startsWith("java.util."))
    }

    // 转换parcel -> bytes
    fun <T : Parcelable> parcelToBytes(parcel: T?): ByteArray? {
        if (parcel == null) {
            return null
        }

        return try {
            // Parcel.obtain takes a Parcel from the platform pool; recycle returns it after
            // marshall has copied the raw bytes out.
            val parcelable = Parcel.obtain()
            parcel.writeToParcel(parcelable, 0)
            val bytes = parcelable.marshall()
            parcelable.recycle()
            bytes
        } catch (e: Exception) {
            log("parcelToBytes:${e.message}")
            null
        }
    }

    // 转换bytes -> parcel
    fun <T : Parcelable> bytesToParcel(data: ByteArray?, creator: Parcelable.Creator<T>): T? {
        if (data == null || data.isEmpty()) {
            return null
        }
        return try {
            val parcel = Parcel.obtain()
            // After unmarshall the read position is at the end of the data, so it is reset to 0
            // before createFromParcel reads.
            parcel.unmarshall(data, 0, data.size)
            parcel.setDataPosition(0)
            // The creator must match the type that parcelToBytes wrote, because writeToParcel
            // output carries no class name to check against.
            val ret = creator.createFromParcel(parcel)
            parcel.recycle()
            ret
        } catch (e: Exception) {
            log("bytesToParcel:${e.message}")
            null
        }
    }

    // 转换parcel -> base64
    fun <T : Parcelable> parcelToBase64(parcel: T?): String? {
        if (parcel == null) {
            return null
        }
        // A null result from the byte conversion returns null here, before any encoding.
        val data = parcelToBytes(parcel) ?: return null
        return try {
            // DEFAULT flags insert a line break every 76 output characters, which the DEFAULT
            // decode in base64ToParcel accepts.
            Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: Throwable) {
            log("parcelToBase64:${e.message}")
            null
        }
    }

    // 转换base64 -> parcel
    fun <T : Parcelable> base64ToParcel(data: String?, creator: Parcelable.Creator<T>): T? {
        // Blank text is not filtered here; input that decodes to zero bytes becomes null through
        // the empty check in bytesToParcel.
        if (data == null) {
            return null
        }
        val bytes = try {
            Base64.decode(data, Base64.DEFAULT)
        } catch (e: Throwable) {
            log("base64ToParcel:${e.message}")
            return null
        }
        return bytesToParcel(bytes, creator)
    }

    // 转换消息 -> MsgSendInfo
    fun toMsgSendInfo(model: MessageEntity, sessionEntity: SessionEntity): MsgSendInfo {
        // 如果是群消息, 设置groupId.
        // 如果是单聊, 设置recvUid.
        val msgInfo = MsgSendInfo()
        msgInfo.sendUid = model.getSenderId()
        val sessionType = sessionEntity.sessionType
        val targetId = sessionEntity.targetId
        // Only the id field that matches the session type carries targetId. For example, a GROUP
        // session with targetId 42 sends groupId 42 and recvUid 0, and a session of any other type
        // sends 0 for both.
        msgInfo.recvUid = if (sessionType == SessionDbType.C2C) targetId else 0
        msgInfo.groupId = if (sessionType == SessionDbType.GROUP) targetId else 0
        // Sends the enum's value property, not its ordinal.
        msgInfo.msgType = model.getType().value
        msgInfo.msgSubType = model.getSubType()
        msgInfo.text = model.getContentText()
        msgInfo.content = model.getContent()?.data()
        msgInfo.customData = model.getPayload()?.getData()
        msgInfo.clientKey = model.getClientKey()
        // Goes through visibilityToInt, so ONLY_ONESELF is sent as 1 and DEFAULT as 0.
        msgInfo.oneSideMail = visibilityToInt(ExtensionUtil.getSendVisibility(model))
        // The group recipient list and custom index are always left null.
        msgInfo.groupRecvUids = null
        msgInfo.customIdx = null
        msgInfo.userMsgTime = model.getTimestamp()
        msgInfo.mask = model.getMask()

        return msgInfo
    }

    /**
     * Every ConvertUtil message goes out at error level under the tag ConvertUtil, which KimLog
     * turns into KIM_ConvertUtil.
     */
    fun log(txt: String) {
        KimLog.error("ConvertUtil", txt)
    }
}
