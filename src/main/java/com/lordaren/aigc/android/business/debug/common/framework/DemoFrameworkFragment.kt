/*
 * Shows a demo page that prints which page opened it, read from the "from" argument. A button
 * opens DemoFrameworkSecondFragment through startFragment and passes this fragment's name under
 * the same "from" key. The view cache map is emptied in onDestroyView, after the base class has
 * handled the view's teardown.
 */
package com.lordaren.aigc.android.business.debug.common.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseFragment
import app.res5.LayoutIds
import app.res5.ViewIds

@Route(path = DemoFrameworkFragment.PATH)
class DemoFrameworkFragment : BaseFragment() {
    private val viewCache = mutableMapOf<Int, View>()
    companion object {
        const val PATH = "/business_debug/framework/fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewDefault = safeInflate(inflater, LayoutIds.demo_framework_layout)
        // Null when there are no arguments or the key is absent; the text then reads "From:null".
        val from = arguments?.getString("from")
        val tv = viewDefault.findViewById<TextView>(ViewIds.framework_tv)!!
        tv.text = "Fragment:DemoFrameworkFragment" + "\n\n" + "From:$from"
        viewDefault.findViewById<Button>(ViewIds.framework_btn)!!.setOnClickListener {
            openSecondFragment(it)
        }
        return viewDefault
    }

    override fun pageId(): String {
        return "DemoFrameworkFragment"
    }

    private fun openSecondFragment(view: View?) {
        val b = Bundle()
        // The key must match the one the second fragment reads in its onCreateView.
        b.putString("from", "DemoFrameworkFragment")
        startFragment(DemoFrameworkSecondFragment.PATH, b)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
