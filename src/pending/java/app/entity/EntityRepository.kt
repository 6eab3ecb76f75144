package app.entity

import app.chat.db.MessageEntity
import app.task.Task

interface EntityRepository : Task<EntityRepository.Params, EntityRepository.Result> {
    /**
     * Both helpers wrap their arguments in Params and delegate to run.
     */
    suspend fun loadEntities(entities: MutableList<MessageEntity>, hasMore: Boolean): Result {
        return run(Params(entities, hasMore))
    }

    suspend fun refreshEntities(entities: MutableList<MessageEntity>): Result {
        // Uses the default mHasMore of true.
        return run(Params(entities))
    }

    data class Result(val mEntities: List<MessageEntity> = emptyList()) {
        fun isNotEmpty(): Boolean {
            return mEntities.isNotEmpty()
        }

        val size: Int
            get() = mEntities.size

        companion object {
            /**
             * Shared empty result; as a data class it equals any Result() with no entities.
             */
            val empty = Result()
        }
    }

    data class Params(
        val mEntities: MutableList<MessageEntity>,
        val mHasMore: Boolean = true
    ) {
        fun isEmpty(): Boolean {
            return mEntities.isEmpty()
        }
    }
}
