/*
 * Single action with no arguments and no result, run on demand.
 */
package app.callback3;

public interface Action2 {
    void execute();
}
