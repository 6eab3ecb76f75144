/*
 * Callback that receives a time value in milliseconds.
 */
package app.overlay;

public interface PositionListener {
    void onTime(int milliseconds);
}
