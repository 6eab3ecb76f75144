package com.lordaren.lib_webbridge.api.playlet.person;

/**
* WebBridage 中 PlayletPerson 模块下相关 API 文件
*/
final public class PlayletPersonMarker {
}
