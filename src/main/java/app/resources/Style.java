/*
 * Holds the integer identifiers for named styles and themes. Inline fields are copied into callers
 * at compile time, while the four blank fields are set in the static block when the class is first
 * used.
 */
package app.resources;

public final class Style {
    public static final int Activity_Dialog;
    public static final int CommentEditDialog;
    public static final int Theme_AIGC = 0x7f1202d5;
    public static final int Theme_Splash = 0x7f12033c;
    public static final int dialog_transparent_background;
    public static final int dialog_transparent_background_without_dim = 0x7f120532;
    public static final int picture_dialog;
    public static final int vi_text_big = 0x7f120590;
    public static final int vi_text_bold_big = 0x7f120591;
    public static final int vi_text_bold_size_25 = 0x7f120592;
    public static final int vi_text_bold_small = 0x7f120593;
    public static final int vi_text_bold_very_big = 0x7f120594;
    public static final int vi_text_bold_very_small = 0x7f120595;
    public static final int vi_text_middle = 0x7f120596;
    public static final int vi_text_middle_bold = 0x7f120597;
    public static final int vi_text_size_25 = 0x7f120598;
    public static final int vi_text_small = 0x7f120599;
    public static final int vi_text_very_big = 0x7f12059a;
    public static final int vi_text_very_small = 0x7f12059b;
    static {
        // Only the four blank finals are assigned here. dialog_transparent_background 0x7f120531
        // directly precedes the inline dialog_transparent_background_without_dim 0x7f120532.
        Activity_Dialog = 0x7f120000;
        CommentEditDialog = 0x7f12013b;
        dialog_transparent_background = 0x7f120531;
        picture_dialog = 0x7f12055a;
    }
}
