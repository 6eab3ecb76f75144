/*
 * Final class for detail-page helpers; it declares no members at all.
 */
package com.lordaren.lib_webbridge.api.vidol.detail;

public final class DetailPageUtils {
}
