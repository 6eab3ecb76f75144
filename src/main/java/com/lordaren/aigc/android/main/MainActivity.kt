package com.lordaren.aigc.android.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.lordaren.aigc.android.main.widget.MainTabLayout
import com.lordaren.aigc.android.main.widget.MainTabView
import com.lordaren.karaoke_valmetia.module.facade.ChatFacadeFragment
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.virtual.idol.android.R
import router.Router

/**
 * The main screen: the chat (0), explore (1) and mine (2) tabs over one fragment container. The
 * splash, the scheme's chatTab/exploreTab/mineTab and a language change open it; the Long extra
 * "tab" picks the tab (0 when absent).
 */
@Route(path = "/business_main/main")
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = findViewById<MainTabLayout>(R.id.main_tab_layout)!!
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first tab added selects itself; that selection is skipped, so the "tab" extra picks.
        tabs.defaultSelectTab = true
        for (title in intArrayOf(R.string.main_tab_chat, R.string.main_tab_explore, R.string.main_tab_mine)) {
            tabs.addTab(tabs.newTab().setCustomView(MainTabView(this).apply { setTitle(getString(title)) }))
        }
        tabs.getTabAt(intent.getLongExtra("tab", 0L).toInt())?.select()
    }

    private fun showTab(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = if (position == 0) ChatFacadeFragment() else TAB_ROUTES[position]?.let { Router.getInstance().build(it).navigation() as Fragment }
        if (fragment != null) {
            transaction.replace(R.id.main_fragment_container, fragment)
        } else {
            supportFragmentManager.findFragmentById(R.id.main_fragment_container)?.let { transaction.remove(it) }
        }
        transaction.commit()
    }

    companion object {
        // The chat tab's ChatFacadeFragment has no route: it is made directly.
        private val TAB_ROUTES = arrayOf(null, "/evvivoModule/exploretab/fragment", "/evvivoModule/maintab/fragment")
    }
}
