/*
 * Hook run on comment submit; gets the dialog and its input field and returns a Boolean.
 */
package robot.comment

import android.widget.EditText
import com.lordaren.aigc.android.business.detail.robot.comment.CommentEditDialog

interface CommentEditInterceptor {
    /**
     * 评论提交拦截
     */
    fun onCommentSubmit(dialog: CommentEditDialog, editText: EditText): Boolean
}
