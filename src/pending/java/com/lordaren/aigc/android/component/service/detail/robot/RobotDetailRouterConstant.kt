package com.lordaren.aigc.android.component.service.detail.robot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class RobotDetailRouterConstant {

    companion object {

        /**
         * Parcelable so these robot display fields can be passed in a Bundle when navigating to
         * the detail page.
         */
        @Parcelize
        data class ArgsDetailInfoTransition(
            val robotName: String,
            val tag: String,
            val enTag: String,
            val desc: String,
            val cover: String
        ) : Parcelable

    }
}
