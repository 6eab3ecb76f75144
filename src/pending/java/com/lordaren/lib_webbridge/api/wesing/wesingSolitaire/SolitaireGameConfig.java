package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

import web.bridge.BaseModel;

/**
 * Settings passed in with StartGame. game_switch and win_condition have no default and stay null
 * when omitted; the counts and price default to 0.
 */
public class SolitaireGameConfig extends BaseModel {

    /**
     * @see SolitaireGameSwitch
     */

    public Long game_switch;

    /**
     * 对局参与人数最小限制 单位：人
     */
    public Long join_num_min_limit = 0L;

    /**
     * 对局参与人数最大限制 单位：人
     */
    public Long join_num_max_limit = 0L;

    /**
     * 胜利条件，是得分最小者获胜还是最大者获胜
     *
     * @see SolitaireWinCondition
     */
    public Long win_condition;

    /**
     * 投入对局的参与人数，这个统计信息由宿主统计
     */
    public Long join_num = 0L;

    /**
     * 投骰子所消耗的K币价格
     */
    public Long dice_kcoin_price = 0L;

}
