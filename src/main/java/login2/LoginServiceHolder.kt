/*
 * Holds the adapter passed to LoginServiceImpl.bind; reading it before bind runs throws.
 */
package login2

import login3.WnsLoginService

object LoginServiceHolder {
    lateinit var serviceAdapter: WnsLoginService

}
