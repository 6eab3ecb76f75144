/*
 * Lists the user's messages vertically and feeds the adapter from the view model's message data. A
 * clicked item is opened through MsgSchemeClickHandler. onViewCreated sets up the adapter first,
 * then the view model with its observer and the back button, then makes the first load. The
 * adapter's more control reloads through the same path.
 */
package com.lordaren.aigc.android.business.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.business.mine.adapter.MsgAdapter
import com.lordaren.aigc.android.business.mine.viewmodel.MsgViewModel
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.virtual.idol.android.R

@Route(path = "/mine/fragment/msg")
class MsgFragment : BaseFragment() {

    companion object {

    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var root: View
    private lateinit var viewModel: MsgViewModel
    private lateinit var adapter: MsgAdapter

    /**
     * Both listeners are created with the fragment so they can be passed to the MsgAdapter
     * constructor in initRecyclerView.
     */
    private val itemClickHandler: MsgSchemeClickHandler = MsgSchemeClickHandler()
    private val adapterListener = object : MsgAdapter.MoreClickListener {
        override fun onMoreClick() {
            refreshList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.layout_mine_msg, null)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        observeData()
        loadMessages()
    }

    private fun observeData() {
        viewModel = MsgViewModel()

        viewModel.apply {
            msgData.observe(viewLifecycleOwner) {
                // Every emission is passed to the adapter with no filtering.
                adapter.addData(it)
            }
        }
        // requireView() is valid here because observeData is only called from onViewCreated.
        requireView().findViewById<ImageView>(R.id.mine_msg_back)!!.setOnClickListener {
            finishOnBack(it)
        }
    }

    private fun initRecyclerView() {
        recyclerView = root.findViewById(R.id.mine_msg_container)!!
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        adapter = MsgAdapter(itemClickHandler, adapterListener)
        recyclerView.adapter = adapter
    }

    private fun refreshList() {
        loadMessages()
    }

    private fun finishOnBack(view: View) {
        finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun pageId(): String {
        return "MsgFragment"
    }

    /**
     * This is public, but viewModel is a lateinit assigned in observeData. Calling this before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    fun loadMessages() {
        viewModel.refreshMsgData()
    }

}
