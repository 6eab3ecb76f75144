package com.lordaren.lib_webbridge.api.playlet.pay;

/**
* WebBridage 中 PlayletPay 模块下相关 API 文件
*/
final public class PlayletPayMarker {
}
