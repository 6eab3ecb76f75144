package app.entity

import app.chat.db.MessageEntity
import app.task.Task

interface EntityRepository : Task<EntityRepository.Params, EntityRepository.Result2> {
    /**
     * Both helpers wrap their arguments in Params and delegate to run.
     */
    suspend fun loadEntities(entities: List<MessageEntity>, hasMore: Boolean): Result2 {
        return run(Params(entities, hasMore))
    }

    suspend fun refreshEntities(entities: List<MessageEntity>): Result2 {
        // Uses the default hasMore of true.
        return run(Params(entities))
    }

    data class Result2(val entities: List<MessageEntity> = emptyList()) {
        fun isNotEmpty(): Boolean {
            return entities.isNotEmpty()
        }

        val size: Int
            get() = entities.size

        companion object {
            /**
             * Shared empty result; as a data class it equals any Result2() with no entities.
             */
            val empty = Result2()
        }
    }

    data class Params(
        val entities: List<MessageEntity>,
        val hasMore: Boolean = true
    ) {
        fun isEmpty(): Boolean {
            return entities.isEmpty()
        }
    }
}
