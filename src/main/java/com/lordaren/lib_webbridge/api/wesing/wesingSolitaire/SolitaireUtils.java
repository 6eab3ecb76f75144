/*
 * Declares SolitaireUtils as a final class with no members.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

public final class SolitaireUtils {
}
