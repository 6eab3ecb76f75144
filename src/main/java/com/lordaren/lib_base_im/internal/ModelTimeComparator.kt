/*
 * Orders messages by ascending timestamp, giving the message list its sort order.
 */
package com.lordaren.lib_base_im.internal

import app.im.model.MessageModel

class ModelTimeComparator : Comparator<MessageModel> {
    override fun compare(o1: MessageModel, o2: MessageModel): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
