/*
 * Lists reply candidates in a RecyclerView and adds one footer row after them. Tapping a candidate
 * clears the flag on every bean, toggles the tapped one and publishes the chosen bean, or null, to
 * the action LiveData of the presenter's view model. It then rebinds every row. The footer opens a
 * ReAnswerEditDialog that gets the confirm callback. The presenter is cast to EdenChatPresenter on
 * every use, so any other SilkPresenter throws ClassCastException.
 */
package com.lordaren.karaoke_valmetia.module.chat.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import app.answer.ReAnswerBean
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.databinding.ItemEdenChatReAnswerBinding
import com.lordaren.karaoke_valmetia.databinding.ItemEdenChatReAnswerFootBinding
import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.modular.component.framework.ui.BaseActivity

class ReAnswerListAdapter(
    private val presenter: SilkPresenter<EdenChatModel>,
    val activity: BaseActivity,
    private var mData: List<ReAnswerBean>,
    val confirmFun: (String, AppCompatDialog) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swapping the list also clears the action value, so the view model does not keep a bean from
     * the replaced list.
     */
    fun setItems(list: List<ReAnswerBean>) {
        this.mData = list
        (presenter as EdenChatPresenter).mViewModel?.actionLiveData?.value = null
        notifyDataSetChanged()
    }

    // The extra last position is the footer row
    override fun getItemViewType(position: Int): Int {
        // With three beans, positions 0 to 2 get type 0 and position 3 gets the footer type 1.
        return if (position == mData.size) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ReAnswerNormalVH(
                ItemEdenChatReAnswerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ReAnswerFootVH(
                ItemEdenChatReAnswerFootBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position bound keeps the footer index from being read out of mData.
        if (holder is ReAnswerNormalVH && position < mData.size) {
            val data = mData[position]
            with(holder.viewBinding.chatMessageView) {
                text = data.content
                // The view's selected state copies the bean flag here, and onAnswerClick later
                // reads it as the previous selection.
                isSelected = data.isSelected
                setOnClickListener {
                    onAnswerClick(data, this@with, it)
                }
            }
        } else if (holder is ReAnswerFootVH) {
            with(holder.viewBinding.bottomTextView) {
                with(ViewExtensions) {
                    setDebouncedClickListener {
                        // A new dialog is built on each click, and confirmFun is handed through
                        // unchanged.
                        ReAnswerEditDialog(confirmFun, activity).show()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra count is the footer, so an empty list still shows one row.
        return mData.size + 1
    }

    class ReAnswerNormalVH(val viewBinding: ItemEdenChatReAnswerBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ReAnswerFootVH(val viewBinding: ItemEdenChatReAnswerFootBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    private fun onAnswerClick(data: ReAnswerBean, textView: TextView, view: View) {
        mData.forEach {
            it.isSelected = false
        }
        /**
         * The loop has just cleared data.isSelected, so the bound view holds the old state. A
         * selected row becomes false and publishes null, and an unselected row becomes true and
         * publishes its bean.
         */
        data.isSelected = !textView.isSelected
        if (data.isSelected) {
            (presenter as EdenChatPresenter).mViewModel?.actionLiveData?.value = data
        } else {
            (presenter as EdenChatPresenter).mViewModel?.actionLiveData?.value = null
        }
        /**
         * A full refresh is needed because the loop may have changed any row, not just the tapped
         * one.
         */
        notifyDataSetChanged()
    }
}
