/*
 * Pager adapter over a fixed list of prebuilt views. Each page's key object is the view itself, so
 * isViewFromObject compares by identity.
 */
package com.lordaren.modular.component.upload.album.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** Shows a chooser's page views in its pager, one page each. */
class PhotoViewPagerAdapter(private val pages: List<View>) : PagerAdapter() {
    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        pages[position].also { if (it.parent == null) container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
