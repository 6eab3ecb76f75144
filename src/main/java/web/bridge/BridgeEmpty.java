/*
 * An empty class with no fields or methods of its own.
 */
package web.bridge;

public class BridgeEmpty {
}
