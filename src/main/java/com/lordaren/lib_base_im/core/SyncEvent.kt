/*
 * Names the causes behind sync work. LoseSource distinguishes the send and receive sides, and
 * SyncSource distinguishes init, loop, API and push triggers, each with a fixed numeric value. A
 * push also carries a server time.
 */
package com.lordaren.lib_base_im.core

sealed class SyncEvent {
    sealed class LoseSource(val value: Int) : SyncEvent() {
        object SendSource : LoseSource(1) {
            override fun toString(): String = "LoseSource[SEND]"
        }

        object ReceiveSource : LoseSource(2) {
            override fun toString(): String = "LoseSource[RECEIVE]"
        }
    }

    sealed class SyncSource(val value: Int) : SyncEvent() {
        object InitSource : SyncSource(1) {
            override fun toString(): String = "SyncSource[INIT]"
        }

        object LoopSource : SyncSource(2) {
            override fun toString(): String = "SyncSource[LOOP]"
        }

        object ApiSource : SyncSource(3) {
            override fun toString(): String = "SyncSource[API]"
        }

        class PushSource(val svrTime: Long) : SyncSource(4) {
            override fun toString(): String = "SyncSource[PUSH(Time=$svrTime)]"
        }

        /**
         * Picks a per-source delay from the source kind and whether the context reports an open
         * chat session. For example, a push while in chat gives 10, and a loop outside chat gives
         * 40. Init and API sources give 0.
         */
        fun delayFor(context: ServiceContext): Int {
            val inChat = context.contextHelper.hasInChatSession()
            return when (this) {
                is PushSource -> if (inChat) 10 else 20
                is LoopSource -> if (inChat) 30 else 40
                else -> 0
            }
        }
    }
}
