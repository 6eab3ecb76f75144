/*
 * Lists the two session kinds, C2C and GROUP, that SessionModel carries.
 */
package com.lordaren.lib_base_im.models

enum class SessionType {
    C2C, GROUP;
}
