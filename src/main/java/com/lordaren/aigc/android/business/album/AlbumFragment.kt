/*
 * Runs a test screen whose three buttons insert a generated image record, list every record and
 * delete the last listed one through IAlbumService, printing each result in the status TextView.
 * onCreateView inflates the binding that onViewCreated then wires up. Each handler launches a
 * coroutine in lifecycleScope, awaits the suspend call and writes through findCachedView, whose
 * cache onDestroyView empties.
 */
package com.lordaren.aigc.android.business.album


import com.lordaren.virtual.idol.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.business.album.databinding.FragmentAlbumBinding
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.service.album.IAlbumService
import com.lordaren.modular.component.framework.ui.BaseFragment
import kotlinx.coroutines.launch

@Route(path = "/business_album/fragment/list")
class AlbumFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var viewBinding: FragmentAlbumBinding

    private val viewCache = mutableMapOf<Int, View>()

    // Looks a view up once and caches it until the view is destroyed
    private fun findCachedView(@IdRes id: Int): View? {
        viewCache[id]?.let { return it }
        // Returns null without caching when there is no view yet or the id is not in it, so a
        // later call tries the lookup again.
        return view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    override fun pageId(): String = "Album"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentAlbumBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setDebouncedClickListener is an extension brought into scope by with(ViewExtensions).
        with(ViewExtensions) {
            viewBinding.insertButton.setDebouncedClickListener {
                lifecycleScope.launch {
                    val timestamp = System.currentTimeMillis()
                    // The timestamp makes path and prompt differ per tap; insertImage replaces the
                    // 0L first value with the id the DAO returns, or returns null.
                    val insertResult = IAlbumService.getInstance().insertImage(
                        IAlbumService.ImageDataWrapper(
                            0L,
                            "filePath:$timestamp",
                            720,
                            1280,
                            "prompt:$timestamp"
                        )
                    )
                    (findCachedView(R.id.statusView) as TextView).text = "insert\n$insertResult"
                }
            }
            viewBinding.queryAllButton.setDebouncedClickListener {
                lifecycleScope.launch {
                    val images = IAlbumService.getInstance().getAllImages()
                    val resultString = buildString {
                        append("queryAll\n")
                        images.forEach {
                            append(it)
                            append("\n\n")
                        }
                    }
                    (findCachedView(R.id.statusView) as TextView).text = resultString
                }
            }
            viewBinding.deleteButton.setDebouncedClickListener {
                lifecycleScope.launch {
                    val albumService = IAlbumService.getInstance()
                    // The last element of the full list is the one deleted; an empty album writes
                    // a message instead.
                    val lastImage = albumService.getAllImages().lastOrNull()
                    if (lastImage == null) {
                        (findCachedView(R.id.statusView) as TextView).text = "deleteImage\ndelete nothing"
                    } else {
                        val deleteResult = IAlbumService.getInstance().deleteImage(lastImage)
                        (findCachedView(R.id.statusView) as TextView).text = "deleteImage\n$deleteResult"
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views stops a recreated view from reusing views of the old hierarchy.
        viewCache.clear()
    }

    companion object
}
