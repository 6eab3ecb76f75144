/*
 * Holds the event name used to subscribe to and unsubscribe from the disappear event.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

public final class MessageConstants {

    public final static String DISAPPEAR = "disappear";

}
