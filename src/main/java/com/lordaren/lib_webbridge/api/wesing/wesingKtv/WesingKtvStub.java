/*
 * Final class with no fields or methods, so it adds no behavior.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

public final class WesingKtvStub {

}
