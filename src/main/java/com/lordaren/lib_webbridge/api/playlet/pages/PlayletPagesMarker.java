package com.lordaren.lib_webbridge.api.playlet.pages;

/**
* WebBridage 中 PlayletPages 模块下相关 API 文件
*/
final public class PlayletPagesMarker {
}
