/*
 * Holds colour-named int constants with no behaviour or state. Each one is a compile-time constant
 * that javac copies into its readers, so a changed value reaches them only after they are
 * recompiled.
 */
package app.resource;

public final class ColorRes2 {
    public static final int dialog_background_default = 2131099822;
    public static final int dialog_bg_gray_p5 = 2131099823;
    public static final int dialog_re_answer_item_bg_normal = 2131099824;
    public static final int dialog_re_answer_item_bg_select = 2131099825;
    public static final int dialog_split_line_light = 2131099826;
    /**
     * The valmetia_ colours take 2131099833 through 2131099838 in alphabetical order of name, so
     * the four declared last fall between confirm_btn and the group_chat values.
     */
    public static final int valmetia_brand_color = 2131099833;
    public static final int valmetia_confirm_btn = 2131099834;
    public static final int group_chat_middle_bg = 2131099856;
    public static final int group_chat_top_bg = 2131099857;
    public static final int white_20 = 2131100853;
    public static final int valmetia_female_header_background = 2131099835;
    public static final int valmetia_list_item_text_female_color = 2131099836;
    public static final int valmetia_list_item_text_male_color = 2131099837;
    public static final int valmetia_male_header_background = 2131099838;
}
