/*
 * Wraps one int that callers read and replace through a public field or its accessors.
 */
package app.init3;

public class MutableValue {
    public int value;

    public MutableValue(int initial) {
        value = initial;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        value = newValue;
    }
}
