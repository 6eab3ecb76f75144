/*
 * Runs the avatar loading screen. It plays a PAG label animation whose text slots are filled from
 * labelList, topped up with preset labels when there are fewer than four. It also observes the
 * view model's avatar data while resumed. All lateinit fields must be set before onViewCreated,
 * which initializes the view model, loads the animation and commits the selected tags. Each time
 * the fragment is shown again, the tags are recommitted with currentIndex. Pausing detaches the
 * observer and stops the animation, and resuming reattaches and replays.
 */
package com.lordaren.aigc.android.business.create.idol.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.CreateIdolBaseFragment
import com.lordaren.aigc.android.business.create.idol.data.getRandomDistinctIndices
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolRepository
import com.lordaren.aigc.android.business.create.idol.viewmodel.CreateIdolAvatarViewModel
import java.util.ArrayList
import java.util.TimerTask
import appcontext.AppContextHolder
import labels.ChildLabelData
import labels.LabelPresets
import coroutine.IoCoroutineScope
import avatar.AvatarHolder
import org.libpag.PAGFile
import org.libpag.PAGView
import idolres.IdResources
import idolres.LayoutRes

class CreateIdolAvatarFragment : CreateIdolBaseFragment<ArrayList<AvatarHolder>>() {
    companion object {


    }

    /**
     * Every lateinit here is read during onViewCreated. An unset one throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var labelFilePath: String
    lateinit var labelSource: IoCoroutineScope
    lateinit var repository: VirtualIdolRepository
    private var labelView: PAGView? = null
    private var startTime: Long = 0
    lateinit var labelList: ArrayList<ChildLabelData>
    var currentIndex: Int = 0
    /**
     * Any task stored here is cancelled and cleared on back press and in onDestroy.
     */
    var timeoutTask: TimerTask? = null
    var hidden = false

    lateinit var viewModel: CreateIdolAvatarViewModel
    lateinit var observer: Observer<ArrayList<AvatarHolder>>

    /**
     * The view model is initialized with the scope and repository before observation starts. The
     * observer is tied to the view lifecycle, so this can only run once the view exists.
     */
    @SuppressLint("FragmentLiveDataObserve")
    fun observeViewModel() {
        viewModel.initialize(labelSource, repository)
        viewModel.avatarData.observe(this.viewLifecycleOwner, observer)
    }

    /**
     * This builds at most four texts. With four or more labels it takes the first four, and a
     * label whose text is null is skipped, so the list may be shorter.
     */
    fun fillLabelTexts(labelFile: PAGFile) {
        val list = ArrayList<String>()
        for (i in 0..3) {
            if (labelList.size >= 4) {
                labelList[i].let {
                    it.text?.let {
                        list.add(it)
                    }
                }
            } else {
                // 标签数目不够，就选取默认标签补充
                if (i < labelList.size) {
                    labelList[i].let {
                        it.text?.let {
                            list.add(it)
                        }
                    }
                } else {
                    // The presets are drawn from indices 0 to 2 only. With two labels, this adds
                    // two distinct presets, giving four texts. With no labels, the draw is capped
                    // at three, so only three presets fill the list. The loop stops after this
                    // single top-up.
                    val index = getRandomDistinctIndices(3, 4 - labelList.size)
                    index.forEach {
                        list.add(LabelPresets.Companion.defaultLabels()[it])
                    }
                    break
                }
            }
        }
        replaceLabelTexts(labelFile, list)
    }

    /**
     * Text slot i gets text[i] for i below both numTexts and text.size. Extra slots keep their
     * original text, and extra strings are ignored. A null file is a no-op.
     */
    fun replaceLabelTexts(pagFile: PAGFile?, text: ArrayList<String>) {
        LogUtil.i("CreateIdolLoadingFragment", "editText ${text}")
        if (pagFile == null) {
            return
        }
        if (pagFile.numTexts() > 0) {
            for (i in 0 until pagFile.numTexts()) {
                LogUtil.i(
                    "CreateIdolLoadingFragment",
                    "pagFileNum:${pagFile.numTexts()}  i:$i"
                )
                if (i >= text.size) {
                    break
                }
                // Each slot's text data is edited and then written back with replaceText, so the
                // change appears in the composition.
                var textData = pagFile.getTextData(i)
                textData.text = text[i]
                pagFile.replaceText(i, textData)
            }
        }
    }

    override fun onBackPressed(): Boolean {

        timeoutTask?.cancel()
        timeoutTask = null

        return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        timeoutTask?.cancel()
        timeoutTask = null
    }

    /**
     * startTime is set only here, when the fragment becomes visible again. The tags are then
     * recommitted so the view model works from the current labelList and currentIndex.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        LogUtil.i("CreateIdolLoadingFragment", "onHiddenChanged: $hidden")
        this.hidden = hidden
        if (!hidden) {
            startTime = System.currentTimeMillis()

            viewModel.commitSelectedTags(currentIndex, labelList)
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, avatar updates are not delivered. LiveData delivers the latest value when
        // onResume observes again.
        viewModel.avatarData.removeObserver(observer)
        labelView?.stop()
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onViewCreated, which has already observed. LiveData ignores
        // re-adding the same observer with the same owner.
        viewModel.avatarData.observe(this.viewLifecycleOwner, observer)
        labelView?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must come first so that labelView exists for loadLabelAnimation.
        // observeViewModel runs before refreshData so the observer is attached before the tags are
        // committed.
        bindViews(view)

        observeViewModel()
        loadLabelAnimation()
        refreshData()
    }

    fun loadLabelAnimation() {
        // The texts are replaced before setComposition, so the animation starts with the label
        // texts in place.
        val labelFile = PAGFile.Load(AppContextHolder.getAssets(), labelFilePath)
        fillLabelTexts(labelFile)
        labelView?.setComposition(labelFile)
        labelView?.setRepeatCount(0)
        labelView?.play()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes.fragment_create_idol_loading, container, false)
    }

    fun bindViews(view: View) {
        labelView = view.findViewById(IdResources.create_idol_pag_label)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun pageId(): String = "CreateIdolLoadingFragment"

    fun refreshData() {

        // This commits the same currentIndex and labelList that onHiddenChanged sends when the
        // fragment is shown again.
        viewModel.commitSelectedTags(currentIndex, labelList)

    }
}
