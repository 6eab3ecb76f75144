package config

import app.wns.WnsConfig

/**
 * Web addresses that the server's configuration names: the page whose known hosts the privacy
 * page rewrites to the proxy paths (none unless configured).
 */
object WebUrlConfig {
    fun getRewriteUrl(): String = WnsConfig.getString("UrlConfig", "RewriteUrl", "")
}
