/*
 * Process-wide singleton holding one reply draft: text, its LiveData, a view model, reply id and
 * user; reset clears all five.
 */
package robot.comment

import androidx.lifecycle.MutableLiveData
import com.lordaren.aigc.android.business.detail.robot.comment.reply.RobotCircleReplyListViewModel
import evnevik.UserItem

object RobotReplyState {
    var text: String = ""
    val liveData: MutableLiveData<String> = MutableLiveData()
    var viewModel: RobotCircleReplyListViewModel? = null
    var replyId: Long = 0
    var user: UserItem? = null

    fun reset () {
        text = ""
        // Uses setValue, so reset must run on the main thread.
        liveData.value = ""
        viewModel = null
        replyId = 0
        user = null
    }
}
