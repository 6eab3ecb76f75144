/*
 * Shows a debug screen whose switches and text fields read and write the stored Evvivo debug
 * settings in EvvivoDebugSharePreferencesManager. onCreate only sets up the layout, and
 * refreshSettings runs on every onResume to reload the stored values into the views and attach the
 * listeners. One onClick handles all buttons. It opens the container route with a URL built from
 * the typed query, deletes bundle caches, or lists the asset, cache and h5 bundle versions in a
 * dialog.
 */
package com.lordaren.modular.component.evvivo.ui


import com.lordaren.virtual.idol.android.R
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import com.lordaren.modular.component.framework.ui.BaseActivity
import hippyutil.FileCleaner
import telriren.EvvivoGlobal
import kk.design.KKSwitch
import kk.design.compose.KKTitleBar
import router.Router

/**
 * Debug page for Evvivo bundles. It edits the stored debug switches, opens a module from a query
 * string, and shows or clears bundle caches.
 */
@Route(path = "/evvivoComponent/debug")
class EvvivoDebugActivity : BaseActivity(), View.OnClickListener {

    companion object {

        /**
         * Closes the page from the title bar's navigation icon. The activity is passed in because
         * companion functions have no instance.
         */
        private fun onBackClick(
            it: EvvivoDebugActivity,
            v: View
        ) {
           it.finish()
        }

        /**
         * Each switch handler ignores the button and writes the new state through the manager's
         * setter, which updates its cached field and persists it with apply().
         */
        private fun onDebugStatusChanged(
            v: CompoundButton,
            isChecked: Boolean
        ) {
            EvvivoDebugSharePreferencesManager.debugStatus = isChecked
        }

        private fun onToastSwitchChanged(
            v: CompoundButton,
            isChecked: Boolean
        ) {
            EvvivoDebugSharePreferencesManager.downloadSuccessTip = isChecked
        }

        private fun onForceDownloadChanged(
            v: CompoundButton,
            isChecked: Boolean
        ) {
            EvvivoDebugSharePreferencesManager.forceDownloadLastBundle = isChecked
        }
    }

    /**
     * Runs on each resume, so both text fields are reset to the stored values and any text typed
     * but not acted on is replaced. Setting isChecked before attaching a switch listener means the
     * first pass does not write the loaded value back.
     */
    private fun refreshSettings() {
        findViewById<KKTitleBar>(R.id.evvivo_debug_title_bar)!!.setNavigationOnClickListener {
            onBackClick(this, it)
        }

        findViewById<EditText>(R.id.input_evvivo_url)!!.setText(EvvivoDebugSharePreferencesManager.moduleInfo)
        findViewById<Button>(R.id.debug_evvivo_module)!!.setOnClickListener(this)
        findViewById<Button>(R.id.jump_evvivo_module)!!.setOnClickListener(this)

        findViewById<KKSwitch>(R.id.evvivo_debug_status_switch)!!.isChecked =
            EvvivoDebugSharePreferencesManager.debugStatus
        findViewById<KKSwitch>(R.id.evvivo_debug_status_switch)!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onDebugStatusChanged(buttonView, isChecked)
        }

        findViewById<KKSwitch>(R.id.toast_download_success_switch)!!.isChecked =
            EvvivoDebugSharePreferencesManager.downloadSuccessTip
        findViewById<KKSwitch>(R.id.toast_download_success_switch)!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onToastSwitchChanged(buttonView, isChecked)
        }

        findViewById<KKSwitch>(R.id.force_download_last_switch)!!.isChecked =
            EvvivoDebugSharePreferencesManager.forceDownloadLastBundle
        findViewById<KKSwitch>(R.id.force_download_last_switch)!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onForceDownloadChanged(buttonView, isChecked)
        }

        findViewById<EditText>(R.id.clear_cache_bundle_name)!!.setText(EvvivoDebugSharePreferencesManager.clearModule)
        findViewById<Button>(R.id.query_cache_version)!!.setOnClickListener(this)
        findViewById<Button>(R.id.clear_cache)!!.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evvivo_debug)
        setStatusBarLightMode(true)

        findViewById<KKTitleBar>(R.id.evvivo_debug_title_bar)!!.setImmerseStatusBar(false)
    }

    override fun onResume() {
        super.onResume()
        this.refreshSettings()
    }

    /**
     * A null view or any id besides the four buttons wired in refreshSettings matches no branch
     * and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.debug_evvivo_module -> {
                EvvivoDebugSharePreferencesManager.moduleInfo =
                    findViewById<EditText>(R.id.input_evvivo_url)!!.text.toString()
                val jumpUrl = "https://host.example?${findViewById<EditText>(R.id.input_evvivo_url)!!.text}&dev=1"
                Router.getInstance().build("/evvivoModule/container")
                    .withString("jumpUrl", jumpUrl)
                    .navigation()
            }
            R.id.jump_evvivo_module -> {
                EvvivoDebugSharePreferencesManager.moduleInfo =
                    findViewById<EditText>(R.id.input_evvivo_url)!!.text.toString()
                val jumpUrl = "https://host.example?${findViewById<EditText>(R.id.input_evvivo_url)!!.text}"
                Router.getInstance().build("/evvivoModule/container")
                    .withString("jumpUrl", jumpUrl)
                    .navigation()
            }
            R.id.clear_cache -> {
                val text = findViewById<EditText>(R.id.clear_cache_bundle_name)!!.text.toString()
                // Only an empty field means no name, so whitespace is passed on as a bundle name.
                // Clearing everything leaves the stored clearModule unchanged, so the previous
                // name comes back on the next resume.
                if (text.isEmpty()) {
                    // 未指定包名时清理整个缓存目录
                    FileCleaner.deletePath(EvvivoGlobal.evvivoCachePath)
                } else {
                    EvvivoDebugSharePreferencesManager.clearModule = text
                    EvvivoHelper.deleteBundleCache(text)
                }
            }
            R.id.query_cache_version -> {
                val assetMap = EvvivoHelper.getAssetBundleMap()
                val cacheMap = EvvivoHelper.getCacheBundleVersions()
                val h5Map = EvvivoHelper.getH5BundleVersions()
                val sd = StringBuilder()
                sd.append("asset包:\n")
                // Each section lists its map's keys sorted, so entries appear in the same order on
                // every query.
                assetMap.keys.sorted().forEach { item ->
                    sd.append("$item: ${assetMap[item]}\n")
                }

                sd.append("\n\n缓存包:\n")
                cacheMap.keys.sorted().forEach { item ->
                    sd.append("$item: ${cacheMap[item]}\n")
                }

                sd.append("\n\nh5包:\n")
                h5Map.keys.sorted().forEach { item ->
                    sd.append("$item: ${h5Map[item]}\n")
                }

                // The text goes into an inflated layout rather than a dialog message. Inflating
                // with a null root leaves the layout params to the dialog.
                val view = layoutInflater.inflate(R.layout.dialog_project_version, null, false)
                val versionTv = view.findViewById<TextView>(R.id.project_version)!!
                versionTv.text = sd.toString()
                AlertDialog.Builder(this).setTitle("包版本信息")
                    .setView(view)
                    .create().show()
            }
        }
    }
}
