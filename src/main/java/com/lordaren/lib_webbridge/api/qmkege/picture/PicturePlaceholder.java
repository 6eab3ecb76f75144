/*
 * A final class that declares no members.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

public final class PicturePlaceholder {}
