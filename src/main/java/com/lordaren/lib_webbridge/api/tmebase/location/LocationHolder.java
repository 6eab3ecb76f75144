/*
 * An empty final class with no members.
 */
package com.lordaren.lib_webbridge.api.tmebase.location;

public final class LocationHolder {
}
