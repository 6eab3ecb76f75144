/*
 * Holds two parallel tables of treasure level resource ids, a long and a short variant, each with
 * 21 entries in suffix order from 00 to 20, so position i holds the id whose suffix is i. Nothing
 * here reads the arrays. Callers index them directly, so only positions 0 through 20 are valid,
 * and any other index throws ArrayIndexOutOfBoundsException.
 */
package app.res6;

public class TreasureLevelTable {

    /**
     * Long variant. Its entry order must stay aligned with treasureShortIds so that one index
     * selects a matching long and short pair; for example, index 7 gives suffix 07 in both arrays.
     */
    public static final int[] treasureLongIds = {
            ResourceIds.kk_level_treasure_long_00,
            ResourceIds.kk_level_treasure_long_01,
            ResourceIds.kk_level_treasure_long_02,
            ResourceIds.kk_level_treasure_long_03,
            ResourceIds.kk_level_treasure_long_04,
            ResourceIds.kk_level_treasure_long_05,
            ResourceIds.kk_level_treasure_long_06,
            ResourceIds.kk_level_treasure_long_07,
            ResourceIds.kk_level_treasure_long_08,
            ResourceIds.kk_level_treasure_long_09,
            ResourceIds.kk_level_treasure_long_10,
            ResourceIds.kk_level_treasure_long_11,
            ResourceIds.kk_level_treasure_long_12,
            ResourceIds.kk_level_treasure_long_13,
            ResourceIds.kk_level_treasure_long_14,
            ResourceIds.kk_level_treasure_long_15,
            ResourceIds.kk_level_treasure_long_16,
            ResourceIds.kk_level_treasure_long_17,
            ResourceIds.kk_level_treasure_long_18,
            ResourceIds.kk_level_treasure_long_19,
            ResourceIds.kk_level_treasure_long_20
    };

    /**
     * Short counterpart of treasureLongIds, with the same length of 21 and the same suffix order.
     * Adding a level means appending to both arrays at the same position.
     */
    public static final int[] treasureShortIds = {
            ResourceIds.kk_level_treasure_short_00,
            ResourceIds.kk_level_treasure_short_01,
            ResourceIds.kk_level_treasure_short_02,
            ResourceIds.kk_level_treasure_short_03,
            ResourceIds.kk_level_treasure_short_04,
            ResourceIds.kk_level_treasure_short_05,
            ResourceIds.kk_level_treasure_short_06,
            ResourceIds.kk_level_treasure_short_07,
            ResourceIds.kk_level_treasure_short_08,
            ResourceIds.kk_level_treasure_short_09,
            ResourceIds.kk_level_treasure_short_10,
            ResourceIds.kk_level_treasure_short_11,
            ResourceIds.kk_level_treasure_short_12,
            ResourceIds.kk_level_treasure_short_13,
            ResourceIds.kk_level_treasure_short_14,
            ResourceIds.kk_level_treasure_short_15,
            ResourceIds.kk_level_treasure_short_16,
            ResourceIds.kk_level_treasure_short_17,
            ResourceIds.kk_level_treasure_short_18,
            ResourceIds.kk_level_treasure_short_19,
            ResourceIds.kk_level_treasure_short_20
    };
}
