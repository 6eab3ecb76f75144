/*
 * Routes INTERACTION_EVENT taps from chat message menus to EdenChatItemMenuHelper. The action is
 * chosen from the payload: either an EventWrapper whose type is "normal", or one of the plain
 * strings "good", "regenerate", "copy" and "rollback". Every action except copy first checks the
 * robot status read from the presenter's view model; when that status is not normal, it shows a
 * deleted-robot toast instead of acting. Payloads that match none of these are ignored.
 */
package app.chat.event

import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.EdenChatExtensions
import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.karaoke_valmetia.module.chat.utils.EdenChatItemMenuHelper
import com.lordaren.modular.common.base.util.ToastUtils

import app.chat.silk.EdenChatEventSource
import app.context2.AppContext
import app.res3.StringIds

class InteractionConsumer: EdenChatEventSource {
    override fun getEventTypes(): Array<SilkEventType.ModelEvent> {
        return arrayOf(
            EdenChatEventType.View.INTERACTION_EVENT
        )
    }

    override fun onViewEventTriggered(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: SilkEventType.ModelEvent,
        eventPayload: Any?
    ) {
        // Nothing happens without a base activity or with a null payload, and every helper call
        // below takes the activity.
        val activity = EdenChatExtensions.getBaseActivity(presenter) ?: return
        eventPayload ?: return

        // Holds the negation of isRobotStatusNormal(). Only true blocks normal, good, regenerate and rollback with
        // a toast; null or false lets them run. Copy is never blocked.
        val isRobotDeleted = (presenter as EdenChatPresenter).mViewModel?.isRobotStatusNormal()?.not()

        if (eventPayload is EventWrapper) {
            if (eventPayload.type ==  "normal") {
                if(isRobotDeleted == true) {
                    ToastUtils.showTextToast(AppContext.getResources().getString(StringIds.deleted_robot_common_tips))
                } else {
                    // The wrapper's any field must hold a String here; the cast fails for null or
                    // for any other type.
                    EdenChatItemMenuHelper.doMessageNormal(activity, model, presenter, eventPayload.any as String)
                }
            }
        } else if (eventPayload == "good") {
            if(isRobotDeleted == true) {
                ToastUtils.showTextToast(AppContext.getResources().getString(StringIds.deleted_robot_common_tips))
            } else {
                EdenChatItemMenuHelper.doMessageGood(activity, model, presenter)
            }
        } else if (eventPayload == "regenerate") {
            if(isRobotDeleted == true) {
                ToastUtils.showTextToast(AppContext.getResources().getString(StringIds.deleted_robot_common_tips))
            } else {
                EdenChatItemMenuHelper.doMessageRegenerate(activity, model, presenter)
            }
        } else if (eventPayload == "copy") {
            EdenChatItemMenuHelper.copyText(activity, model, presenter)
        } else if (eventPayload == "rollback") {
            if(isRobotDeleted == true) {
                ToastUtils.showTextToast(AppContext.getResources().getString(StringIds.deleted_robot_common_tips))
            } else {
                EdenChatItemMenuHelper.rollbackChatMsg(activity, model, presenter)
            }
        }
    }

    companion object

    // 定义一个参数类型试图,类似于event
    data class EventWrapper(
        val type: String,
        val any: Any?
    )
}
