/*
 * Final class with no members; it holds nothing and cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

public final class EdenUtils {

}
