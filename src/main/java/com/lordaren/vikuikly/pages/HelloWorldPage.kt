/*
 * A Kuikly page that stacks a greeting, an image, a heat map of generated daily values, a counter
 * button and a reactive list. The heat map data flows from generateTimestamps into buildWeekRows,
 * which pads and groups it into Monday-first rows of seven. counter and list are observable state,
 * so bumping counter in the button handler re-renders its title, and each list entry becomes one
 * vfor child. created seeds the list with "0".."9", and pageDidAppear then appends "11".
 */
package com.lordaren.vikuikly.pages

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import app.event.HeatData
import app.event.addHeatMap
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.collection.ObservableList
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.base.bridgeModule
import kotlin.random.Random

// 注意该Page的定义，Page使用@Page注解进行定义, 必须继承Pager
@com.tencent.kuikly.core.annotations.Page("HelloWorld")
internal class HelloWorldPage: BasePager() {

    private var uiState : Int by observable(0)

   // state value  必须加 by observable() 表示状态变化时会导致页面重新渲染
    private var counter : Int by observable(0)

    // 定义一个可观察的列表，在渲染数据为列表时需要使用该列表，否则页面不会重新渲染
    private val list : ObservableList<String> by observableList()

    /**
     * Steps from start to end in 30-hour (108000 s) jumps, giving 87 items, each with a random
     * value from 0 to 39 because the upper bound of nextInt is exclusive.
     */
    fun generateTimestamps(): List<HeatData> {

        // 起始时间戳（单位:秒）
        val startTimestamp = 1633702400L

        // 结束时间戳（单位:秒）
        val endTimestamp = 1643082400L

        // 递增值（30小时，单位:秒）
        val increment = 60L * 60 * 30

        // 生成时间戳列表
        val timestamps = (startTimestamp..endTimestamp step increment).map { timestamp ->
            HeatData(timestamp, Random.nextInt(0, 40))
        }

        return timestamps
    }

    /**
     * Expects a non-empty list in ascending time order, since first() throws on an empty list.
     * Every returned row holds exactly seven entries: rows are only replaced once they reach
     * seven, and the last row is padded.
     */
    fun buildWeekRows(timestamps: List<HeatData>): List<List<HeatData>> {
        // 每行按周(7天)组织数据
        val weekRows = mutableListOf<MutableList<HeatData>>()
        // DayOfWeek ordinals run from Monday = 0 to Sunday = 6 in the system zone. A Thursday
        // start gives 3 leading placeholders, so the first item lands in the fourth column.
        val firstPos = LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamps.first().time), ZoneId.systemDefault()).dayOfWeek.ordinal
        // 无效数据
        val invalidList = MutableList(firstPos) { HeatData() }
        val firstWeek = mutableListOf(*invalidList.toTypedArray())
        weekRows.add(firstWeek)

        var currentRow = firstWeek
        var previousDate: LocalDateTime? = null
        var currentItem: HeatData
        for (i in timestamps.indices) {

            // The count is checked only at the start of each item. Rows opened later in the same
            // iteration are still filled, so the total can pass ten.
            if (weekRows.size >= 10) break

            // 获取日期信息
            currentItem = timestamps[i]
            val currentDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(currentItem.time), ZoneId.systemDefault())

            // 检查是否需要创建新的一行（一周）
            // 如果当前行已经有7天，则创建新的一行
            if (currentRow.size == 7) {
                currentRow = mutableListOf()
                weekRows.add(currentRow)
            }

            // 填充日期之间的缺失日期
            if (i > 0) {
                previousDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamps[i - 1].time), ZoneId.systemDefault())
                // Gap between consecutive items in calendar days. Days 40 and 43 give 3, so two
                // placeholders are inserted, at +1 and +2 days after the previous item.
                val fillEmpty = ChronoUnit.DAYS.between(previousDate.toLocalDate(), currentDate.toLocalDate()).toInt()
                if (fillEmpty > 1) {
                    // With 30-hour steps, consecutive items are 1 or 2 calendar days apart, so a
                    // 2-day gap inserts one placeholder. The placeholder keeps the previous item's
                    // time of day shifted by a whole day and carries the default value.
                    repeat(fillEmpty - 1) {
                        // 添加空数据
                        currentRow.add(HeatData(timestamps[i - 1].time + (60 * 60 * 24 * (it + 1))))
                        // 如果当前行已经有7天，则创建新的一行
                        if (currentRow.size == 7) {
                            currentRow = mutableListOf()
                            weekRows.add(currentRow)
                        }
                    }
                }
            }

            // 添加当前数据
            currentRow.add(currentItem)
        }

        // 补全最后一行
        while (currentRow.size < 7) {
            // 补充数据
            currentRow.add(HeatData())
        }

        // Placeholder entries with default fields mark cells that have no real reading.
        return weekRows
    }


    /**
     * The list must be filled before the first render, so the vfor starts with ten children.
     */
    override fun created() {
        super.created()

        pageData.params.optInt("test")
        repeat(10) { index ->
            list.add(index.toString())
        }
    }

    override fun pageDidAppear() {
        super.pageDidAppear()
        // Appending to the observable list after the page appears adds an eleventh child without
        // rebuilding the page.
        list.add("11")


    }

    override fun bizTypes(): List<String>? = null


    override fun body(): ViewContainer<*, *>.() -> Unit {
        // Inside the view builders this refers to the current view, so the page is captured to
        // reach its state and helpers.
        val ctx = this


        return {

            attr {
                allCenter()
            }

            Text {
                attr {
                    text("Hello Jalderel")
                    fontSize(14f)
                }
                event {
                    click {
                    }
                }
            }

            Image {
                attr {
                    size(50f, 50f)
                    src("https://images.example/sample.jpeg")
                }
            }

            addHeatMap {
                attr {
                    margin(20f)
                    // The groups are rebuilt with fresh random values whenever this attr block
                    // runs.
                    groups = ctx.buildWeekRows(ctx.generateTimestamps())
                }
            }

            Button {
                attr {
                    absolutePosition(right = 30f, bottom = 30f)
                    size(80f, 80f)

                    borderRadius(10.0f)
                    backgroundColor(Color.BLUE)
                    titleAttr {
                        // Reading the observable counter here ties the title to it, so each click
                        // changes the label.
                        text("点击更新" + ctx.counter)
                        fontSize(15.0f)
                        color(Color.WHITE)
                        fontWeightBold()
                    }
                }

                event {
                    click {
                        ctx.counter++
                        KLog.i("HelloWorldPage", "call start: ${Instant.now().toEpochMilli()}")
                        KLog.i("HelloWorldPage", "bridgeModule.currentTimeStamp: ${bridgeModule.getCurrentTimestamp()}")
                        KLog.i("HelloWorldPage", "call end: ${Instant.now().toEpochMilli()}")
                    }
                }
            }

            View {
                attr {
                    flexDirectionRow()
                    margin(20f)
                }
                Text {
                    attr {
                        text("item")
                        fontSize(20f)
                        fontWeightBold()
                    }
                }

                Image {
                    attr {
                        marginLeft(20f)
                        size(50f, 50f)
                        src("https://images.example/sample.jpeg")
                    }
                }
            }

            View {
                attr {
                    flex(1f)
                    flexDirectionRow()
                    justifyContentSpaceBetween()
                }

                // The list is passed as a lambda so vfor can observe it, creating one row per
                // string and adding children as entries are appended.
                vfor({ ctx.list }) { item ->
                    View {
                        attr {
                            flexDirectionRow()
                            margin(20f)
                        }
                        Text {
                            attr {
                                text(item)
                                fontSize(20f)
                                fontWeightBold()
                            }
                        }

                        Image {
                            attr {
                                marginLeft(20f)
                                size(50f, 50f)
                                src("https://images.example/sample.jpeg")
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Only forwards to the base class; no page-specific event handling happens here.
     */
    override fun onReceivePagerEvent(pagerEvent: String, eventData: JSONObject) {
        super.onReceivePagerEvent(pagerEvent, eventData)
    }

    companion object

}
