/*
 * Declares a final class that has no fields, methods or other members.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

public final class GameDownloadHelper {
}
