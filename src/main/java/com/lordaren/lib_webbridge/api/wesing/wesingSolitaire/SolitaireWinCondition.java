/*
 * Integer codes for win_condition: 1 means lowest score wins, 2 means highest score wins.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

public interface SolitaireWinCondition {

    int WIN_CONDITION_MIN_POINT = 1;

    int WIN_CONDITION_MAX_POINT = 2;
}
