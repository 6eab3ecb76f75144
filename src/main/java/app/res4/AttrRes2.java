/*
 * Named int constants; every value here also appears in one of the StyleableRes arrays, for
 * example tvStyle as element 7 of CommonTitleBar.
 */
package app.res4;

public final class AttrRes2 {
    public static final int icl_divideWidth = 2130969198;

    public static final int icl_focusBackground = 2130969199;

    public static final int icl_height = 2130969200;

    public static final int icl_number = 2130969201;

    public static final int icl_showMode = 2130969202;

    public static final int icl_textColor = 2130969203;

    public static final int icl_textSize = 2130969204;

    public static final int icl_unFocusBackground = 2130969205;

    public static final int icl_width = 2130969206;

    public static final int isLeftTextVisible = 2130969241;

    public static final int isRightMenuBtnVisible = 2130969247;

    public static final int isRightTextVisible = 2130969248;

    public static final int leftText = 2130969522;

    public static final int nameTextColor = 2130969708;

    public static final int nameTextSize = 2130969709;

    /**
     * nameTextStyle gets its value in the static block, so it is not a compile-time constant.
     * Other classes read it at run time instead of inlining it, and it cannot be a switch case
     * label.
     */
    public static final int nameTextStyle;

    public static final int rightText = 2130969852;

    public static final int showBottomLine = 2130969922;

    public static final int titleBarText = 2130970181;

    public static final int tvStyle = 2130970233;

    static {
        nameTextStyle = 2130969710;
    }
}
