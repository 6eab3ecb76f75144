/*
 * Fills in a robot's name, creator line and introduction from an AiIntroductionMessage. Name and
 * creator are set at once. The expandable introduction is set up later, in a runnable posted to
 * the intro view, and only when a description exists; it gets a width taken from the screen, at
 * most seven lines, and colored expand and collapse suffixes.
 */
package chat.viewholder

import android.widget.TextView
import app.context2.AppContext as AppContextHolder
import app.res3.StringIds
import app.resources.Color2
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatRobotInfoRenderer
import com.lordaren.karaoke_valmetia.module.chat.views.EdenExpandTextView
import com.lordaren.modular.component.framework.ui.BaseActivity
import alravo.AiIntroductionMessage

class RobotInfoViewHolder : EdenChatRobotInfoRenderer.RobotInfoView {

    private val nameView: TextView
    private val creatorView: TextView
    private val introView: TextView

    constructor(mRobotNameTv: TextView, mRobotCreatorTv: TextView, mRobotIntroductionTv: TextView) : super() {
        nameView = mRobotNameTv
        creatorView = mRobotCreatorTv
        introView = mRobotIntroductionTv
    }

    override fun renderSetRobotInfo(robotInfo: AiIntroductionMessage?) {
        nameView.setText(robotInfo?.strAiName)
        creatorView.setText(
            AppContextHolder.getResources().getString(StringIds.robot_creator_info, robotInfo?.strCreatorName)
        )
        // The cast runs on every call, so the intro view passed in must be an EdenExpandTextView
        // even when there is no description.
        val v = introView as EdenExpandTextView
        if (robotInfo?.strDesc != null) {
            val holder = this
            // Configuration runs later on the view's message queue, not inside this call.
            introView.post { configureIntroText(holder, v, robotInfo) }
        }
    }

    companion object {
        private fun configureIntroText(
            holder: RobotInfoViewHolder,
            mContent: EdenExpandTextView,
            message: AiIntroductionMessage?
        ) {
            val window = (holder.nameView.context as BaseActivity).windowManager
            // Example: on a display 1080 px wide where 109 dp is 327 px (density 3), the content
            // width is 1080 - 327 = 753 px.
            mContent.setContentWidth(window.defaultDisplay.width - ViewExtensions.dpToPx((109).toFloat(), null))
            mContent.maxLines = 7
            mContent.setCloseInNewLine(true)
            val colorInt = AppContextHolder.getResources().getColor(Color2.vi_icon_primary_color)
            mContent.setOpenSuffixColor(colorInt)
            mContent.setCloseSuffixColor(colorInt)
            mContent.setOriginalText(message?.strDesc)
        }
    }
}
