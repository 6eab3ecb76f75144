/*
 * Holds two empty static methods whose only content is a SinceKotlin annotation for version 1.2.
 */
package math.constants;

import kotlin.SinceKotlin;

public class MathConstantsKt {

    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {
    }

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {
    }
}
