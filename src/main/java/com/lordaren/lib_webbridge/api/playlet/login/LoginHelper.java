/*
 * A final class with no members, fields or behaviour.
 */
package com.lordaren.lib_webbridge.api.playlet.login;

public final class LoginHelper {

}
