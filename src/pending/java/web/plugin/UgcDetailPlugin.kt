package web.plugin

import android.os.Bundle
import org.json.JSONObject
import ugc.detail.UgcDetailInfo
import web.bridge.WebBridgePlugin

class UgcDetailPlugin : WebBridgePlugin() {
    private val pluginName = "UgcDetailPlugin"
    private val actionFindDetailInfo = "findDetailInfo"

    override fun getActionSet(): Set<String> {
        val actionSet = HashSet<String>()
        actionSet.add(actionFindDetailInfo)
        return actionSet
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (actionFindDetailInfo == action) {
            val rsp = JSONObject()
            // The details are read from the proxy on every request, and nothing is cached in this
            // plugin.
            val detailInfo: UgcDetailInfo = proxy.ugcDetailProxy().detailInfo()
            rsp.put("ugcId", detailInfo.getUgcId())
            rsp.put("ugcUid", detailInfo.getUgcUid())
            rsp.put("uid", detailInfo.getUid())
            rsp.put("songName", detailInfo.getSongName())
            rsp.put("nickName", detailInfo.getNickName())
            rsp.put("songMid", detailInfo.getSongMid())
            rsp.put("albumId", detailInfo.getAlbumId())
            // The reply goes as a JSON string to the callback command carried in data. No other
            // Bundle field is read.
            callback(getCallBackCmd(data), rsp.toString())
            return true
        }
        return false
    }
}
