/*
 * Final class that declares no constants or other members.
 */
package com.lordaren.lib_webbridge.api.qqmusic.common;

public final class QQMusicCommonConstants {
}
