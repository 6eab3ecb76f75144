package im.api

import app.im.model.MessageModel
import app.im.model.MessageSendModel
import app.im.model.ModelList
import com.lordaren.lib_base_im.contract.KIMMessageOptions
import uz.d_2

interface MessageApi {

    /**
     * Adds no members of its own and only extends MessageApi.
     */
    interface MessageClient : MessageApi {

    }

    fun sendMessage(model: MessageSendModel): Future2<MessageModel>

    fun getMessage(id: Long): Future2<MessageModel>

    fun deleteMessages(ids: List<Long>): Future2<Boolean>

    fun clear(): Future2<Boolean>

    fun isMessageRead(id: Long): Future2<Boolean>

    /**
     * Unlike the other calls, this returns d_2 rather than Future2. The default options object is
     * created anew on each call.
     */
    fun getMessages(options: KIMMessageOptions = KIMMessageOptions()): d_2<ModelList<MessageModel>>

    fun getLatestMessages(): Future2<ModelList<MessageModel>>
}
