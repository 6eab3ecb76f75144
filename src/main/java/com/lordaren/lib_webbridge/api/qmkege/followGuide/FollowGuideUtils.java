/*
 * Declares a final class with no members; nothing in it runs.
 */
package com.lordaren.lib_webbridge.api.qmkege.followGuide;

public final class FollowGuideUtils {

}
