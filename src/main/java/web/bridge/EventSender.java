/*
 * Pushes a named event with string parameters toward a web page.
 */
package web.bridge;

public interface EventSender {
    void sendEvent(String eventName, String params);
}
