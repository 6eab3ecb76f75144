/*
 * This final class has no fields or methods. It can be instantiated through its implicit
 * constructor but carries no state or behaviour.
 */
package com.lordaren.lib_webbridge.api.qmkege.ugcManager;

public final class UgcManagerHolder {
}
