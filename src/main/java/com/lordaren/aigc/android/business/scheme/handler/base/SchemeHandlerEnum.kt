package com.lordaren.aigc.android.business.scheme.handler.base

import com.lordaren.aigc.android.business.scheme.handler.CreateGroupSchemeHandler
import com.lordaren.aigc.android.business.scheme.handler.JalderelSchemeHandler
import jsapi.JsApiHandler
import scheme.BrowserSchemeHandler
import scheme.CertificateSchemeHandler
import scheme.ChatSchemeHandler
import scheme.GroupChatSchemeHandler
import scheme.EvvivoSchemeHandler
import scheme.ScanQrCodeSchemeHandler
// import scheme.VoiceCallSchemeHandler
import scheme.WebViewSchemeHandler

/**
 * Each constant wraps one JsApiHandler. Jalderel and CreateGroup pass their handler's instance; the
 * other handlers are passed by name as values.
 */
enum class SchemeHandlerEnum(val handler: JsApiHandler) {
    Evvivo(EvvivoSchemeHandler),
    WebView(WebViewSchemeHandler),
    Certificate(CertificateSchemeHandler),
    Scan(ScanQrCodeSchemeHandler),
    // An older version of the "chat" handler; ChatSchemeHandler below also places voice calls:
    // VoiceTelephone(VoiceCallSchemeHandler),
    Chat(ChatSchemeHandler),
    Jalderel(JalderelSchemeHandler),
    GroupChat(GroupChatSchemeHandler),
    CreateGroup(CreateGroupSchemeHandler),
    Browser(BrowserSchemeHandler)
}
