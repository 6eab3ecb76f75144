/*
 * Plain success flag with an accompanying message.
 */
package app.model;

public class ResultInfo {
    public boolean success;
    public String message;
}
