package proto

import com.qq.taf.jce.JceStruct
import com.tencent.wns.util.WupTool

/** Reads back a struct that was kept in its encoded form (ReportData.toBase64), or null. */
object ProtoDecoder {
    @JvmStatic
    fun <T : JceStruct> decode(clazz: Class<T>, data: ByteArray): T? = WupTool.decodeWup(clazz, data)
}
