/*
 * Holds a flat table of named int constants, each a fixed identifier value, grouped by name prefix
 * into icon variants, numbered level series, and dark/light pairs. There are no methods, so the
 * only contract is the mapping itself: values strictly ascend in declaration order and no two
 * names share a value. Every field is static final with a constant initializer, so the Java
 * compiler copies the value into each class that references it, and a change here reaches a caller
 * only after that caller is recompiled. Numbered series occupy consecutive values, which lets code
 * index a series by adding an offset to its first member, while some groups are separated by runs
 * of values that no name here uses.
 */
package app.res6;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance carries no state, and every use goes through the static fields by name.
 */
public final class ResourceIds {
    /**
     * The checkbox constants come in pairs where the _28 entry is exactly one above its base name,
     * 2131231564 and 2131231565 here, and the three base names step by two: checked_normal, then
     * unchecked_dark at 2131231566, then unchecked_light at 2131231568.
     */
    public final static int kk_ic_cb_checked_normal = 2131231564;
    public final static int kk_ic_cb_checked_normal_28 = 2131231565;
    public final static int kk_ic_cb_unchecked_dark = 2131231566;
    public final static int kk_ic_cb_unchecked_dark_28 = 2131231567;
    public final static int kk_ic_cb_unchecked_light = 2131231568;
    public final static int kk_ic_cb_unchecked_light_28 = 2131231569;
    /**
     * Anchor levels 00 to 20 are 21 consecutive values, so kk_level_anchor_00 + n gives
     * kk_level_anchor_n for n from 0 to 20; for n = 7, 2131231570 + 7 = 2131231577, which is
     * kk_level_anchor_07. Nothing bounds the offset: n = 21 gives 2131231591, which is
     * kk_level_auth_mark_blue_24, so a caller indexing this way must clamp n itself.
     */
    public final static int kk_level_anchor_00 = 2131231570;
    public final static int kk_level_anchor_01 = 2131231571;
    public final static int kk_level_anchor_02 = 2131231572;
    public final static int kk_level_anchor_03 = 2131231573;
    public final static int kk_level_anchor_04 = 2131231574;
    public final static int kk_level_anchor_05 = 2131231575;
    public final static int kk_level_anchor_06 = 2131231576;
    public final static int kk_level_anchor_07 = 2131231577;
    public final static int kk_level_anchor_08 = 2131231578;
    public final static int kk_level_anchor_09 = 2131231579;
    public final static int kk_level_anchor_10 = 2131231580;
    public final static int kk_level_anchor_11 = 2131231581;
    public final static int kk_level_anchor_12 = 2131231582;
    public final static int kk_level_anchor_13 = 2131231583;
    public final static int kk_level_anchor_14 = 2131231584;
    public final static int kk_level_anchor_15 = 2131231585;
    public final static int kk_level_anchor_16 = 2131231586;
    public final static int kk_level_anchor_17 = 2131231587;
    public final static int kk_level_anchor_18 = 2131231588;
    public final static int kk_level_anchor_19 = 2131231589;
    public final static int kk_level_anchor_20 = 2131231590;
    /**
     * Each colour has a _24 entry followed by a _36 entry one higher, and colours advance by two,
     * so blue_24, purple_24, red_24 and yellow_24 are 2131231591, 2131231593, 2131231595 and
     * 2131231597.
     */
    public final static int kk_level_auth_mark_blue_24 = 2131231591;
    public final static int kk_level_auth_mark_blue_36 = 2131231592;
    public final static int kk_level_auth_mark_purple_24 = 2131231593;
    public final static int kk_level_auth_mark_purple_36 = 2131231594;
    public final static int kk_level_auth_mark_red_24 = 2131231595;
    public final static int kk_level_auth_mark_red_36 = 2131231596;
    public final static int kk_level_auth_mark_yellow_24 = 2131231597;
    public final static int kk_level_auth_mark_yellow_36 = 2131231598;
    /**
     * Family series are numbered from 01 rather than 00, so the offset from the first member is
     * level minus one: kk_level_family_long_01 + (18 - 1) = 2131231616, which is long_18, and one
     * step further, 2131231617, is already kk_level_family_short_01.
     */
    public final static int kk_level_family_long_01 = 2131231599;
    public final static int kk_level_family_long_02 = 2131231600;
    public final static int kk_level_family_long_03 = 2131231601;
    public final static int kk_level_family_long_04 = 2131231602;
    public final static int kk_level_family_long_05 = 2131231603;
    public final static int kk_level_family_long_06 = 2131231604;
    public final static int kk_level_family_long_07 = 2131231605;
    public final static int kk_level_family_long_08 = 2131231606;
    public final static int kk_level_family_long_09 = 2131231607;
    public final static int kk_level_family_long_10 = 2131231608;
    public final static int kk_level_family_long_11 = 2131231609;
    public final static int kk_level_family_long_12 = 2131231610;
    public final static int kk_level_family_long_13 = 2131231611;
    public final static int kk_level_family_long_14 = 2131231612;
    public final static int kk_level_family_long_15 = 2131231613;
    public final static int kk_level_family_long_16 = 2131231614;
    public final static int kk_level_family_long_17 = 2131231615;
    public final static int kk_level_family_long_18 = 2131231616;
    /**
     * The short family series repeats the long series' numbering 01 to 18 directly after it, so
     * for the same level the short value is the long value plus 18; level 1 gives 2131231599 + 18
     * = 2131231617.
     */
    public final static int kk_level_family_short_01 = 2131231617;
    public final static int kk_level_family_short_02 = 2131231618;
    public final static int kk_level_family_short_03 = 2131231619;
    public final static int kk_level_family_short_04 = 2131231620;
    public final static int kk_level_family_short_05 = 2131231621;
    public final static int kk_level_family_short_06 = 2131231622;
    public final static int kk_level_family_short_07 = 2131231623;
    public final static int kk_level_family_short_08 = 2131231624;
    public final static int kk_level_family_short_09 = 2131231625;
    public final static int kk_level_family_short_10 = 2131231626;
    public final static int kk_level_family_short_11 = 2131231627;
    public final static int kk_level_family_short_12 = 2131231628;
    public final static int kk_level_family_short_13 = 2131231629;
    public final static int kk_level_family_short_14 = 2131231630;
    public final static int kk_level_family_short_15 = 2131231631;
    public final static int kk_level_family_short_16 = 2131231632;
    public final static int kk_level_family_short_17 = 2131231633;
    public final static int kk_level_family_short_18 = 2131231634;
    /**
     * Group levels run 00 to 15, sixteen entries, fewer than the singer or treasure series; an
     * offset of 16 from kk_level_group_long_00 yields 2131231651, which is
     * kk_level_singer_long_00.
     */
    public final static int kk_level_group_long_00 = 2131231635;
    public final static int kk_level_group_long_01 = 2131231636;
    public final static int kk_level_group_long_02 = 2131231637;
    public final static int kk_level_group_long_03 = 2131231638;
    public final static int kk_level_group_long_04 = 2131231639;
    public final static int kk_level_group_long_05 = 2131231640;
    public final static int kk_level_group_long_06 = 2131231641;
    public final static int kk_level_group_long_07 = 2131231642;
    public final static int kk_level_group_long_08 = 2131231643;
    public final static int kk_level_group_long_09 = 2131231644;
    public final static int kk_level_group_long_10 = 2131231645;
    public final static int kk_level_group_long_11 = 2131231646;
    public final static int kk_level_group_long_12 = 2131231647;
    public final static int kk_level_group_long_13 = 2131231648;
    public final static int kk_level_group_long_14 = 2131231649;
    public final static int kk_level_group_long_15 = 2131231650;
    /**
     * Singer long levels run 00 to 21, 22 consecutive values from 2131231651 to 2131231672,
     * indexed from zero like the anchor series.
     */
    public final static int kk_level_singer_long_00 = 2131231651;
    public final static int kk_level_singer_long_01 = 2131231652;
    public final static int kk_level_singer_long_02 = 2131231653;
    public final static int kk_level_singer_long_03 = 2131231654;
    public final static int kk_level_singer_long_04 = 2131231655;
    public final static int kk_level_singer_long_05 = 2131231656;
    public final static int kk_level_singer_long_06 = 2131231657;
    public final static int kk_level_singer_long_07 = 2131231658;
    public final static int kk_level_singer_long_08 = 2131231659;
    public final static int kk_level_singer_long_09 = 2131231660;
    public final static int kk_level_singer_long_10 = 2131231661;
    public final static int kk_level_singer_long_11 = 2131231662;
    public final static int kk_level_singer_long_12 = 2131231663;
    public final static int kk_level_singer_long_13 = 2131231664;
    public final static int kk_level_singer_long_14 = 2131231665;
    public final static int kk_level_singer_long_15 = 2131231666;
    public final static int kk_level_singer_long_16 = 2131231667;
    public final static int kk_level_singer_long_17 = 2131231668;
    public final static int kk_level_singer_long_18 = 2131231669;
    public final static int kk_level_singer_long_19 = 2131231670;
    public final static int kk_level_singer_long_20 = 2131231671;
    public final static int kk_level_singer_long_21 = 2131231672;
    /**
     * Short singer levels use the same 00 to 21 range right after the long ones, so short equals
     * long plus 22; level 5 gives 2131231656 + 22 = 2131231678, which is kk_level_singer_short_05.
     */
    public final static int kk_level_singer_short_00 = 2131231673;
    public final static int kk_level_singer_short_01 = 2131231674;
    public final static int kk_level_singer_short_02 = 2131231675;
    public final static int kk_level_singer_short_03 = 2131231676;
    public final static int kk_level_singer_short_04 = 2131231677;
    public final static int kk_level_singer_short_05 = 2131231678;
    public final static int kk_level_singer_short_06 = 2131231679;
    public final static int kk_level_singer_short_07 = 2131231680;
    public final static int kk_level_singer_short_08 = 2131231681;
    public final static int kk_level_singer_short_09 = 2131231682;
    public final static int kk_level_singer_short_10 = 2131231683;
    public final static int kk_level_singer_short_11 = 2131231684;
    public final static int kk_level_singer_short_12 = 2131231685;
    public final static int kk_level_singer_short_13 = 2131231686;
    public final static int kk_level_singer_short_14 = 2131231687;
    public final static int kk_level_singer_short_15 = 2131231688;
    public final static int kk_level_singer_short_16 = 2131231689;
    public final static int kk_level_singer_short_17 = 2131231690;
    public final static int kk_level_singer_short_18 = 2131231691;
    public final static int kk_level_singer_short_19 = 2131231692;
    public final static int kk_level_singer_short_20 = 2131231693;
    public final static int kk_level_singer_short_21 = 2131231694;
    /**
     * Treasure levels run 00 to 20 in both lengths, 21 values each, so the short series begins 21
     * above kk_level_treasure_long_00.
     */
    public final static int kk_level_treasure_long_00 = 2131231695;
    public final static int kk_level_treasure_long_01 = 2131231696;
    public final static int kk_level_treasure_long_02 = 2131231697;
    public final static int kk_level_treasure_long_03 = 2131231698;
    public final static int kk_level_treasure_long_04 = 2131231699;
    public final static int kk_level_treasure_long_05 = 2131231700;
    public final static int kk_level_treasure_long_06 = 2131231701;
    public final static int kk_level_treasure_long_07 = 2131231702;
    public final static int kk_level_treasure_long_08 = 2131231703;
    public final static int kk_level_treasure_long_09 = 2131231704;
    public final static int kk_level_treasure_long_10 = 2131231705;
    public final static int kk_level_treasure_long_11 = 2131231706;
    public final static int kk_level_treasure_long_12 = 2131231707;
    public final static int kk_level_treasure_long_13 = 2131231708;
    public final static int kk_level_treasure_long_14 = 2131231709;
    public final static int kk_level_treasure_long_15 = 2131231710;
    public final static int kk_level_treasure_long_16 = 2131231711;
    public final static int kk_level_treasure_long_17 = 2131231712;
    public final static int kk_level_treasure_long_18 = 2131231713;
    public final static int kk_level_treasure_long_19 = 2131231714;
    public final static int kk_level_treasure_long_20 = 2131231715;
    /**
     * For any treasure level, short equals long plus 21; level 20 gives 2131231715 + 21 =
     * 2131231736, which is kk_level_treasure_short_20.
     */
    public final static int kk_level_treasure_short_00 = 2131231716;
    public final static int kk_level_treasure_short_01 = 2131231717;
    public final static int kk_level_treasure_short_02 = 2131231718;
    public final static int kk_level_treasure_short_03 = 2131231719;
    public final static int kk_level_treasure_short_04 = 2131231720;
    public final static int kk_level_treasure_short_05 = 2131231721;
    public final static int kk_level_treasure_short_06 = 2131231722;
    public final static int kk_level_treasure_short_07 = 2131231723;
    public final static int kk_level_treasure_short_08 = 2131231724;
    public final static int kk_level_treasure_short_09 = 2131231725;
    public final static int kk_level_treasure_short_10 = 2131231726;
    public final static int kk_level_treasure_short_11 = 2131231727;
    public final static int kk_level_treasure_short_12 = 2131231728;
    public final static int kk_level_treasure_short_13 = 2131231729;
    public final static int kk_level_treasure_short_14 = 2131231730;
    public final static int kk_level_treasure_short_15 = 2131231731;
    public final static int kk_level_treasure_short_16 = 2131231732;
    public final static int kk_level_treasure_short_17 = 2131231733;
    public final static int kk_level_treasure_short_18 = 2131231734;
    public final static int kk_level_treasure_short_19 = 2131231735;
    public final static int kk_level_treasure_short_20 = 2131231736;
    /**
     * The vip_n series is numbered 01 to 10, so index it by level minus one from
     * kk_level_vip_n_long_01; the matching short entry is ten higher, as with long_03 at
     * 2131231739 and short_03 at 2131231749.
     */
    public final static int kk_level_vip_n_long_01 = 2131231737;
    public final static int kk_level_vip_n_long_02 = 2131231738;
    public final static int kk_level_vip_n_long_03 = 2131231739;
    public final static int kk_level_vip_n_long_04 = 2131231740;
    public final static int kk_level_vip_n_long_05 = 2131231741;
    public final static int kk_level_vip_n_long_06 = 2131231742;
    public final static int kk_level_vip_n_long_07 = 2131231743;
    public final static int kk_level_vip_n_long_08 = 2131231744;
    public final static int kk_level_vip_n_long_09 = 2131231745;
    public final static int kk_level_vip_n_long_10 = 2131231746;
    /**
     * Short vip_n entries end at 2131231756, and the next value, 2131231757, is
     * kk_level_vip_o_long_01, so an offset of ten from short_01 runs into the vip_o series.
     */
    public final static int kk_level_vip_n_short_01 = 2131231747;
    public final static int kk_level_vip_n_short_02 = 2131231748;
    public final static int kk_level_vip_n_short_03 = 2131231749;
    public final static int kk_level_vip_n_short_04 = 2131231750;
    public final static int kk_level_vip_n_short_05 = 2131231751;
    public final static int kk_level_vip_n_short_06 = 2131231752;
    public final static int kk_level_vip_n_short_07 = 2131231753;
    public final static int kk_level_vip_n_short_08 = 2131231754;
    public final static int kk_level_vip_n_short_09 = 2131231755;
    public final static int kk_level_vip_n_short_10 = 2131231756;
    /**
     * vip_o has four blocks of ten, each numbered 01 to 10, in the order long, long_expired,
     * short, short_expired, so for level k the four values are 2131231756 + k plus 0, 10, 20 and
     * 30; for k = 4 that gives 2131231760, 2131231770, 2131231780 and 2131231790.
     */
    public final static int kk_level_vip_o_long_01 = 2131231757;
    public final static int kk_level_vip_o_long_02 = 2131231758;
    public final static int kk_level_vip_o_long_03 = 2131231759;
    public final static int kk_level_vip_o_long_04 = 2131231760;
    public final static int kk_level_vip_o_long_05 = 2131231761;
    public final static int kk_level_vip_o_long_06 = 2131231762;
    public final static int kk_level_vip_o_long_07 = 2131231763;
    public final static int kk_level_vip_o_long_08 = 2131231764;
    public final static int kk_level_vip_o_long_09 = 2131231765;
    public final static int kk_level_vip_o_long_10 = 2131231766;
    /**
     * An expired entry is its non-expired counterpart plus ten within the same length, for example
     * long_01 at 2131231757 and long_expired_01 at 2131231767.
     */
    public final static int kk_level_vip_o_long_expired_01 = 2131231767;
    public final static int kk_level_vip_o_long_expired_02 = 2131231768;
    public final static int kk_level_vip_o_long_expired_03 = 2131231769;
    public final static int kk_level_vip_o_long_expired_04 = 2131231770;
    public final static int kk_level_vip_o_long_expired_05 = 2131231771;
    public final static int kk_level_vip_o_long_expired_06 = 2131231772;
    public final static int kk_level_vip_o_long_expired_07 = 2131231773;
    public final static int kk_level_vip_o_long_expired_08 = 2131231774;
    public final static int kk_level_vip_o_long_expired_09 = 2131231775;
    public final static int kk_level_vip_o_long_expired_10 = 2131231776;
    /**
     * The short vip_o block starts 20 above the long block, so short_10 at 2131231786 equals
     * long_10 at 2131231766 plus 20.
     */
    public final static int kk_level_vip_o_short_01 = 2131231777;
    public final static int kk_level_vip_o_short_02 = 2131231778;
    public final static int kk_level_vip_o_short_03 = 2131231779;
    public final static int kk_level_vip_o_short_04 = 2131231780;
    public final static int kk_level_vip_o_short_05 = 2131231781;
    public final static int kk_level_vip_o_short_06 = 2131231782;
    public final static int kk_level_vip_o_short_07 = 2131231783;
    public final static int kk_level_vip_o_short_08 = 2131231784;
    public final static int kk_level_vip_o_short_09 = 2131231785;
    public final static int kk_level_vip_o_short_10 = 2131231786;
    public final static int kk_level_vip_o_short_expired_01 = 2131231787;
    public final static int kk_level_vip_o_short_expired_02 = 2131231788;
    public final static int kk_level_vip_o_short_expired_03 = 2131231789;
    public final static int kk_level_vip_o_short_expired_04 = 2131231790;
    public final static int kk_level_vip_o_short_expired_05 = 2131231791;
    public final static int kk_level_vip_o_short_expired_06 = 2131231792;
    public final static int kk_level_vip_o_short_expired_07 = 2131231793;
    public final static int kk_level_vip_o_short_expired_08 = 2131231794;
    public final static int kk_level_vip_o_short_expired_09 = 2131231795;
    public final static int kk_level_vip_o_short_expired_10 = 2131231796;
    /**
     * These six unnumbered entries form long/short pairs with short one above long and end at
     * 2131231802; values 2131231803 to 2131231834 belong to no name here, so an out-of-range
     * offset from a vip series lands on a value with no constant.
     */
    public final static int kk_level_vip_other_experience_long = 2131231797;
    public final static int kk_level_vip_other_experience_short = 2131231798;
    public final static int kk_level_vip_other_give_long = 2131231799;
    public final static int kk_level_vip_other_give_short = 2131231800;
    public final static int kk_level_vip_other_notopened_long = 2131231801;
    public final static int kk_level_vip_other_notopened_short = 2131231802;
    /**
     * The kk_o_ic_ entries are not one contiguous run: kk_o_ic_back is 2131231839 and
     * kk_o_ic_close is 2131231844, so the four values between have no name here and offset
     * arithmetic across that point does not work.
     */
    public final static int kk_o_ic_add = 2131231835;
    public final static int kk_o_ic_arrow_bottom = 2131231836;
    public final static int kk_o_ic_arrow_left = 2131231837;
    public final static int kk_o_ic_arrow_right = 2131231838;
    public final static int kk_o_ic_back = 2131231839;
    /**
     * The _36 variants here, close_36 and search_36, each sit one above their base names, at
     * 2131231845 and 2131231852.
     */
    public final static int kk_o_ic_close = 2131231844;
    public final static int kk_o_ic_close_36 = 2131231845;
    public final static int kk_o_ic_micro = 2131231846;
    public final static int kk_o_ic_more = 2131231847;
    public final static int kk_o_ic_photograph = 2131231848;
    public final static int kk_o_ic_rb_cheched = 2131231849;
    public final static int kk_o_ic_rb_uncheched = 2131231850;
    public final static int kk_o_ic_search = 2131231851;
    public final static int kk_o_ic_search_36 = 2131231852;
    public final static int kk_o_ic_setting = 2131231853;
    /**
     * Each placeholder is a dark/light pair with light exactly one above dark, as with audio at
     * 2131231864 and 2131231865, but pairs are separated by gaps of one or more unused values, so
     * light can be derived from dark by adding one while stepping from pair to pair has no fixed
     * stride.
     */
    public final static int kk_o_placeholder_audio_dark = 2131231864;
    public final static int kk_o_placeholder_audio_light = 2131231865;
    /**
     * The gap before this pair is two values, 2131231866 and 2131231867, while later pairs are
     * separated by one, such as 2131231870 before the list pair.
     */
    public final static int kk_o_placeholder_general_dark = 2131231868;
    public final static int kk_o_placeholder_general_light = 2131231869;
    public final static int kk_o_placeholder_list_dark = 2131231871;
    public final static int kk_o_placeholder_list_light = 2131231872;
    public final static int kk_o_placeholder_live_dark = 2131231874;
    public final static int kk_o_placeholder_live_light = 2131231875;
    public final static int kk_o_placeholder_pic_dark = 2131231877;
    public final static int kk_o_placeholder_pic_light = 2131231878;
    public final static int kk_o_placeholder_portrait_dark = 2131231880;
    public final static int kk_o_placeholder_portrait_light = 2131231881;
    /**
     * The room pair ends at 2131231884, and kk_pic_pause_dark follows at 2131231885 with no unused
     * value between.
     */
    public final static int kk_o_placeholder_room_dark = 2131231883;
    public final static int kk_o_placeholder_room_light = 2131231884;
    /**
     * Pause and play keep the same dark-then-light order, so play_dark is pause_dark plus two,
     * 2131231885 + 2 = 2131231887, and each light entry is its dark entry plus one.
     */
    public final static int kk_pic_pause_dark = 2131231885;
    public final static int kk_pic_pause_light = 2131231886;
    public final static int kk_pic_play_dark = 2131231887;
    public final static int kk_pic_play_light = 2131231888;
}
