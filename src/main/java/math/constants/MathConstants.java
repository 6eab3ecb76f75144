/*
 * Holds double constants derived from the machine epsilon, plus ln 2, exposed as static fields.
 */
package math.constants;

import kotlin.jvm.JvmField;

public final class MathConstants {
    public static final MathConstants INSTANCE = new MathConstants();

    @JvmField
    public static final double LN_2 = Math.log(2.0d);

    @JvmField
    public static final double EPSILON = Math.ulp(1.0);

    @JvmField
    public static final double SQRT_EPSILON = Math.sqrt(EPSILON);

    /**
     * The square root of SQRT_EPSILON is EPSILON^(1/4).
     */
    @JvmField
    public static final double FOURTH_ROOT_EPSILON = Math.sqrt(SQRT_EPSILON);

    /**
     * Equals EPSILON^(-1/2), that is 2^26.
     */
    @JvmField
    public static final double INV_SQRT_EPSILON = 1 / SQRT_EPSILON;

    @JvmField
    public static final double INV_FOURTH_ROOT_EPSILON = 1 / FOURTH_ROOT_EPSILON;

}
