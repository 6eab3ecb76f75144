/*
 * Logging contract in which every call takes a tag and a message.
 */
package route;

public interface Logger {
    void info(String tag, String message);

    void error(String tag, String message);
}
