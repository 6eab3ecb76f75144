/*
 * Names two send options, each given a distinct single-bit integer value.
 */
package com.lordaren.lib_base_im.models

enum class MessageSendMask(val mValue:Int) {

    NOT_UPDATE_UNREAD(8),
    NOT_UPDATE_SESSION_TEXT(16);
}
