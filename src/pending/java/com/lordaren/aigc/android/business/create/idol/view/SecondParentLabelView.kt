/*
 * A clickable parent label for a LabelCategory that hands out a random batch of up to five child
 * tags on each click. It takes three from overallTags and two from detailTags. Chosen tags are
 * flagged isShowed, removed from their source list and appended to data.unShowedChildTags, and the
 * batch is passed to the listener. The card hides once both source lists are empty. The count
 * badge is set to "+5" once and never updated.
 */
package com.lordaren.aigc.android.business.create.idol.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lordaren.aigc.android.business.create.idol.data.getRandomList
import n9.ChildLabelData
import n9.LabelCategory
import qn.ToastUtil
import u9.IdResources
import u9.LayoutRes

class SecondParentLabelView(mContext: Context, val data: LabelCategory) : FrameLayout(mContext) {
    private var listener: OnLabelClickListener? = null
    private val labelName by lazy {
        findViewById<TextView>(IdResources.personality_parent_label_name)
    }
    private val labelNum by lazy {
        findViewById<TextView>(IdResources.personality_parent_label_num)
    }
    private var rootView: View =
        LayoutInflater.from(mContext).inflate(LayoutRes.personality_parent_label, this) // root view

    init {
        rootView.setOnClickListener{
            // 随机取出一批子标签交给监听者
            val childLabelHash = getChildLabelsRandom()
            if (childLabelHash == null) {
                ToastUtil.show("没有更多")
            } else {
                listener?.onChildLabelsSelected(childLabelHash, this)
            }
            // This check runs after the batch has been removed from the source lists, so the click
            // that drains both lists hides the card.
            if (data.overallTags.size == 0 && data.detailTags.size == 0) {
                visibility = View.GONE
            }
        }
        labelName.text = data.name
        labelNum.text = "+5"
    }

    /**
     * Example: with 2 overall tags and 1 detail tag the total is below five, so all 3 are returned
     * and both lists are emptied. With 10 overall and 4 detail tags, three overall picks and two
     * detail picks make a batch of five.
     */
    private fun getChildLabelsRandom(): ArrayList<ChildLabelData>? {
        val childLabelArray = ArrayList<ChildLabelData>()
        if (data.overallTags.isEmpty() && data.detailTags.isEmpty()) {
            return null
        }
        val overallSize = data.overallTags.size
        val detailSize = data.detailTags.size
        if (overallSize + detailSize < 5) {

            // The whole remaining set is returned in this branch, overall tags first.
            childLabelArray.addAll(data.overallTags)
            childLabelArray.addAll(data.detailTags)
            data.overallTags.forEach { it.isShowed = true }
            data.detailTags.forEach { it.isShowed = true }
            // Every tag was just flagged, so this loop and the next drain both lists into
            // unShowedChildTags.
            val iterator1 = data.overallTags.iterator()
            while (iterator1.hasNext()) {//重置数据，内部的一次性的数据重置
                val childData = iterator1.next()
                if (childData.isShowed) {
                    data.unShowedChildTags.add(childData)
                    iterator1.remove()
                }
            }
            val iterator2 = data.detailTags.iterator()
            while (iterator2.hasNext()) {
                val childData = iterator2.next()
                if (childData.isShowed) {
                    data.unShowedChildTags.add(childData)
                    iterator2.remove()
                }
            }
            return childLabelArray
        } else {
            // The quotas apply to each list separately. A list with fewer entries than its quota
            // adds only the in-range indices that getRandomList returns, so the batch can be
            // shorter than five.
            var childLabelIndexs = getRandomList(data.overallTags.size, 3)
            for (index in childLabelIndexs) {
                if (index < data.overallTags.size) {
                    val childLabelDat = data.overallTags[index]
                    childLabelDat.isShowed = true
                    childLabelArray.add(childLabelDat)
                }
            }
            //重置数据，内部的一次性的数据重置
            val iterator1 = data.overallTags.iterator()
            while (iterator1.hasNext()) {
                val childData = iterator1.next()
                if (childData.isShowed) {
                    data.unShowedChildTags.add(childData)
                    iterator1.remove()
                }
            }
            childLabelIndexs = getRandomList(data.detailTags.size, 2)
            for (index in childLabelIndexs) {
                if (index < data.detailTags.size) {
                    val childLabelDat = data.detailTags[index]
                    childLabelDat.isShowed = true
                    childLabelArray.add(childLabelDat)
                }
            }
            //重置数据，内部的一次性的数据重置
            val iterator2 = data.detailTags.iterator()
            while (iterator2.hasNext()) {
                val childData = iterator2.next()
                if (childData.isShowed) {
                    data.unShowedChildTags.add(childData)
                    iterator2.remove()
                }
            }
            return childLabelArray
        }
    }

    //设置自定义点击事件
    fun setCustomClickListener(listener: OnLabelClickListener) {
        this.listener = listener
    }


    /**
     * The listener receives the batch along with the clicked label view.
     */
    interface OnLabelClickListener {
        fun onChildLabelsSelected(beans: ArrayList<ChildLabelData>, view: View)
    }

}
