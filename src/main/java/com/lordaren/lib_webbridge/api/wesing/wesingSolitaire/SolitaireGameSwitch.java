/*
 * Integer codes for game_switch: 1 means on, 2 means off.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

/**
 * 接龙游戏的开关，用个下面两个数字代替具体的字符串
 */
public interface SolitaireGameSwitch {

    int GAME_SWITCH_ON = 1;

    int GAME_SWITCH_OFF = 2;
}
