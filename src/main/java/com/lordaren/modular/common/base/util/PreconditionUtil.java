package com.lordaren.modular.common.base.util;

public class PreconditionUtil {

    /**
     * Ensures that an expression is true.
     *
     * @param expression the expression to check
     * @throws AssertionError if {@code expression} is false
     */
    public static void checkTrue(boolean expression) {
        // AssertionError is an Error, so catch (Exception) blocks do not intercept it.
        if (!expression) throw new AssertionError();
    }
}
