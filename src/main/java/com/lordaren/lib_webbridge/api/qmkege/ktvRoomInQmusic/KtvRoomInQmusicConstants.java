/*
 * Empty final holder for this module's constants; it declares no members.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

public final class KtvRoomInQmusicConstants {
}
