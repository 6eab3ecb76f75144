/*
 * Final class for fetch helpers; it declares no members at all.
 */
package com.lordaren.lib_webbridge.api.vidol.fetch;

public final class FetchApiUtils {
}
