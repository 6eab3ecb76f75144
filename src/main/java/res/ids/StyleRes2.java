/*
 * Integer ID of one style resource, as a compile-time constant.
 */
package res.ids;

public final class StyleRes2 {
    public static final int Base_Theme_AppCompat_Empty = 2131886389;
}
