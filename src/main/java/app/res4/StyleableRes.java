/*
 * Pairs each int array with index constants that name its positions. For example,
 * CommonTitleBar_tvStyle = 7 selects 2130970233, the value AttrRes2.tvStyle holds. The arrays are
 * sorted ascending, and each index constant equals the position of its value. The arrays are final
 * references, but their elements can still be reassigned.
 */
package app.res4;

public final class StyleableRes {
    public static final int CommonTitleBar_isLeftTextVisible;

    public static final int CommonTitleBar_isRightMenuBtnVisible;

    public static final int CommonTitleBar_isRightTextVisible;

    public static final int CommonTitleBar_leftText;

    public static final int CommonTitleBar_rightText;

    public static final int CommonTitleBar_showBottomLine;

    public static final int CommonTitleBar_titleBarText;

    /**
     * Only this CommonTitleBar index is a compile-time constant; the other seven come from the
     * static block.
     */
    public static final int CommonTitleBar_tvStyle = 7;

    /**
     * Positions 0 to 7 hold, in order, isLeftTextVisible, isRightMenuBtnVisible,
     * isRightTextVisible, leftText, rightText, showBottomLine, titleBarText and tvStyle from
     * AttrRes2. Reordering them would break the index constants above.
     */
    public static final int[] CommonTitleBar = new int[]{2130969241, 2130969247, 2130969248, 2130969522, 2130969852, 2130969922, 2130970181, 2130970233};

    public static final int InputCodeLayout_android_gravity;

    public static final int InputCodeLayout_icl_divideWidth;

    public static final int InputCodeLayout_icl_focusBackground;

    public static final int InputCodeLayout_icl_height;

    public static final int InputCodeLayout_icl_number;

    public static final int InputCodeLayout_icl_showMode;

    public static final int InputCodeLayout_icl_textColor;

    public static final int InputCodeLayout_icl_textSize;

    public static final int InputCodeLayout_icl_unFocusBackground;

    public static final int InputCodeLayout_icl_width;

    /**
     * Element 0, 16842927, is the only value not declared in AttrRes2, and
     * InputCodeLayout_android_gravity points to it. Elements 1 to 9 are the nine icl_ values, in
     * the same order as their indices.
     */
    public static final int[] InputCodeLayout = new int[]{16842927, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206};

    public static final int NameView_nameTextColor = 0;

    public static final int NameView_nameTextSize = 1;

    public static final int NameView_nameTextStyle = 2;

    /**
     * Holds nameTextColor, nameTextSize and nameTextStyle from AttrRes2 at the indices 0, 1 and 2
     * declared just above.
     */
    public static final int[] NameView = new int[]{2130969708, 2130969709, 2130969710};

    static {
        CommonTitleBar_isLeftTextVisible = 0;
        CommonTitleBar_isRightMenuBtnVisible = 1;
        CommonTitleBar_isRightTextVisible = 2;
        CommonTitleBar_leftText = 3;
        CommonTitleBar_rightText = 4;
        CommonTitleBar_showBottomLine = 5;
        CommonTitleBar_titleBarText = 6;
        // The InputCodeLayout indices run 0 to 9 without gaps, matching the ten elements of its
        // array.
        InputCodeLayout_android_gravity = 0;
        InputCodeLayout_icl_divideWidth = 1;
        InputCodeLayout_icl_focusBackground = 2;
        InputCodeLayout_icl_height = 3;
        InputCodeLayout_icl_number = 4;
        InputCodeLayout_icl_showMode = 5;
        InputCodeLayout_icl_textColor = 6;
        InputCodeLayout_icl_textSize = 7;
        InputCodeLayout_icl_unFocusBackground = 8;
        InputCodeLayout_icl_width = 9;
    }
}
