/*
 * Each index constant is a position in the RoundedRelativeLayout array, e.g. rela_radius = 3
 * selects its fourth entry.
 */
package app.resource;

public final class RoundedLayoutStyleable {
    public static final int[] RoundedRelativeLayout = {2130968826, 2130969815, 2130969816, 2130969843};
    public static final int RoundedRelativeLayout_clipBackground = 0;
    public static final int RoundedRelativeLayout_radiusMode = 1;
    public static final int RoundedRelativeLayout_radiusNew = 2;
    public static final int RoundedRelativeLayout_rela_radius = 3;
}
