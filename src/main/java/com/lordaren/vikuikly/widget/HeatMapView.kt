/*
 * Renders a calendar-style heat map as one centered row of columns, one for each list in
 * attr.groups. Each column has an optional month label on top, then one 30×30 cell for each entry.
 * A cell shows the day of month from the entry's epoch-seconds time and is shaded by its count
 * through levelColor. createAttr supplies the TitledGroupAttr that holds groups, and createEvent
 * supplies a plain ComposeEvent.
 */
package com.lordaren.vikuikly.widget

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeEvent
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.layout.Column
import com.tencent.kuikly.core.views.layout.Row
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import app.event.TitledGroupAttr

class HeatMapView : ComposeView<TitledGroupAttr, ComposeEvent>() {

    override fun body(): ViewContainer<*, *>.() -> Unit {
        // Inside the DSL lambdas below, this refers to each builder rather than to HeatMapView, so
        // the view is kept here to reach attr and levelColor.
        val ctx = this
        return {
            View {
                attr {
                    overflow(true)
                    backgroundColor(Color.WHITE)
                }

                Row {
                    attr {
                        allCenter()
                    }

                    ctx.attr.groups.forEachIndexed { index, heatDataList ->
                        Column {
                            attr {
                                allCenter()
                            }

                            Text {
                                // The label comes from the column's last entry, so an empty group
                                // or a last entry with time 0 leaves it blank.
                                val lastData = heatDataList.lastOrNull()
                                var month = ""
                                if (lastData != null && lastData.time != 0L) {
                                    // time is read as epoch seconds and converted in the device's
                                    // default zone, so the month and day shown can shift with the
                                    // zone.
                                    val dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(lastData.time), ZoneId.systemDefault())
                                    // Label the column with its month when it holds the first days of that month
                                    if (dateTime.dayOfMonth <= 7 || index == 0) {
                                        month = "${dateTime.monthValue}月"
                                    }
                                }
                                attr {
                                    lines(1)
                                    fontSize(10f)
                                    height(20f)
                                    text(month)
                                }
                            }

                            heatDataList.forEach { heatData ->
                                Text {

                                    // An entry with time 0 gets an empty cell, but the cell is
                                    // still colored by its count.
                                    val day = if (heatData.time != 0L) {
                                        LocalDateTime.ofInstant(Instant.ofEpochSecond(heatData.time), ZoneId.systemDefault()).dayOfMonth.toString()
                                    } else {
                                        ""
                                    }
                                    attr {
                                        margin(1f)
                                        textAlignCenter()
                                        text(day)
                                        lineHeight(30f)
                                        size(30f, 30f)
                                        backgroundColor(ctx.levelColor(heatData.count))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a count into four red opacity bands of ten. For example, 15 falls in 10..19 and gets
     * alpha 0.5. Zero, negative counts and anything from 40 up get the fallback color.
     */
    private fun levelColor(level: Int): Color {
        return if (level in 1..9) {
            Color(0xFF0000L, 0.25f)
        } else if (level in 10..19) {
            Color(0xFF0000L, 0.5f)
        } else if (level in 20..29) {
            Color(0xFF0000L, 0.75f)
        } else if (level in 30..39) {
            Color(0xFF0000L, 1.0f)
        } else {
            Color(0x33000000L)
        }
    }

    override fun createEvent(): ComposeEvent {
        return ComposeEvent()
    }

    override fun createAttr(): TitledGroupAttr {
        return TitledGroupAttr()
    }
}
