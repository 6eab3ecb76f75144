/*
 * Lists the states a message can be in, including revoked and failed sends.
 */
package com.lordaren.lib_base_im.models

enum class MessageStatus {
    NORMAL, REVOKED, SENDING, SEND_FAIL;
}
