package com.lordaren.aigc.android.component.knative.jalderel.adapter

import com.tencent.kuikly.core.render.android.adapter.IKRPAGViewAdapter

/**
 * The PAG animation view adapter the host installs in the renderer. The renderer stand-in shows no
 * PAG animations, so it asks nothing of it.
 */
class KRPAGViewAdapter : IKRPAGViewAdapter
