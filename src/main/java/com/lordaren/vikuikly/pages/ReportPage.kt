/*
 * Shows a page where the user picks one reason from a server-supplied list and submits it with the
 * robotId and accountType taken from the router parameters. created() reads those parameters and a
 * switch value, then asks ReportViewModel for the options and appends them to an observable list.
 * body() renders that list through vfor, so rows appear once the callback fills it. A row tap
 * records the chosen label in reason and selectedItem, and the submit button debounces taps,
 * checks that reason is set, and sends it through the view model, closing the page only on
 * success.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ColorStop
import com.tencent.kuikly.core.base.Direction
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.views.List
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.pages.vm.ReportViewModel
import app.text.LanguageTranslator
import app.groupchat.addNavigationBar
import app.jalderel.model.ClosePageParams
import app.event.addReportItem
import app.event.SelectableItem

internal class ReportPage : BasePager() {

    // 开关 - reportDiscordScheme
    private lateinit var discordScheme: String
    private val dataListDelegate = observableList<SelectableItem>()
    //列表数据
    private val dataList by dataListDelegate
    private var robotId: String = ""
    private var accountType: Int = 0
    private var reason: String = ""
    /**
     * Tracks the last tapped row so its isSelected flag can be cleared when a row with a different
     * label is tapped.
     */
    private var selectedItem: SelectableItem? = null
    /**
     * Timestamp of the last accepted submit tap, starting at 0 so the first tap always passes the
     * 500 ms check.
     */
    private var lastClickTime: Long = 0

    /**
     * The view model receives this page, and both request methods report back through callbacks
     * that run page code.
     */
    private val viewModel = ReportViewModel(this)

    override fun created() {
        super.created()
        // Falls back to "" and 0 when routerRequest or its params is null, and these values are
        // sent unchanged with the report.
        robotId = routerRequest?.params?.optString("robotId") ?: ""
        accountType = routerRequest?.params?.optInt("accountType") ?: 0

        // 开关数据
        this.discordScheme = bridgeModule.getWnsConfigOrDefault("SwitchConfig", "reportDiscordScheme", "")

        //获取选项数据列表
        viewModel.requestReportOptions { success, listArray ->
            KLog.i("ReportPage", "reportPage_requestCommConf listArray = $listArray success=$success")
            // Each option becomes a row whose index is its position in listArray. The loop runs
            // whatever success is, and rows are appended without clearing, so a second call would
            // add duplicates.
            listArray.forEachIndexed { index, s ->
                val item = SelectableItem()
                item.label = s
                item.index = index
                dataList.add(item)
            }
        }
    }

    override fun bizTypes(): List<String>? {
        return null
    }


    override fun body(): ViewBuilder {
        return {
            attr {
                backgroundColor(Color(0xFFEDEDED))
                flexDirectionColumn()
            }
            addNavigationBar {
                attr {
                    title = LanguageTranslator.translate("举报")
                    rightButtonEnable = false
                    rightButtonTitle = ""
                }
                event {
                    onLeftButtonClick {
                        closePage()
                    }
                }
            }
            View {
                attr {
                    flexDirectionColumn()
                    alignItemsCenter()
                }

                View {
                    attr {
                        flexDirectionRow()
                        justifyContentCenter()
                        marginTop(scaleUtil().scaleValue(20f))
                        height(scaleUtil().scaleValue(48f))
                    }
                    Text {
                        attr {
                            text(LanguageTranslator.translate("选择反馈问题，或反馈至"))
                            fontSize(12f)
                            color(Color(0xFF212121, 0.7f))
                            alignSelfCenter()
                            textAlignCenter()
                        }

                    }
                    Button {
                        attr {
                            size(scaleUtil().scaleValue(122f), scaleUtil().scaleValue(48f))
                            titleAttr {
                                text(" discord")
                                fontSize(12f)
                                color(Color(0xFF33D0F7))
                                textAlignLeft()
                                alignSelfFlexStart()
                            }
                        }
                        event {
                            click {
                                KLog.i("ReportPage", "discord click discordScheme=$discordScheme")
                                //打开discord
                                val bridge = bridgeModule
                                bridge.openScheme(ClosePageParams(discordScheme))
                            }
                        }
                    }

                }

                View {
                    attr {
                        // Width subtracts the scaled 80, matching the 40 left plus 40 right
                        // margins below, so the white box is centred; height is the page height
                        // minus a scaled 550.
                        size(
                            getPager().pageData.pageViewWidth - scaleUtil().scaleValue(80f),
                            getPager().pageData.pageViewHeight - scaleUtil().scaleValue(550f)
                        )
                        marginTop(scaleUtil().scaleValue(20f))
                        flexDirectionColumn()
                        marginLeft(scaleUtil().scaleValue(40f))
                        marginRight(scaleUtil().scaleValue(40f))
                        backgroundColor(Color.WHITE)
                        borderRadius(scaleUtil().scaleValue(40f))
                    }

                    List {
                        attr {
                            flex(1f)
                            showScrollerIndicator(true)
                        }

                        // The lambda lets vfor read dataList reactively, so rows added
                        // asynchronously in created() show up without a rebuild.
                        vfor({ dataList }) { item ->
                            addReportItem {
                                attr {
                                    this.item = item
                                }
                                event {
                                    onItemClick {
                                        // The previous row is compared by label, not identity, so
                                        // tapping the same row, or another row with an equal
                                        // label, leaves the earlier row's isSelected untouched.
                                        if ((selectedItem == null) || (selectedItem!!.label == item.label)) {
                                            //初次赋值
                                        } else {
                                            //修改selected状态，其他为false
                                            selectedItem!!.isSelected = false
                                        }

                                        //更新参数ID
                                        reason = item.label
                                        // reason is only set here, so an empty reason at submit
                                        // means no row was chosen or the chosen row's label
                                        // is empty.
                                        selectedItem = item
                                    }
                                }
                            }
                        }

                    }

                }

                Button {
                    attr {
                        titleAttr {
                            text(LanguageTranslator.translate("提交"))
                            color(Color.WHITE)
                            fontSize(16f)
                        }
                        marginTop(scaleUtil().scaleValue(50f))
                        size(scaleUtil().scaleValue(415f), scaleUtil().scaleValue(100f))
                        borderRadius(scaleUtil().scaleValue(100f))

                        backgroundLinearGradient(
                            Direction.TO_RIGHT,
                            ColorStop(Color(0xFF599CFF), 0f),
                            ColorStop(Color(0xFF33FFDA), 1f)
                        )

                    }
                    event {
                        click {
                            val _currentTime = bridgeModule.getCurrentTimestamp()
                            // The interval is measured from the last accepted tap only; for
                            // example, with taps at 1000, 1300 and 1600 ms, the second is ignored
                            // and the third passes, because lastClickTime stays at 1000 and the
                            // gap is 600.
                            if (_currentTime - lastClickTime < 500f) {
                                //间隔在500ms内的时间忽略
                                KLog.i("ReportPage", "requestReportData click blocked, time interval = ${_currentTime - lastClickTime}")
                                return@click
                            }
                            lastClickTime = _currentTime
                            KLog.i("ReportPage", "requestReportData click enable, time interval = ${_currentTime - lastClickTime}")

                            //校验
                            if (reason.isEmpty()) {
                                bridgeModule.showToast(LanguageTranslator.translate("请选择原因"))
                            } else {
                                //校验通过
                                viewModel.requestReportData(robotId, accountType, reason) {
                                    if (it) {
                                        bridgeModule.showToast(LanguageTranslator.translate("提交成功"))
                                        closePage()
                                    } else {
                                        bridgeModule.showToast(LanguageTranslator.translate("提交失败"))
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    companion object
}
