/*
 * Shows the user's blacklist as a vertical list with a back button and per-row removal.
 * onViewCreated builds the list and adapter, then creates the view model and subscribes to it,
 * then requests data. Removal takes two steps: a row click records its index and asks the view
 * model to remove the user, and only a true removal result drops that row and shows a toast.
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
import com.lordaren.aigc.android.business.mine.adapter.BlackListAdapter
import com.lordaren.aigc.android.business.mine.viewmodel.BlacklistViewModel
import com.lordaren.modular.component.framework.ui.BaseFragment
import app.context2.AppContext
import app.res3.StringIds
import com.lordaren.virtual.idol.android.R
import com.lordaren.modular.common.base.util.ToastUtils as ToastUtil
import zenlaren.RelationUserInfo

@Route(path = "/mine/fragment/blacklist")
class BlackListFragment : BaseFragment() {

    companion object {}

    private lateinit var recyclerView: RecyclerView
    private lateinit var root: View
    private lateinit var viewModel: BlacklistViewModel
    private lateinit var adapter: BlackListAdapter
    /**
     * Index of the row whose removal is pending. It stays -1 until a remove click stores one and
     * is read back when removeState reports true.
     */
    private var selectedIndex: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.layout_mine_blacklist, null)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the observers use the adapter built here, and loadBlacklist needs
        // viewModel, a lateinit that is only assigned in observeData.
        initRecyclerView()
        observeData()
        loadBlacklist()
    }

    private fun observeData() {
        viewModel = BlacklistViewModel()

        viewModel.apply {
            blacklistData.observe(viewLifecycleOwner) {
                // A response with an empty data list leaves the adapter unchanged, so an empty
                // reload keeps the rows already shown.
                if (it.data.isNotEmpty()) {
                    adapter.addBlacklist(it)
                }
            }
            removeState.observe(viewLifecycleOwner) {
                // A false result does nothing, so there is no toast and the row stays.
                if (it) {
                    ToastUtil.showTextToast(AppContext.getContext().getString(StringIds.success_to_remove_from_blacklist))
                    adapter.removeItem(selectedIndex)
                }
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView = root.findViewById(R.id.mine_blacklist_container)!!
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        adapter = BlackListAdapter()
        recyclerView.adapter = adapter
        adapter.setRemoveListener(object : BlackListAdapter.RemoveListener {
            override fun onRemove(user: RelationUserInfo, index: Int) {
                // Stored before the request so the removeState observer knows which row to drop
                // once removal succeeds.
                selectedIndex = index
                viewModel.removeBlacklist(user)
            }
        })
        adapter.setMoreClickListener(object : BlackListAdapter.MoreClickListener {
            override fun onMoreClick() {
                // New rows reach the adapter only through the blacklistData observer, not from
                // this call.
                reloadBlacklist()
            }
        })

        // requireView() works here because this runs from onViewCreated, after onCreateView has
        // returned the view.
        requireView().findViewById<ImageView>(R.id.mine_blacklist_back)!!
            .setOnClickListener {
                finishOnBack(it)
            }
    }

    private fun finishOnBack(view: View) {
        activity?.finish()
    }

    private fun reloadBlacklist() {
        loadBlacklist()
    }

    private fun loadBlacklist() {
        viewModel.refreshBlacklistData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun pageId(): String {
        return "BlackListFragment"
    }
}
