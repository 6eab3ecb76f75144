/*
 * Constants holder for the image bridge; it declares no members.
 */
package com.lordaren.lib_webbridge.api.wesing.image;

public final class ImageConstants {
}
