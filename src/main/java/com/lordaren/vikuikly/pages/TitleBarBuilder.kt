package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View

/**
 * The title row: the back arrow, the title, and the button that sends the picked members: added
 * to the group the page was opened for, or made into a new group when it was opened without one;
 * the page closes once the host reports success.
 */
class TitleBarBuilder(
    private val sizes: ListItemSizes,
    private val page: AddGroupMembersPage
) : (ViewContainer<*, *>) -> Unit {
    override fun invoke(container: ViewContainer<*, *>) {
        container.View {
            attr(TitleBarRowAttrLambda(sizes))
            View(TitleBarImageRowLambda(page, sizes))
            Text(TitleBarTitleLambda(sizes))
            View {
                attr {
                    flex(1f)
                    flexDirectionRow()
                    justifyContentFlexEnd()
                }
                Text {
                    attr {
                        size(sizes.rowWidth, sizes.buttonHeight)
                        fontSize(sizes.closeIconSize)
                        textAlignCenter()
                        with(LanguageTranslator) { applyText("完成") }
                        color(if (page.viewModel.newAddMemberList.isEmpty()) Color.GRAY else Color.BLACK)
                    }
                    event {
                        click {
                            if (page.viewModel.newAddMemberList.isEmpty()) return@click
                            val done: (Any?) -> Unit = { if (it == true) page.closePage() }
                            if (page.viewModel.groupId.isEmpty()) page.viewModel.createGroup(done) else page.viewModel.addGroupMember(done)
                        }
                    }
                }
            }
        }
    }
}
