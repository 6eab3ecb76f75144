/*
 * Reports either a typed result or an error code with a message.
 */
package web.bridge;

public interface ResultCallback<T> {

    void callback(T t);

    void callbackErr(int err, String message);
}
