/*
 * Bundles a WNS protocol prefix string with a WnsClient instance, both reassignable.
 */
package report2

import com.tencent.wns.client.WnsClient

data class NetworkParam(
    var wnsProtocolPrefix: String,
    var client: WnsClient
)
