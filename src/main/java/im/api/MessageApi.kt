package im.api

import app.im.model.MessageModel
import app.im.model.MessageSendModel
import app.im.model.ModelList
import com.lordaren.lib_base_im.contract.KIMMessageOptions
import kotlinx.coroutines.flow.Flow

interface MessageApi {

    /**
     * Adds no members of its own and only extends MessageApi.
     */
    interface MessageClient : MessageApi {

    }

    fun executePull(): Future2<ModelList<MessageModel>?>

    fun send(model: MessageSendModel): Future2<MessageModel?>

    fun repeat(id: Long): Future2<MessageModel?>

    fun deleteBatch(ids: List<Long>): Future2<Boolean?>

    fun delete(id: Long): Future2<Boolean?>

    fun clear(): Future2<Boolean?>

    /**
     * Unlike the other calls, this returns a Flow rather than Future2. The default options object is
     * created anew on each call.
     */
    fun observe(options: KIMMessageOptions = KIMMessageOptions()): Flow<ModelList<MessageModel>>
}
