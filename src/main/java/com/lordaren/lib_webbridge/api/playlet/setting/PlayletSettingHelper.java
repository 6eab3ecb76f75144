/*
 * Final class that declares no members or methods.
 */
package com.lordaren.lib_webbridge.api.playlet.setting;

public final class PlayletSettingHelper {
}
