/*
 * Builds label chips that remove themselves from their parent and report the removed label through
 * a callback, and picks random sets of distinct indices. Chip creation and removal share the
 * parent view group: the chip is inflated against it but not attached. The two random helpers draw
 * uniform indices in 0 until size and keep the first distinct ones.
 */
package com.lordaren.aigc.android.business.create.idol.data

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.tencent.component.utils.LogUtil
import kotlin.random.Random
import kotlin.random.nextInt
import com.lordaren.aigc.android.business.create.idol.bean.ChildLabelData
import com.lordaren.virtual.idol.android.R.layout as LayoutRes

/**
 * The caller must add the returned chip to rootView itself. The chip keeps the label in its tag.
 * color must be a string that Color.parseColor accepts, or this throws IllegalArgumentException.
 */
fun createLabelChip(
    layout: LayoutInflater,
    rootView: ViewGroup,
    label: ChildLabelData,
    color: String, callback: ((ChildLabelData) -> Unit)
): Chip {
    val chip = layout.inflate(
        LayoutRes.view_chip_preset_tag,
        rootView,
        false
    ) as Chip
    chip.text = label.text
    chip.id = label.id.toInt()
    chip.tag = label
    chip.setOnCloseIconClickListener { view ->
        removeChipAndNotify(
            rootView,
            callback,
            label,
            view
        )
    }
    chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(color))
    return chip
}

private fun removeChipAndNotify(
    rootView: ViewGroup,
    callback: (ChildLabelData) -> Unit,
    label: ChildLabelData,
    view: View
) {
    // The view is removed before the callback runs, so the callback sees rootView without this
    // chip.
    rootView.removeView(view)
    callback.invoke(label)
}

fun getRandomList(size: Int, take: Int): Set<Int> {
    LogUtil.i("getRandomList","total size:$size")
    val randomInts =  mutableSetOf<Int>()
    // Below five items, every index is returned whatever take is. For example, size 3 and take 1
    // gives {0, 1, 2}, and size 0 gives an empty set.
    if (size < 5) {
        for (i in 0 until size) {
            randomInts.add(i)
        }
        LogUtil.i("getRandomList:", "result size:" + randomInts.size)
        return randomInts
    }
    val seq = generateSequence { Random.nextInt(0 until size) }
    // no more distinct values than the range holds, otherwise the sequence never ends
    val distinctInts = seq.distinct().take(minOf(take, size)).toSet()
    LogUtil.i("getRandomList:", "randomInts.size: " + distinctInts.size)
    return distinctInts
}

/**
 * Unlike getRandomList, this has no small-size shortcut. Size 3 and take 4 is capped to three
 * draws of distinct values, so it returns {0, 1, 2} in random order. Size 0 yields an empty set
 * without drawing.
 */
fun getRandomDistinctIndices(size: Int, take: Int): Set<Int> {
    val seq = generateSequence { Random.nextInt(0 until size) }
    // no more distinct values than the range holds, otherwise the sequence never ends
    return seq.distinct().take(minOf(take, size)).toSet()
}
