/*
 * Final class with no members; it declares no constants.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

public final class VipPayConstants {
}
