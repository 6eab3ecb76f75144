/*
 * Fills `EdenChatActivity`'s fields from its intent: `inject` reads the `HOST_UID`, `ROBOT_UID`,
 * `FROM` and `ROBOT_NAME` extras into the matching fields, keeping each field's current value when
 * its extra is missing. It must run before the activity uses those fields, as `onCreate` does
 * through `Router.inject`.
 */
package com.lordaren.karaoke_valmetia.module.chat

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `EdenChatActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val target = `object` as EdenChatActivity
        // `getLongExtra` returns the field's current value as the default, so an absent key leaves
        // the field unchanged.
        target.hostUid = target.intent.getLongExtra("HOST_UID", target.hostUid)
        target.robotId = target.intent.getLongExtra("ROBOT_UID", target.robotId)

        // `Bundle.getString` with a default returns that default when the key is missing or mapped
        // to null, so the field keeps its value in both cases.
        target.from = if (target.intent.extras == null) target.from else target.intent.extras?.getString(
            "FROM",
            target.from
        )
            ?: target.from.also { Log.e("ARouter::", "The field 'from' is null, in class '" + EdenChatActivity::class.java.name + "!") }
        target.name =
            if (target.intent.extras == null) target.name else target.intent.extras?.getString(
                "ROBOT_NAME",
                target.name
            )
                ?: target.name.also { Log.e("ARouter::", "The field 'name' is null, in class '" + EdenChatActivity::class.java.name + "!") }
    }
}
