/*
 * Pairs each int array of attribute identifiers with index fields that pick one element from it.
 */
package app.resources;

public final class Styleable {
    public static final int[] EdgeTransparentView;
    public static final int EdgeTransparentView_edge_position;
    public static final int EdgeTransparentView_edge_width;
    public static final int[] KKCustomTextView;
    public static final int KKCustomTextView_customTextColor = 0;
    public static final int[] LrcView;
    public static final int LrcView_highLineColor;
    public static final int LrcView_lrcColor;
    static {
        EdgeTransparentView_edge_position = 0;
        EdgeTransparentView_edge_width = 1;
        LrcView_highLineColor = 0;
        LrcView_lrcColor = 1;
        // Index fields match array positions, e.g. LrcView[LrcView_lrcColor] is LrcView[1], which
        // is 0x7f0403d0.
        EdgeTransparentView = new int[]{
            0x7f0401ca, 0x7f0401cb
        };
        KKCustomTextView = new int[]{
            0x7f040193
        };
        LrcView = new int[]{
            0x7f040263, 0x7f0403d0
        };
    }
}
