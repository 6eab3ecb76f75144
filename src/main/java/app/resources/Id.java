/*
 * Holds the integer identifiers that name individual views, so code can look up a view by a field
 * rather than a literal. Two fields are inline compile-time constants, and the rest are blank
 * finals that the static block fills in on first use of the class.
 */
package app.resources;

public final class Id {
    public static final int blur;
    public static final int btnAdd2Black;
    public static final int btnAddCreator2Black;
    public static final int btnCancel;
    public static final int btnDelete;
    public static final int btnReport;
    public static final int btnShare;
    public static final int cancelView;
    /**
     * These share their names with fields in Drawable2 but hold different values (0x7f09011e and
     * 0x7f09011f here), so the class prefix decides which one is meant.
     */
    public static final int call_connect;
    public static final int call_hang_up;
    /**
     * contentEv is inline at 0x7f09018f, while contentTv is assigned 0x7f090192 below. The names
     * are close but the values differ, so swapping them would target a different view.
     */
    public static final int contentEv = 0x7f09018f;
    public static final int contentTv;
    public static final int copyLinkLayout;
    public static final int gap;
    public static final int inputEditTextView;
    public static final int leftButton;
    public static final int progressBar = 0x7f0904f8;
    public static final int robot_avatar;
    public static final int robot_name;
    public static final int rootLayout = 0x7f090559;
    public static final int save_local_layout;
    public static final int sendView;
    public static final int shareFacebookLayout;
    public static final int shareTwitterLayout;
    public static final int shareWhatsAppLayout;
    public static final int tips;
    public static final int titleTv;
    public static final int tvCancel;
    public static final int tvConfirm;
    public static final int tvContent;
    public static final int tvTip;
    public static final int tvTitle;
    public static final int vLine1;
    public static final int vLine2;
    static {
        blur = 0x7f0900da;
        btnAdd2Black = 0x7f0900ff;
        btnAddCreator2Black = 0x7f090100;
        btnCancel = 0x7f090101;
        btnDelete = 0x7f090103;
        btnReport = 0x7f090107;
        btnShare = 0x7f090109;
        call_connect = 0x7f09011e;
        call_hang_up = 0x7f09011f;
        // cancelView is assigned after call_hang_up although it is declared before it. No
        // assignment here reads another field, so this order has no effect.
        cancelView = 0x7f090122;
        contentTv = 0x7f090192;
        copyLinkLayout = 0x7f090198;
        gap = 0x7f0902cb;
        inputEditTextView = 0x7f090340;
        leftButton = 0x7f0903f1;
        robot_avatar = 0x7f090556;
        robot_name = 0x7f090557;
        save_local_layout = 0x7f090567;
        sendView = 0x7f0905a1;
        shareFacebookLayout = 0x7f0905ae;
        shareTwitterLayout = 0x7f0905b2;
        shareWhatsAppLayout = 0x7f0905b3;
        tips = 0x7f090651;
        titleTv = 0x7f090658;
        tvCancel = 0x7f09067c;
        tvConfirm = 0x7f09067e;
        tvContent = 0x7f09067f;
        tvTip = 0x7f090681;
        tvTitle = 0x7f090682;
        vLine1 = 0x7f0906d8;
        vLine2 = 0x7f0906d9;
    }
}
