/*
 * Binds robot items into the rows of an endlessly scrolling list. For any non-empty list the
 * adapter reports Int.MAX_VALUE rows, and getItem maps each position back into the list by modulo,
 * so the items repeat. Each row shows an image, a name and a tag. Its taps are debounced and act
 * only for a logged-in user: one starts a chat with the robot, the other opens its detail page.
 */
package com.lordaren.karaoke_valmetia.module.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.karaoke_valmetia.databinding.ItemChatWelcomeRobotBinding
import login.LoginManager2
import router.Router

class RobotListAdapter : ListAdapter<RobotListAdapter.RobotItem, RobotListAdapter.NormalViewHolder>(
    object : DiffUtil.ItemCallback<RobotItem>() {
        /**
         * Compares by identity, not equality, so equal items from a freshly mapped list still
         * count as different items.
         */
        override fun areItemsTheSame(oldItem: RobotItem, newItem: RobotItem): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: RobotItem,
            newItem: RobotItem
        ): Boolean {
            // Data-class equality compares the id, name, tag and image URL.
            return oldItem == newItem
        }
    }
) {

    class NormalViewHolder(val viewBinding: ItemChatWelcomeRobotBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemChatWelcomeRobotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return NormalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
        // The position may lie far past the list size, and getItem wraps it back into range.
        val item = getItem(position)

        val binding = holder.viewBinding

        binding.imageView.setAsyncImage(item.imageUrl)
        binding.nameTextView.text = item.name
        binding.tagTextView.text = item.relationShipTag

        // Makes the member extensions of ViewExtensions, such as setDebouncedClickListener,
        // callable on the views.
        with(ViewExtensions) {
            binding.chatImageView.setDebouncedClickListener {
                IVILoginService.getService().runIfLoggedIn {
                    // Opens a chat between the current user and this robot, tagged with the
                    // explore-tab source string.
                    IChatService.getService().launchChat(
                        LoginManager2.get().currentUid.toLong(),
                        item.robotId,
                        "MainTabExplore",
                        item.name
                    )
                }
            }

            holder.itemView.setDebouncedClickListener {
                IVILoginService.getService().runIfLoggedIn {
                    Router.get().build("/business_robot/detail_info")
                        .withLong("robot_id", item.robotId)
                        .navigation()
                }
            }
        }
    }

    data class RobotItem(
        val robotId: Long,
        val name: String,
        val relationShipTag: String?,
        val imageUrl: String
    )

    // Positions wrap around the current list to form an endless carousel
    public override fun getItem(position: Int): RobotItem {
        /**
         * Needs a non-empty list, or the modulo by zero throws. getItemCount returns 0 in that
         * case, so no position is requested. With 4 items, position 10 maps to index 2.
         */
        return currentList[position % currentList.size]
    }

    override fun getItemCount(): Int {
        return if (currentList.isEmpty()) 0 else Int.MAX_VALUE
    }
}
