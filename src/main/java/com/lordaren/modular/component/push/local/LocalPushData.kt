package com.lordaren.modular.component.push.local

import java.io.Serializable

/**
 * A local push as LocalPushReceiver gets it in its "extra_data" extra: the URL its click opens.
 */
class LocalPushData(val jumpUrl: String) : Serializable
