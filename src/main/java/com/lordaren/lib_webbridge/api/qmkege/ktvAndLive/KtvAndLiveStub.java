/*
 * Empty final class with no members and no behavior.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvAndLive;

public final class KtvAndLiveStub {
}
