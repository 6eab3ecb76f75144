/*
 * Final class with no members declared.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolDevice;

public final class VidolDeviceUtil {
}
