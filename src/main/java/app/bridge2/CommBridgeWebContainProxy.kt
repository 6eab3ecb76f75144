package app.bridge2

import com.lordaren.lib_webbridge.proxy.WebContainProxyBase

/**
 * The app's base for the tme webcontain actions. It replaces the container's default proxy in the
 * bridge, so it keeps that proxy's answers (page front state, messages to other pages, event
 * unregistration) for the actions the app does not take over.
 */
open class CommBridgeWebContainProxy : WebContainProxyBase()
