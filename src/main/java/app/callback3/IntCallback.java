/*
 * Receives either a single integer value or an integer from-to range.
 */
package app.callback3;

public interface IntCallback {
    void onTick(int value);

    void onRange(int from, int to);
}
