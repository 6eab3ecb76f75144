/*
 * Empty final holder for widget module constants; it declares no members.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

public final class KtvRoomWidgetConstants {
}
