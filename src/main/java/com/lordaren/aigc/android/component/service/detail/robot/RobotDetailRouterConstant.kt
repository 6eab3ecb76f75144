/*
 * Carries the robot name, tags, description and cover to the robot detail screen as one
 * Parcelable. The five strings travel as a single string list and are read back by position.
 */
package com.lordaren.aigc.android.component.service.detail.robot

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class RobotDetailRouterConstant {

    companion object {

        @Parcelize
        data class ArgsDetailInfoTransition(
            val robotName: String,
            val tag: String,
            val enTag: String,
            val desc: String,
            val cover: String
        ) : Parcelable {
            // Written by hand: the build has no parcelize compiler plugin.
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The list order fixes the indices that createFromParcel reads. Change both
                // together, or the fields come back swapped.
                dest.writeStringList(listOf(robotName, tag, enTag, desc, cover))
            }

            companion object CREATOR : Parcelable.Creator<ArgsDetailInfoTransition> {
                override fun createFromParcel(source: Parcel): ArgsDetailInfoTransition =
                    source.createStringArrayList()!!.let { ArgsDetailInfoTransition(it[0], it[1], it[2], it[3], it[4]) }

                override fun newArray(size: Int) = arrayOfNulls<ArgsDetailInfoTransition>(size)
            }
        }

    }
}
