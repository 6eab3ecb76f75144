/*
 * Second demo page, reached by router path from DemoFrameworkFragment. It shows its own name
 * together with the "from" argument passed by the opener. It also empties its view cache map
 * whenever its view is destroyed.
 */
package com.lordaren.aigc.android.business.debug.common.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseFragment
import app.res5.LayoutIds
import app.res5.ViewIds

@Route(path = DemoFrameworkSecondFragment.PATH)
class DemoFrameworkSecondFragment : BaseFragment() {
    private val viewCache = mutableMapOf<Int, View>()
    companion object {
        const val PATH = "/business_debug/framework/secondfragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewDefault = safeInflate(inflater, LayoutIds.demo_framework_second_layout)
        // Without arguments, or without the "from" key, the label shows "From:null".
        val from = arguments?.getString("from")
        val tv = viewDefault.findViewById<TextView>(ViewIds.framework_tv)!!
        tv.text = "Fragment:DemoFrameworkSecondFragment" + "\n\n" + "From:$from"
        return viewDefault
    }

    override fun pageId(): String {
        return "DemoFrameworkSecondFragment"
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
