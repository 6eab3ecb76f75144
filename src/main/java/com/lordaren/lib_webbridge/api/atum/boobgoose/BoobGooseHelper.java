/*
 * Declares a final class with no members, so there is nothing in it to call.
 */
package com.lordaren.lib_webbridge.api.atum.boobgoose;

public final class BoobGooseHelper {
}
