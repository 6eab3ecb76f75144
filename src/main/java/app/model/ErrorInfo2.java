/*
 * Plain pair of an error code and its message.
 */
package app.model;

public class ErrorInfo2 {
    public int errorCode;
    public String errorMsg;
}
