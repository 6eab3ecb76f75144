/*
 * Defines a Kuikly page that fills a white screen with a centered column holding a blue caption
 * and a gray close button, and tapping the button asks the router module to close the current
 * page.
 */
package com.lordaren.jalderel.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.module.RouterModule
import com.tencent.kuikly.core.pager.Pager
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button

internal class T1Page : Pager() {
    companion object {}

    override fun body(): ViewContainer<*, *>.() -> Unit {
        return {
            attr {
                backgroundColor(Color.WHITE)
            }
            // The inner view takes all remaining space (flex 1) and centers its children on both
            // axes inside a 20-unit margin.
            View {
                attr {
                    flexDirectionColumn()
                    flex(1f)
                    allCenter()
                    margin(20f)
                }

                Text {
                    attr {
                        color(Color.BLUE)
                        margin(16f)
                        fontSize(16f)
                         text("This is T1 Page from tme-jalderel")
                    }
                }
                Button {
                    attr {
                        backgroundColor(Color.GRAY)
                        borderRadius(16f)
                        padding(16f)
                        size(90f,30f)
                        titleAttr {
                            text("CLOSE")
                        }
                    }
                    event {
                        click {
                            // Fetches the router module by its registered name on each click and
                            // closes this page through it.
                            acquireModule<RouterModule>(RouterModule.MODULE_NAME).closePage()
                        }
                    }
                }
            }
        }
    }
}
