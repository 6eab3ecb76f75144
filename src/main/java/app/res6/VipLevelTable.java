/*
 * Maps a VIP level and a short or long width flag to an int resource id. The level tables each
 * hold ten ids, with suffixes 01 to 10 stored at indexes 0 to 9. pick checks the level with
 * isOutOfRange, shifts it to a zero-based index and then chooses the short or long array. The
 * experience, not-opened and give pairs ignore level and are chosen by the flag alone. An
 * out-of-range level returns 0 rather than throwing, so callers must treat 0 as no resource.
 */
package app.res6;

public class VipLevelTable {

    /**
     * Suffix 01 sits at index 0 because pick subtracts 1 from the level; level 3 reads index 2,
     * which holds suffix 03.
     */
    public static final int[] vipNLongIds = {
            ResourceIds.kk_level_vip_n_long_01,
            ResourceIds.kk_level_vip_n_long_02,
            ResourceIds.kk_level_vip_n_long_03,
            ResourceIds.kk_level_vip_n_long_04,
            ResourceIds.kk_level_vip_n_long_05,
            ResourceIds.kk_level_vip_n_long_06,
            ResourceIds.kk_level_vip_n_long_07,
            ResourceIds.kk_level_vip_n_long_08,
            ResourceIds.kk_level_vip_n_long_09,
            ResourceIds.kk_level_vip_n_long_10
    };

    /**
     * Each short table must keep the same length and order as its long partner, because pick uses
     * one index for both.
     */
    public static final int[] vipNShortIds = {
            ResourceIds.kk_level_vip_n_short_01,
            ResourceIds.kk_level_vip_n_short_02,
            ResourceIds.kk_level_vip_n_short_03,
            ResourceIds.kk_level_vip_n_short_04,
            ResourceIds.kk_level_vip_n_short_05,
            ResourceIds.kk_level_vip_n_short_06,
            ResourceIds.kk_level_vip_n_short_07,
            ResourceIds.kk_level_vip_n_short_08,
            ResourceIds.kk_level_vip_n_short_09,
            ResourceIds.kk_level_vip_n_short_10
    };

    public static final int[] vipOLongIds = {
            ResourceIds.kk_level_vip_o_long_01,
            ResourceIds.kk_level_vip_o_long_02,
            ResourceIds.kk_level_vip_o_long_03,
            ResourceIds.kk_level_vip_o_long_04,
            ResourceIds.kk_level_vip_o_long_05,
            ResourceIds.kk_level_vip_o_long_06,
            ResourceIds.kk_level_vip_o_long_07,
            ResourceIds.kk_level_vip_o_long_08,
            ResourceIds.kk_level_vip_o_long_09,
            ResourceIds.kk_level_vip_o_long_10
    };

    public static final int[] vipOShortIds = {
            ResourceIds.kk_level_vip_o_short_01,
            ResourceIds.kk_level_vip_o_short_02,
            ResourceIds.kk_level_vip_o_short_03,
            ResourceIds.kk_level_vip_o_short_04,
            ResourceIds.kk_level_vip_o_short_05,
            ResourceIds.kk_level_vip_o_short_06,
            ResourceIds.kk_level_vip_o_short_07,
            ResourceIds.kk_level_vip_o_short_08,
            ResourceIds.kk_level_vip_o_short_09,
            ResourceIds.kk_level_vip_o_short_10
    };

    /**
     * Expired variants for getVipOExpired, using the same ten-entry layout and level offset as the
     * tables above.
     */
    public static final int[] vipOLongExpiredIds = {
            ResourceIds.kk_level_vip_o_long_expired_01,
            ResourceIds.kk_level_vip_o_long_expired_02,
            ResourceIds.kk_level_vip_o_long_expired_03,
            ResourceIds.kk_level_vip_o_long_expired_04,
            ResourceIds.kk_level_vip_o_long_expired_05,
            ResourceIds.kk_level_vip_o_long_expired_06,
            ResourceIds.kk_level_vip_o_long_expired_07,
            ResourceIds.kk_level_vip_o_long_expired_08,
            ResourceIds.kk_level_vip_o_long_expired_09,
            ResourceIds.kk_level_vip_o_long_expired_10
    };

    public static final int[] vipOShortExpiredIds = {
            ResourceIds.kk_level_vip_o_short_expired_01,
            ResourceIds.kk_level_vip_o_short_expired_02,
            ResourceIds.kk_level_vip_o_short_expired_03,
            ResourceIds.kk_level_vip_o_short_expired_04,
            ResourceIds.kk_level_vip_o_short_expired_05,
            ResourceIds.kk_level_vip_o_short_expired_06,
            ResourceIds.kk_level_vip_o_short_expired_07,
            ResourceIds.kk_level_vip_o_short_expired_08,
            ResourceIds.kk_level_vip_o_short_expired_09,
            ResourceIds.kk_level_vip_o_short_expired_10
    };

    /**
     * Each two-entry pair stores the short id at index 0 and the long id at index 1. The three
     * flag-only getters below depend on that order.
     */
    public static final int[] vipExperienceIds = {
            ResourceIds.kk_level_vip_other_experience_short,
            ResourceIds.kk_level_vip_other_experience_long
    };

    public static final int[] vipNotOpenedIds = {
            ResourceIds.kk_level_vip_other_notopened_short,
            ResourceIds.kk_level_vip_other_notopened_long
    };

    public static final int[] vipGiveIds = {
            ResourceIds.kk_level_vip_other_give_short,
            ResourceIds.kk_level_vip_other_give_long
    };

    // Levels run from 1 to 10; anything else yields 0.
    public static int pick(int viplevel, boolean shortwide, int[] longIds, int[] shortIds) {
        // Validating first stops the subtraction below from producing -1 or 10, either of which
        // would throw on the ten-entry tables. For example, level 0 or level 11 returns 0 here.
        if (isOutOfRange(viplevel)) {
            return 0;
        }
        int index = viplevel - 1;
        // With viplevel 10 and shortwide true, the index is 9, so the short array's last entry,
        // suffix 10, is returned.
        return shortwide ? shortIds[index] : longIds[index];
    }

    public static boolean isOutOfRange(int viplevel) {
        // The bounds 1 and 10 are fixed to match the ten-entry tables. Changing a table's length
        // requires updating this check as well.
        return viplevel < 1 || viplevel > 10;
    }

    public static int getVipN(int viplevel, boolean shortwide) {
        return pick(viplevel, shortwide, vipNLongIds, vipNShortIds);
    }

    public static int getExperienceId(boolean shortwide) {
        // shortwide true maps to index 0, the short id, and false maps to index 1, the long id.
        // getGiveId and getNotOpenedId use the same mapping.
        return vipExperienceIds[shortwide ? 0 : 1];
    }

    public static int getGiveId(boolean shortwide) {
        return vipGiveIds[shortwide ? 0 : 1];
    }

    public static int getNotOpenedId(boolean shortwide) {
        return vipNotOpenedIds[shortwide ? 0 : 1];
    }

    public static int getVipO(int viplevel, boolean shortwide) {
        // Delegates to pick, so levels outside 1 to 10 return 0 here just as in getVipN.
        return pick(viplevel, shortwide, vipOLongIds, vipOShortIds);
    }

    public static int getVipOExpired(int viplevel, boolean shortwide) {
        return pick(viplevel, shortwide, vipOLongExpiredIds, vipOShortExpiredIds);
    }
}
