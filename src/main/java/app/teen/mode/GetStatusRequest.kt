/*
 * Builds a status request whose payload carries the user id and the device id.
 */
package app.teen.mode

import com.tencent.wns.util.DeviceInfos
import net.rentarex.Request2
import minovex.WebAppGetStatusReq

class GetStatusRequest(cmd: String, uid: Long?) : Request2(cmd, uid?.toString()) {
    init {
        val jce = WebAppGetStatusReq()
        // A null uid is sent as 0.
        jce.lUid = uid?:0
        jce.strUdid = DeviceInfos.getID()
        val request = jce
        this.jceRequest = request
    }
}
