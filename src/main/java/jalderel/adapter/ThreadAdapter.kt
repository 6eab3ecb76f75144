/*
 * Implements the render layer's thread adapter by passing each task unchanged to runOnSubThread.
 */
package jalderel.adapter

import com.tencent.kuikly.core.render.android.adapter.IKRThreadAdapter
import com.lordaren.aigc.android.component.knative.jalderel.adapter.runOnSubThread

object ThreadAdapter : IKRThreadAdapter {

    override fun executeOnSubThread(task: () -> Unit) {
        runOnSubThread(task)
    }
}
