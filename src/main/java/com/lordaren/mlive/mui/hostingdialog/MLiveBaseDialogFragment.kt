/*
 * Switches the dialog between a side panel and a bottom sheet when the orientation changes.
 * Landscape docks it to the end edge with square corners and a sliding animation, and any other
 * orientation docks it to the bottom with 30-pixel top corners and a rise-up animation.
 */
package com.lordaren.mlive.mui.hostingdialog

import android.content.res.Configuration
import android.view.Gravity
import com.lordaren.virtual.idol.android.R

abstract class MLiveBaseDialogFragment : BaseDialogFragment() {

    companion object {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout()
        } else {
            applyPortraitLayout()
        }
    }

    fun applyLandscapeLayout(){
        setGravity(Gravity.END)
        setCorners(0f, 0f, 0f, 0f)
        setWindowAnimations(R.style.DFMLiveDialogSlidingStyle)
    }

    fun applyPortraitLayout(){
        setGravity(Gravity.BOTTOM)
        setCorners(30f, 30f, 0f, 0f)
        setWindowAnimations(R.style.DFMLiveDialogRiseUpStyle)
    }


}
