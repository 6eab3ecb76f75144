/*
 * Router-registered service that fetches AI responses for a robot id in the background and caches
 * them in memory by id. requestVIDes launches the request on the IO dispatcher, and getAiResponses
 * returns the cached list, or null until a request for that id has stored one.
 */
package com.lordaren.aigc.android.business.create.idol

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.create.ICreateIdolService
import aichat.AiChatApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import alravo.AiResponseMessage
import alravo.AskAiQuestion

@Route(path = "/business_create_idol/create_idol_service")
class CreateIdolService : ICreateIdolService {

    /**
     * A later successful request for the same robot id replaces the earlier list.
     */
    private val responsesByRobotId: MutableMap<Long, ArrayList<AiResponseMessage>> = mutableMapOf()

    override fun requestVIDes(robotId: Long) {
        LogUtil.i("CreateIdolService", "requestVIDes=$robotId")
        GlobalScope.launch(Dispatchers.IO) {
            AiChatApi.askAi(robotId, AskAiQuestion(2))?.run {
                // A null aiResList leaves any earlier entry for this id in place.
                aiResList?.let {
                    LogUtil.i("CreateIdolService", "requestVIDes=result${aiResList?.size}")
                    responsesByRobotId[robotId] = it
                }
            } ?: kotlin.run {
                LogUtil.i("CreateIdolService", "requestVIDes=result is null")
            }
        }
    }

    /**
     * No setup is done at init.
     */
    override fun init(context: Context) {

    }

    override fun getAiResponses(robotId: Long): ArrayList<AiResponseMessage>? {
        return responsesByRobotId[robotId]
    }
}
