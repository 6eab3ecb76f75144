/*
 * Names three kinds of list load: a full refresh, an append and a deletion.
 */
package com.tencent.karaoke.common.silk

enum class SilkLoadType {
    REFRESH, APPEND,
    DELETE
}
