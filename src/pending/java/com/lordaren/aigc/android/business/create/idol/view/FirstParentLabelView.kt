/*
 * A clickable parent label for a LabelGroup that hands out its child tags in random batches of up
 * to five. Each click calls getChildLabelsRandom, which moves the chosen tags from
 * data.unShowedChildTags into data.showedChildTags and flags them isShowed. The batch then goes to
 * the listener registered through setCustomClickListener, the card hides once the pool is empty,
 * and the count badge is refreshed. The view changes the LabelGroup in place, so any other holder
 * of the same object sees the reduced pool.
 */
package com.lordaren.aigc.android.business.create.idol.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.data.getRandomList
import n9.ChildLabelData
import n9.LabelGroup
import qn.ToastUtil
import u9.IdResources
import u9.LayoutRes

class FirstParentLabelView(mContext: Context,val data:LabelGroup): FrameLayout(mContext) {
    private var listener: OnLabelClickListener? = null
    private val labelName by lazy {
        findViewById<TextView>(IdResources.personality_parent_label_name)
    }
    private val labelNum by lazy {
        findViewById<TextView>(IdResources.personality_parent_label_num)
    }
    /**
     * inflate with a non-null root attaches the layout to this FrameLayout and returns this, so
     * the click listener covers the whole label.
     */
    private var rootView: View =
        LayoutInflater.from(mContext).inflate(LayoutRes.personality_parent_label, this) // root view

    /**
     * Property initializers and init blocks run in source order. This block must stay below
     * rootView, or the lazy lookups would run before inflation and find no views.
     */
    init {
        rootView.setOnClickListener{
            // 随机取出一批未展示的子标签交给监听者
            val childLabelHash = getChildLabelsRandom()
            // A null batch happens only when the pool was already empty at the time of the click.
            if (childLabelHash == null) {
                ToastUtil.show("没有更多")
            } else {
                listener?.onChildLabelsSelected(childLabelHash, this)
            }
            // This check runs after the batch has left the pool, so the click that takes the last
            // tags hides the card.
            if(data.unShowedChildTags.isEmpty()){
                visibility=View.GONE
            }
            updateLabelNum()
        }
        labelName.text = data.name
        updateLabelNum()
    }

    /**
     * An empty pool shows "0", fewer than 5 tags show the exact count as "+n", and 5 or more show
     * "+5".
     */
    fun updateLabelNum() {
        if (data.unShowedChildTags.size == 0) {
            labelNum.text = "0"
        } else if (data.unShowedChildTags.size < 5) {
            labelNum.text = "+" + data.unShowedChildTags.size
        } else {
            labelNum.text = "+5"
        }

    }

    /**
     * If the pool holds fewer than five tags, all of them are returned, so 3 unshown tags become a
     * batch of 3 and leave an empty pool. Otherwise five random indices are requested, and each
     * in-range index adds one tag.
     */
    private fun getChildLabelsRandom(): ArrayList<ChildLabelData>? {
        val childLabelArray = ArrayList<ChildLabelData>()
        if (data.unShowedChildTags.isEmpty()) {
            return null
        }
        if (data.unShowedChildTags.size < 5) {
            data.showedChildTags.addAll(data.unShowedChildTags) //添加到已经显示的图层队列
            data.unShowedChildTags.forEach { it.isShowed = true }
            childLabelArray.addAll(data.unShowedChildTags)
            // Every remaining tag was flagged just above, so this loop empties the pool.
            val iterator = data.unShowedChildTags.iterator()
            while (iterator.hasNext()) {
                val label = iterator.next()
                if (label.isShowed) {
                    iterator.remove()
                }
            }
        } else {
            val childLabelIndexs = getRandomList(data.unShowedChildTags.size, 5)
            LogUtil.i("FirstParentLabelView", "index:$childLabelIndexs")
            childLabelIndexs.forEach {
                // Indices at or past the end are skipped, so the batch can be shorter than five.
                if (it < data.unShowedChildTags.size) {
                    val childLabelDat = data.unShowedChildTags[it]
                    childLabelDat.isShowed = true
                    childLabelArray.add(childLabelDat)
                }
            }
            // Removal waits until all picks are made, because removing inside the pick loop would
            // shift the positions that the random indices refer to.
            val iterator = data.unShowedChildTags.iterator()
            while (iterator.hasNext()) {
                val label = iterator.next()
                if (label.isShowed) {
                    data.showedChildTags.add(label)
                    iterator.remove()
                }
            }
        }
        return childLabelArray
    }

    fun setCustomClickListener(listener: OnLabelClickListener) {
        this.listener = listener
    }

    companion object

    /**
     * The listener receives the batch along with the clicked label view.
     */
    interface OnLabelClickListener {
        fun onChildLabelsSelected(beans: ArrayList<ChildLabelData>, view: View)
    }
}
