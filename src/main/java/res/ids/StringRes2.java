/*
 * Integer ID of one string resource, as a compile-time constant.
 */
package res.ids;

public final class StringRes2 {
    public static final int can_not_inflate = 2131820672;
}
