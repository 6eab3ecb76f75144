/*
 * An empty final class; it has no fields, constructors or methods declared.
 */
package com.lordaren.lib_webbridge.api.tmebase.device;

public final class DeviceVibrationUtils {
}
