/*
 * Final class with no members; it declares nothing to call.
 */
package com.lordaren.lib_webbridge.api.vidol.pay;

public final class PayUtil {
}
