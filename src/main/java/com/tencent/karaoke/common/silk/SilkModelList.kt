/*
 * Snapshot of a model list plus the DiffUtil result from the snapshot before it. diff compares the
 * previous snapshot's new list with a fresh list, so snapshots chain one after another. applyTo
 * installs the new list on the adapter. It sends fine-grained updates only when the adapter still
 * holds exactly the list the diff was computed from; otherwise it calls notifyDataSetChanged.
 */
package com.tencent.karaoke.common.silk

import androidx.annotation.UiThread
import androidx.recyclerview.widget.DiffUtil
import delegate.SilkModel

class SilkModelList<Model : SilkModel>(
    private val oldModels: List<Model>,
    private val newModels: List<Model>,
    private val diffResult: DiffUtil.DiffResult?
) {
    companion object {
        fun <Model : SilkModel> empty(): SilkModelList<Model> {
            // Has no diff result, so applying it always forces a full notifyDataSetChanged.
            return SilkModelList(emptyList(), emptyList(), null)
        }

        fun <Model : SilkModel> diff(
            oldModelList: SilkModelList<Model>,
            newModels: List<Model>
        ): SilkModelList<Model> {
            // The old side is the previous snapshot's newModels, not its oldModels.
            val oldModels = oldModelList.newModels
            // The diff is computed on the calling thread, with DiffUtil's default move detection.
            val result = DiffUtil.calculateDiff(
                SilkDiffCallback(
                    oldModels,
                    newModels
                )
            )
            return SilkModelList(
                oldModels,
                newModels,
                result
            )
        }
    }

    @UiThread
    fun applyTo(adapter: SilkAdapter<Model>) {
        val old = adapter.models
        // The list is replaced before any notify call, so getItemCount already reports the new
        // size when RecyclerView applies the updates.
        adapter.models = this.newModels
        // Uses element-wise List equality. Example: if the diff was computed A to B and the
        // adapter still holds A, the diff is dispatched. If the adapter holds C, or A is empty
        // (such as after empty()), a full refresh is done instead.
        val diff = diffResult.takeIf {
            old == oldModels && old.isNotEmpty()
        }
        if (diff == null) {
            adapter.notifyDataSetChanged()
        } else {
            diff.dispatchUpdatesTo(adapter)
        }
    }

    fun size(): Int {
        return newModels.size
    }

    class SilkDiffCallback<Model : SilkModel>(
        private val oldModels: List<Model>,
        private val newModels: List<Model>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldModels.size
        }

        override fun getNewListSize(): Int {
            return newModels.size
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldModels[oldItemPosition]
            val newItem = newModels[newItemPosition]
            // Items match if they are equal or isSameAs says so. Contents match only if they are
            // equal, so an item matched by isSameAs alone counts as changed and, with a null
            // payload, gets a full rebind.
            return oldItem == newItem || newItem.isSameAs(oldItem)
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldModels[oldItemPosition]
            val newItem = newModels[newItemPosition]
            return oldItem == newItem
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return null
        }
    }
}
