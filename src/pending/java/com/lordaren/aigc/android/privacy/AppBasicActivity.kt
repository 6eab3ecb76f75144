/*
 * Shows a restricted screen in which an ExploreFragment flagged with APP_BASIC_MODE fills the
 * container. Tapping the full-app view opens the privacy agreement dialog. Only on agreement is
 * the agreement recorded, the splash activity started and this activity finished, while declining
 * leaves the user here.
 */
package com.lordaren.aigc.android.privacy

import agreement.PrivacyAgreementHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lordaren.aigc.android.business.explore.ExploreFragment
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.splash.VirtualIdolSplashActivity
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.virtual.idol.android.databinding.ActivityAppBasicBinding

class AppBasicActivity : BaseActivity() {

    /**
     * Lazy so that inflation waits until onCreate, when the activity's context is attached.
     */
    private val viewBindingLazy = lazy {
        ActivityAppBasicBinding.inflate(LayoutInflater.from(this))
    }

    private val viewBinding get() = viewBindingLazy.value

    /**
     * The fragment is built once per activity instance and given its arguments before it is
     * attached.
     */
    private val exploreFragmentLazy = lazy {
        val exploreFragment = ExploreFragment()
        exploreFragment.arguments = Bundle().apply {
            putBoolean("APP_BASIC_MODE", true)
        }
        exploreFragment
    }

    private val exploreFragment get() = exploreFragmentLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // with brings the onClick extension from ViewExtensions into scope.
        with(ViewExtensions) {
            viewBinding.fullAppView.onClick {
                PrivacyAgreementHelper.showAgreementDialog(this@AppBasicActivity) { agree ->
                    if (agree) {
                        PrivacyAgreementHelper.onPrivacyAgreed(application)
                        startActivity(Intent(this@AppBasicActivity, VirtualIdolSplashActivity::class.java))
                        finish()
                    }
                }
            }
        }
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the risk of losing it on restore.
        supportFragmentManager.beginTransaction()
            .replace(viewBinding.fragmentContainer.id, exploreFragment)
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarLightMode(true)
    }
}
