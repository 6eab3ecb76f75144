/*
 * Renders a screen for picking contacts for a group. It has a search bar whose text goes to
 * viewModel.updateHints, a horizontal strip of picked avatars from groupMembersFlow, an action
 * panel, and a checkbox list from fetchFilteredItems. The mode comes from comparing
 * viewModel.checkGroupTypeStr() with three constants: publicGroup or privateGroup shows the
 * create-group row and heading, inviteMembers shows the invite row and heading, and any other
 * value shows neither. Picks go through updateSelectedMember and then addMembers, and removals go
 * through removeMember, so the view model holds the selection and the views read it back.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Scroller
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import groupinfo.GroupMemberBaseInfo2
import styles.applySpacing

@Page("AddGroupMembersPage")
class AddGroupMembersPage : BaseNavigationPage<AddGroupMembersVM, AddGroupMembersAttr, AddGroupMembersEvent>() {
    override fun createAttr(): AddGroupMembersAttr {
        // A new attribute object on each call, so its fields start from their initial values.
        return AddGroupMembersAttr() as AddGroupMembersAttr
    }

    override fun createEvent(): AddGroupMembersEvent {
        // A new event object on each call; its clearSearchEvent is null until some caller assigns
        // it.
        return AddGroupMembersEvent() as AddGroupMembersEvent
    }

    /**
     * Status bar is non-fullscreen, with light content over a black background.
     */
    override fun getExtralStatusBarStyle(): ExtralStatusBarStyle? {
        // A style object is returned on every call, never null, although the return type allows
        // null.
        return ExtralStatusBarStyle(
            fullScreen = false,
            lightContent = true,
            backgroundColor = "#000000",
        )
    }

    @Composable
    override fun Content(): ViewBuilder.() -> Unit {
        // The lambda is only a recipe: nothing is built until the framework runs it with a
        // ViewBuilder receiver, and the children below are declared top to bottom in this order.
        return {
            View {
                // 搜索框
                SearchBar {
                    attr {}
                    // The placeholder shown while the field is empty.
                    val initialPlaceholder = "添加本群联系"
                    val initialFocus = false
                    // With autoFocus false, the field is not focused when the page opens.
                    autoFocus(initialFocus)
                    placeholder(initialPlaceholder)
                    // The 150 top margin leaves space above the search bar.
                    marginTop(150f)
                    // Every edit passes the full current text to updateHints.
                    onTextChanged { text ->
                        viewModel.updateHints(text)
                    }
                    flexDirectionColumn()
                    // Flex 1 lets the bar grow into free space along its parent's main axis.
                    flex(1f)
                    width(DEFAULT_SEARCH_WIDTH)
                    attr {
                    }
                    height(50f)
                }

                // A centered row, 8 in from the left, that holds the picked-avatar strip.
                View {
                    attr {
                        marginLeft(8.0f)
                        flexDirectionRow()
                        allCenter()
                    }
                    View {
                        // The horizontal strip of picked avatars is built only while
                        // groupMembersFlow has at least one entry.
                        if_bind({ viewModel.uiStateFlows.groupMembersFlow.isNotEmpty() }) {
                            // A ROW scroller lets the strip scroll sideways once the avatars are
                            // wider than the space they have.
                            scroller(ScrollDirection.ROW) {
                                attr {
                                    marginTop(8f)
                                    height(20f)
                                    allCenter()
                                }

                                // One cell is built for each entry of groupMembersFlow, in the
                                // flow's order.
                                ForEach(({ viewModel.uiStateFlows.groupMembersFlow })) { member: GroupMemberBaseInfo2 ->
                                    View {
                                        attr {
                                            marginRight(8.0f)
                                        }
                                        Image {
                                            attr {
                                                size(30.dp, 30.dp)
                                                // A member with no avatar gets an empty source, so
                                                // the cell keeps its 30 by 30 slot and only the
                                                // border shows.
                                                src(member.avatar?: "")
                                                borderWidth(1f, Color.GRAY)
                                                // A radius of 15 on a 30x30 image is half the side,
                                                // which makes the avatar a circle.
                                                borderRadius(15.dp)
                                            }
                                        }

                                        Image {
                                            event {
                                                click {
                                                    // Tapping the small icon removes exactly the member
                                                    // this cell was built for.
                                                    viewModel.removeMember(member)
                                                }
                                            }
                                            attr {
                                                // positionAbsolute takes the icon out of the cell's
                                                // flow, so it does not push the avatar aside; left 0
                                                // lines it up with the avatar's left edge.
                                                positionAbsolute()
                                                left(0.0f)
                                                // Absolute positioning with a negative top lifts the
                                                // 16dp remove icon 8 above the avatar's top edge, so
                                                // it overlaps the corner.
                                                top(-8.0f)
                                                size(16.dp, 16.dp)
                                                // The icon is loaded from the common assets by its
                                                // file name.
                                                src(ImageUri.commonAssets("ic_add_group_remove_member.png"))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The action panel: a dark rounded card whose height and single row depend on the
                // mode.
                List {
                    attr {
                        allCenter()
                        // Dark gray, RGB 39,39,39, behind the action panel.
                        backgroundColor(Color(39,39,39))
                        marginTop(20.0f)
                        marginLeft(20f)
                        marginRight(20f)
                        //建群
                        if_bind({ viewModel.checkGroupTypeStr() == TYPE_PUBLIC || viewModel.checkGroupTypeStr() == TYPE_PRIVATE }) {
                            // 200 high for either creation mode and 80 high for invite; any other
                            // mode sets no height here.
                            height(200f)
                        }
                        //邀请
                        if_bind({ viewModel.checkGroupTypeStr() == TYPE_INVITE }) {
                            height(80f)
                        }
                    }
                    attr {
                        // A radius of 10 rounds all four corners of the panel.
                        borderRadius(10.0f)
                    }

                    // 如果是建群的话才显示创建群聊这个
                    vif({viewModel.checkGroupTypeStr() == TYPE_PUBLIC || viewModel.checkGroupTypeStr() == TYPE_PRIVATE}) {
                        // The create row: a clickable part and an empty spacer side by side.
                        View {
                            attr {
                                flexDirectionRow()
                                marginTop(16.0f)
                                marginLeft(16f)
                                marginRight(16f)
                            }

                            // The clickable part has flex 1 and the spacer Text flex 7, so the
                            // row's free width splits 1 to 7. For example, 320 free pixels give
                            // the clickable part 40 and the spacer 280.
                            View {
                                event {
                                    click {
                                        // The join type comes from the page data and is passed
                                        // together with the page context.
                                        viewModel.createGroup(
                                            pageData.joinGroupType,
                                            ctx = ctx
                                        )
                                    }
                                }
                                attr {
                                    flex(1f)
                                    flexDirectionRow()
                                }
                                // The icon cell at flex 1 sits beside the label at flex 5, so the
                                // icon cell gets one sixth of the clickable width and the label
                                // five sixths.
                                View{
                                    attr {
                                        flex(1f)
                                        allCenter()
                                    }
                                    Image {
                                        attr {
                                            size(24.dp, 24.dp)
                                            // The invite row below uses the same image.
                                            src("file://assets/group_create.png")
                                        }
                                    }
                                }

                                View {
                                    attr {
                                        flex(5f)
                                        flexDirectionColumn()
                                        marginLeft(8.dp)
                                    }
                                    Text {
                                        attr {
                                            // The label text means create group chat.
                                            text("创建群聊")
                                            color(Color.WHITE)
                                            fontSize(16.dp)
                                            fontWeightSemisolid()
                                        }
                                    }
                                }

                            }

                            Text {
                                attr {
                                    // The spacer has no text, but its 32 top margin still takes
                                    // space in the row.
                                    marginTop(32.0f)
                                    text("")
                                }

                                // An empty Text with flex 7 serves as a spacer next to the action
                                // row.
                                flex(7f)
                            }
                        }
                    }

                    // 邀请入群的时候上面就用做建群的代码，进行复用
                    vif({viewModel.checkGroupTypeStr() == TYPE_INVITE}) {
                        // The invite row repeats the create row's layout, with the same 1 to 7
                        // split and the same icon; only the tap action and the label differ.
                        View {
                            attr {
                                flexDirectionRow()
                                marginTop(16.0f)
                                marginLeft(16f)
                                marginRight(16f)
                            }

                            View {
                                event {
                                    // A tap builds and posts the invite payload only when
                                    // pageData.groupCall is exactly inviteJoinGroup; for any other
                                    // value nothing is posted.
                                    click {
                                        // 邀请入群代码
                                        if (pageData.groupCall == "inviteJoinGroup") {
                                            // The payload is an object with "url" and "params",
                                            // where params holds groupId and a members array of
                                            // ids.
                                            val param = buildJSONObject {
                                                // The url is a fixed path string; the params object
                                                // below carries the group and the invitees.
                                                put("url", "im_sdk/invite_others")
                                                put("params", buildJSONObject {
                                                    // groupId is copied from the page data as it is,
                                                    // with no check here.
                                                    put("groupId", pageData.groupId) // 群id组装
                                                    put("members", buildJSONArray {
                                                        // Ids are added in groupMembersFlow order. If the
                                                        // flow is empty, an empty members array is still
                                                        // posted.
                                                        viewModel.uiStateFlows.groupMembersFlow.forEach { groupInfo ->
                                                            println("${groupInfo.id}: ${groupInfo.name}")
                                                            // The avatar strip and this array both read
                                                            // groupMembersFlow, so the ids go out in the same
                                                            // order the avatars are shown.
                                                            add(groupInfo.id)
                                                        }
                                                    }) // 群组邀请成员组装
                                                })
                                            }
                                            // The notification is posted before the page closes,
                                            // so the payload is sent before this page is torn
                                            // down.
                                            JalderelApp.postNotification("EvvivoMessagePush", param = param)
                                        }
                                        // Runs on every tap of the invite row, whether or not a
                                        // notification was posted above.
                                        ctx.pageRouter.closePage()
                                    }
                                }
                                // The same flex 1 share as the create row's clickable part.
                                attr {
                                    flex(1f)
                                    flexDirectionRow()
                                }
                                View{
                                    attr {
                                        flex(1f)
                                        allCenter()
                                    }
                                    Image {
                                        attr {
                                            size(24.dp, 24.dp)
                                            src("file://assets/group_create.png")
                                        }
                                    }
                                }

                                View {
                                    attr {
                                        flex(5f)
                                        flexDirectionColumn()
                                        marginLeft(8.dp)
                                    }
                                    Text {
                                        attr {
                                            // The label text means invite into group.
                                            text("邀请入群")
                                            color(Color.WHITE)
                                            fontSize(16.dp)
                                            fontWeightSemisolid()
                                        }
                                    }
                                }
                            }

                            Text {
                                attr {
                                    marginTop(32.0f)
                                    text("")
                                }

                                // A flex 7 spacer, giving the same 1 to 7 split as the create row.
                                flex(7f)
                            }
                        }
                    }

                }

                // The section under the panel, inset 32 from the left: a mode heading and then the
                // contact list.
                View {
                    attr {
                        flexDirectionColumn()
                        marginTop(16.0f)
                        marginLeft(32f)
                    }
                    // The heading for the creation modes; its text means selected contacts.
                    vif({ viewModel.checkGroupTypeStr() == TYPE_PUBLIC || viewModel.checkGroupTypeStr() == TYPE_PRIVATE }) {
                        Text {
                            attr {
                                text("选中的联系人")
                                color(Color.WHITE)
                                fontSize(16.dp)
                                fontWeightSemisolid()
                            }
                        }
                    }

                    // The heading for invite mode; its text means invite directly. In any other
                    // mode neither heading is built, but the list below still is.
                    vif({ viewModel.checkGroupTypeStr() == TYPE_INVITE}) {
                        Text {
                            attr {
                                text("直接邀请")
                                color(Color.WHITE)
                                fontSize(16.dp)
                                fontWeightSemisolid()
                            }
                        }
                    }


                    // The contact list; each row holds a checkbox, an avatar and two lines of
                    // text.
                    List {
                        attr {
                            internalManagedInAndroid(true)
                            marginTop(16.0f)
                        }

                        // 获取满足条件的联系人列表
                        ForEach(({  viewModel.fetchFilteredItems() }), ctx = this@AddGroupMembersPage) {
                            // Items from fetchFilteredItems are cast without a check. Any element
                            // that is not a GroupMemberBaseInfo2 throws ClassCastException here.
                            val member = it as GroupMemberBaseInfo2

                            // One row for each filtered contact, laid out left to right.
                            View {

                                attr {
                                    flexDirectionRow()
                                    marginTop(16.dp)
                                }

                                Image {

                                    attr {
                                        // checkbox 的 icon
                                        if (viewModel.isMemberChecked(member)) {
                                            // The icon is chosen from isMemberChecked when this
                                            // attr block runs: the selected image or the
                                            // not-selected one.
                                            src("file://assets/selected.png")
                                        } else {
                                            src("file://assets/not_selected.png")
                                        }
                                        // The checkbox, avatar and text column have flex 1, 2 and
                                        // 9, which sum to 12. The text column therefore gets three
                                        // quarters of the free width; for example, 240 of 320.
                                        flex(1f)
                                        size(24.dp,24.dp)
                                    }
                                    event {
                                        click {
                                            // The selection is updated first, then addMembers runs
                                            // with an empty callback. Swapping these two calls
                                            // would run addMembers before the tapped member's
                                            // change.
                                            viewModel.updateSelectedMember(member)
                                            viewModel.addMembers {}
                                        }
                                    }

                                }
                                // 微信头像
                                Image {
                                    attr {
                                        // A contact with no avatar falls back to a fixed
                                        // placeholder address instead of an empty source.
                                        src(member.avatar ?: "http://xxx")
                                        flex(2f)
                                        marginLeft(8.dp)
                                        // A radius of 10 on a 30 by 30 image rounds the corners.
                                        // Because 10 is less than 15, the result is a rounded
                                        // square, not the circle the strip uses.
                                        borderRadius(10f)
                                        size(30.dp,30.dp)
                                    }
                                }

                                // 用户名字，昵称等
                                View {

                                    attr {
                                        flex(9f)
                                        flexDirectionColumn()
                                        marginLeft(8.dp)
                                    }

                                    // 主昵称
                                    Text {
                                        attr {
                                            // A null name shows a fixed fallback text instead.
                                            text(member.name ?: "Your Name")
                                            color(Color.WHITE)
                                            fontSize(16.dp)
                                            fontWeightSemisolid()
                                        }
                                    }

                                    // 备注和微信号
                                    Text {
                                        attr {
                                            // The id follows a fixed label; a null id shows a
                                            // one-character fallback.
                                            text("微信号: ${member.id ?: "å"}")
                                            // Gray at size 12, so the id reads as secondary to the
                                            // name at size 16.
                                            color(Color.GRAY)
                                            fontSize(12.dp)
                                            marginTop(2.dp)
                                        }
                                    }

                                }

                            }
                        }

                    }
                }
            }
        }
    }

    // 已添加成员列表：头像、删除按钮、AI 标记和名字
    private fun alreadyAddList(): ViewBuilder {
        // The page is captured here because inside the builder lambdas the receiver is the view
        // being built, not the page whose viewModel is needed.
        val ctx = this
        // Built the same way as Content: a lambda that runs later with a ViewBuilder receiver and
        // makes one card per item of alreadyAddedList inside a Scroller.
        return {
            View {
                Scroller {
                    // vfor builds one card for each item of alreadyAddedList, in list order.
                    vfor({ ctx.viewModel.alreadyAddedList }) {
                        // Keeping the item in a named value lets the delete handler and the badge
                        // condition refer to this card without relying on an implicit parameter.
                        val cardInfo = it
                        // with brings AlreadyAddItemStyle's members into scope, so bare names
                        // below such as itemWidth and avatarSize are read from it.
                        with(AlreadyAddItemStyle) {
                            View {
                                // 吞掉点击，避免传递到父视图
                                event {
                                    click { }
                                }
                                attr {
                                    marginTop(itemMarginTop)
                                    flexDirectionColumn()
                                    // Each card is itemWidth wide and centers its children in a
                                    // column.
                                    width(itemWidth)
                                    allCenter()
                                    applySpacing(itemSpacing)
                                }
                                Image {
                                    attr {
                                        // The avatar is a square of avatarSize with its corners
                                        // rounded by avatarRadius.
                                        size(avatarSize, avatarSize)
                                        borderRadius(avatarRadius)
                                        // Here it is still the vfor item, the same object as
                                        // cardInfo.
                                        src(it.avatar ?: "")
                                    }
                                }
                                Image {
                                    event {
                                        click {
                                            // The same removeMember the avatar strip calls,
                                            // applied to this card's item.
                                            ctx.viewModel.removeMember(cardInfo)
                                        }
                                    }
                                    attr {
                                        positionAbsolute()
                                        // Top 0 and right 0 pin the delete icon to the card's
                                        // top-right corner, over the avatar.
                                        top(0.0f)
                                        right(0.0f)
                                        size(deleteIconSize, deleteIconSize)
                                        src(ImageUri.commonAssets("ic_delete.png"))
                                    }
                                }
                                // The AI badge shows only for cards whose cardType is 1.
                                vif({ cardInfo.cardType == 1 }) {
                                    View {
                                        attr {
                                            // Absolute positioning lets the badge sit over the
                                            // avatar without moving the name below it.
                                            positionAbsolute()
                                            // Top is avatarSize minus badgeHeight, so the badge's
                                            // bottom lines up with the avatar's bottom edge. For
                                            // example, an avatar of 48 and a badge of 16 give a
                                            // top of 32.
                                            top(avatarSize - badgeHeight)
                                            // Right 6 keeps the badge a little in from the card's
                                            // right edge.
                                            right(6.0f)
                                            size(badgeWidth, badgeHeight)
                                            allCenter()
                                            borderRadius(badgeRadius)
                                            // This is RGB 0x212121 at 0.8 alpha, so the avatar
                                            // shows faintly through the badge.
                                            backgroundColor(Color(0x212121L, 0.8f))
                                        }
                                        Text {
                                            attr {
                                                text("AI")
                                                // The font size, badge size and radius all come from
                                                // AlreadyAddItemStyle.
                                                fontSize(badgeFontSize)
                                                fontWeightBold()
                                                color(Color.WHITE)
                                            }
                                        }
                                    }
                                }
                                Text {
                                    attr {
                                        fontSize(nameFontSize)
                                        // The name is as wide as the avatar, limited to one line
                                        // and clipped, so long names never widen the card.
                                        width(avatarSize)
                                        // In ARGB form, alpha 0x99 is 153 of 255, about 60%
                                        // opacity.
                                        color(Color(0x99212121L))
                                        marginTop(nameMarginTop)
                                        textAlignCenter()
                                        lines(1)
                                        // An item without a name shows an empty label.
                                        text(it.name ?: "")
                                        textOverFlowClip()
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
     * These strings are compared against checkGroupTypeStr() to choose between the creation layout
     * and the invite layout.
     */
    companion object {
        /**
         * Private, so only this page compares against these mode strings.
         */
        private const val TYPE_INVITE = "inviteMembers"
        private const val TYPE_PUBLIC = "publicGroup"
        private const val TYPE_PRIVATE = "privateGroup"
    }

    // 选中人数和打字机效果相关
    class AddGroupMembersAttr : BaseNavigationAttr() {
        /**
         * These fields are internal, so code in the same module can read them; only isTyping is
         * private to this class.
         */
        internal var selectedCount: Int = 0
        internal var isCleared: Boolean = false
        internal var typingText: String = ""
        private var isTyping: Boolean = false
    }

    /**
     * Holds the page's callbacks; the only one declared here is clearSearchEvent.
     */
    class AddGroupMembersEvent : BaseNavigationEvent() {
        /**
         * Nullable, so any caller must check it before invoking it with the search text.
         */
        public var clearSearchEvent: ((String) -> Unit)? = null
    }
}
