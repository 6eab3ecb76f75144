/*
 * Holds one compile-time int constant, which javac inlines into referencing code.
 */
package app.res2;

public final class ColorRes2 {
    public static final int max_level_color = 2131100621;
}
