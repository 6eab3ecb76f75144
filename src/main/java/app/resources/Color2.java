/*
 * Holds the integer identifiers that stand for named colors, so other code can refer to a color by
 * a field instead of a literal. Fields that get their value on the same line are compile-time
 * constants, and their values are copied into each class that reads them when that class is
 * compiled. The blank fields are assigned in the static block instead, so they are read at run
 * time, and the first read runs that block.
 */
package app.resources;

public final class Color2 {
    public static final int gift_name_color;
    public static final int transparent;
    public static final int vi_bg_color;
    public static final int vi_black_color_20 = 0x7f06049d;
    public static final int vi_black_color_80 = 0x7f06049e;
    public static final int vi_icon_primary_color;
    public static final int vi_page_common_bg_color = 0x7f0604a0;
    public static final int vi_primary_color;
    public static final int vi_primary_color_10 = 0x7f0604a2;
    public static final int vi_primary_color_20 = 0x7f0604a3;
    public static final int vi_primary_color_40 = 0x7f0604a4;
    public static final int vi_primary_color_5 = 0x7f0604a5;
    public static final int vi_primary_color_50 = 0x7f0604a6;
    public static final int vi_primary_color_60 = 0x7f0604a7;
    public static final int vi_primary_color_70 = 0x7f0604a8;
    public static final int vi_text_assist_dark_color = 0x7f0604a9;
    public static final int vi_text_assist_light_color = 0x7f0604aa;
    public static final int vi_text_common_red_color;
    public static final int vi_text_light_color_30 = 0x7f0604ac;
    public static final int vi_text_primary_dark_color;
    public static final int vi_text_primary_light_color = 0x7f0604ae;
    public static final int vi_text_secondary_dark_color = 0x7f0604af;
    public static final int vi_text_secondary_light_color = 0x7f0604b0;
    public static final int vi_water_mask_color;
    public static final int vi_white_color_50 = 0x7f0604b2;
    public static final int vi_white_color_60 = 0x7f0604b3;
    public static final int lyric_green = 0x7f0601fa;
    static {
        // Each blank final must be assigned exactly once here, or compilation fails. These values
        // fall into the same ascending, name-ordered run as the inline ones, e.g. vi_bg_color
        // 0x7f06049c directly precedes vi_black_color_20 0x7f06049d.
        gift_name_color = 0x7f0600ce;
        transparent = 0x7f06047e;
        vi_bg_color = 0x7f06049c;
        vi_icon_primary_color = 0x7f06049f;
        vi_primary_color = 0x7f0604a1;
        vi_text_common_red_color = 0x7f0604ab;
        vi_text_primary_dark_color = 0x7f0604ad;
        vi_water_mask_color = 0x7f0604b1;
    }
}
