/*
 * Final class that declares no members or helper methods.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

public final class VipPayUtils {
}
