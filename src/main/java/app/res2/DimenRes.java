/*
 * Holds one compile-time int constant, inlined by javac into any code that uses it.
 */
package app.res2;

public final class DimenRes {
    public static final int robot_detail_common_margin = 2131166305;
}
