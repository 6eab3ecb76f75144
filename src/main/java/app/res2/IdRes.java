/*
 * Declares public static final int constants that other code references by name. Because they are
 * compile-time constants, javac copies their values into each caller, so changing a value here
 * only takes effect once those callers are recompiled.
 */
package app.res2;

public final class IdRes {
    /**
     * Names run in alphabetical order and the values rise strictly with them, so no two constants
     * share a value.
     */
    public static final int backIconView = 2131296450;
    public static final int backView = 2131296452;
    public static final int backgroundView = 2131296457;
    public static final int bannerView = 2131296458;
    public static final int bottomMaskView = 2131296481;
    public static final int chatImageView = 2131296579;
    public static final int circleListView = 2131296589;
    /**
     * commentCountView through commentView hold consecutive values, 2131296618 to 2131296625.
     */
    public static final int commentCountView = 2131296618;
    public static final int commentHeaderView = 2131296619;
    public static final int commentIconView = 2131296620;
    public static final int commentInputLayout = 2131296621;
    public static final int commentLayout = 2131296622;
    public static final int commentListContainer = 2131296623;
    public static final int commentListView = 2131296624;
    public static final int commentView = 2131296625;
    public static final int contentView = 2131296659;
    public static final int createRelationshipContainer = 2131296673;
    public static final int createRelationshipSubtitle = 2131296674;
    public static final int createRelationshipTitle = 2131296675;
    public static final int descView = 2131296717;
    public static final int editView = 2131296879;
    public static final int expandView = 2131296917;
    public static final int galleryIconView = 2131296966;
    public static final int galleryLayout = 2131296967;
    public static final int galleryTextView = 2131296968;
    public static final int galleryView = 2131296969;
    public static final int headerView = 2131297025;
    public static final int iconIntimacy = 2131297058;
    public static final int inputView = 2131297089;
    /**
     * intimacyContainer through intimacy_and_relationship are consecutive as well, while
     * iconIntimacy sits apart from them.
     */
    public static final int intimacyContainer = 2131297093;
    public static final int intimacyIcon = 2131297094;
    public static final int intimacyIconContainer = 2131297095;
    public static final int intimacyLevelCardContainer = 2131297096;
    public static final int intimacyLevelTitle = 2131297097;
    public static final int intimacyLevelTitleIcon = 2131297098;
    public static final int intimacyProgressBar = 2131297099;
    public static final int intimacyProgressText = 2131297100;
    public static final int intimacyRobotHeadIcon = 2131297101;
    public static final int intimacy_and_relationship = 2131297102;
    public static final int jumpintimacyCenter = 2131297153;
    public static final int likeCountView = 2131297274;
    public static final int likeIconView = 2131297275;
    public static final int likeLayout = 2131297276;
    public static final int moreView = 2131297390;
    public static final int nameView = 2131297428;
    public static final int postImageView = 2131297511;
    public static final int relationshipIcon = 2131297596;
    public static final int replyListView = 2131297597;
    public static final int replyView = 2131297598;
    public static final int robotInfoRootView = 2131297619;
    public static final int robotNameView = 2131297621;
    public static final int scrollLayout = 2131297650;
    public static final int shareIconView = 2131297711;
    public static final int shareLayout = 2131297712;
    public static final int showInputView = 2131297737;
    public static final int textContentView = 2131297842;
    public static final int textTimeView = 2131297848;
    public static final int timeView = 2131297869;
    public static final int topBarLayout = 2131297892;
}
