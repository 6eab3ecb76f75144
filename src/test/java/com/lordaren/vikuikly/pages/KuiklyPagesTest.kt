package com.lordaren.vikuikly.pages

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.page.PageConfig
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import login5.LoginManager2
import account.AccountManager
import backend.Backend
import backend.GroupChats
import com.lordaren.base.login.account_login.Data.Account
import com.google.gson.JsonParser
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import jalderel.bridge.JalderelNativeManager
import android.widget.TextView
import app.group.AiBasicInfo
import app.group.AiList
import app.group.ChatGroupBasicInfo
import app.group.ChatGroupList
import app.group.PaginationOutput2
import app.groupinfo.GetGroupInfoRsp
import app.groupinfo.UpdateGroupInfoReq
import app.groupinfo.UpdateGroupInfoRsp
import app.groupinfo.GetMemberListReq2
import app.groupinfo.GetMemberListRsp2
import app.groupinfo.GetMyInviteUsersRsp
import com.tencent.kuikly.core.render.android.IKuiklyRenderExport
import com.tencent.kuikly.core.render.android.expand.KuiklyRenderViewDelegator
import com.tencent.kuikly.core.render.android.expand.KuiklyRenderViewDelegatorDelegate
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import app.core.StringJceStruct
import app.schema.codegen.MapEncoder
import groupinfo.GroupBaseInfo2
import groupinfo.GroupFullInfo2
import groupinfo.GroupMemberBaseInfo2
import app.text.LanguageTranslator
import com.lordaren.vikuikly.common.LanguageType
import commconf.CommConfResponse
import commconf.ConfItem
import safetyreport.SafetyReportRequest
import safetyreport.SafetyReportResponse
import search.SearchAiReq
import search.SearchAiRsp
import wire.Message2
import wire.ProtoReader
import org.junit.After
import org.junit.Before
import wire.ProtoWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The registered pages, run through the app's page registry (JalderelCoreEntry) and shown by the
 * renderer in the started app's JalderelRenderActivity: each page's own code runs and its texts show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class KuiklyPagesTest {
    /** The tests that use the seeded group g1 start from it as seeded: what one test changes, the backend keeps. */
    @Before
    fun seededGroup() = GroupChats.reseed("g1")

    /** The window's views of the page that [openPage] opens. */
    private fun open(pageName: String, params: String = "{}"): View = openPage(pageName, params).window.decorView

    /** Opens the page through JalderelNativeManager's route in the render activity, and returns that activity. */
    private fun openPage(pageName: String, params: String = "{}"): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PageConfig().apply { router = "openPage"; this.pageName = pageName; this.params = JsonParser.parseString(params).asJsonObject }
        assertTrue(JalderelNativeManager.routeToPage(host, config))
        val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(root: View, text: String) {
        var view: View? = find(root, text)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingLanguageListsTheLanguagesAndMarksTheTappedOne() {
        val root = open("SettingLanguage")
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("Language", "Confirm", "English", "ภาษาไทย", "日本語", "简体中文", "繁體中文")))
        tap(root, "日本語")
        // The check mark shows in the tapped row only.
        val mark = images(root, "assets://common/ic_select.png").single() as ImageView
        assertEquals(listOf("日本語"), texts(mark.parent as View))
        // The mark's picture comes from the app's assets.
        val deadline = System.currentTimeMillis() + 10000
        while (mark.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(mark.drawable != null)
    }

    @Test
    fun t1sCloseClosesThePage() {
        val root = open("t1")
        var page = find(root, "CLOSE")!!.context
        while (page !is Activity) page = (page as android.content.ContextWrapper).baseContext
        tap(root, "CLOSE")
        assertTrue(page.isFinishing)
    }

    @Test
    fun privateVideoDialogShowsTheCardFromItsParams() {
        val params = "{\"title\":\"A video for you\",\"subtitle\":\"from Lily\",\"type\":\"video\",\"time\":\"0:09\"}"
        val shown = texts(open("ChatReceivePrivateVideoDialog", params))
        assertTrue(shown.toString(), shown.containsAll(listOf("A video for you", "from Lily", "0:09")))
    }

    @Test
    fun intimacyDialogsShowTheirRewardsFromTheirParams() {
        val system = texts(open("IntimacySystemDialog", "{\"robotName\":\"Lily\"}"))
        assertTrue(system.toString(), system.containsAll(listOf("Get 1 Card Drawing Chance", "抽取和Lily的亲密印迹", "Draw Cards")))

        val data = "{\\\"medalInfo\\\":{\\\"level\\\":3,\\\"color\\\":\\\"FFAA00\\\"}," +
            "\\\"rightInfo\\\":{\\\"coverDesc\\\":\\\"Cover\\\",\\\"drawNumDesc\\\":\\\"Draws\\\",\\\"luckDesc\\\":\\\"Luck\\\"}}"
        val promotion = texts(open("IntimacyPromotionDialog", "{\"data\":\"$data\"}"))
        val level = app.text.LanguageTranslator.translate("恭喜晋升为LV") + ".3"
        assertTrue(promotion.toString(), promotion.containsAll(listOf(level, "Cover", "Draws", "Luck")))
    }

    /**
     * Search as the started app runs it: opened through JalderelNativeManager's route in the render
     * activity, its byte requests sent by KKNetworkModule over WNS to the backend, the answers shown.
     */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun searchSendsTheKeywordOverWnsAndListsTheFoundCharactersAndGroups() {
        val cmd = "search.webapp.do_search"
        // A failing server: its error packet carries its message under "msg".
        Backend.register("vi.$cmd") {
            val msg = StringJceStruct().apply { value = "nothing found" }.encode()
            Backend.Reply(0, 7, "", ProtoWriter().apply { writeMap(mapOf("msg" to msg), 0) }.toByteArray())
        }
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            assertTrue(JalderelNativeManager.routeToPage(host, PageConfig().apply { router = "openPage"; pageName = "Search" }))
            val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = page.window.decorView
            val input = edits(root).single()
            fun search(keyword: String, until: () -> Boolean) {
                input.setText(keyword)
                input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                val deadline = System.currentTimeMillis() + 20000
                while (!until() && System.currentTimeMillis() < deadline) {
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            // The server's error reaches the page, which shows its message.
            search("Nobody") { ShadowToast.getTextOfLatestToast() == "nothing found" }
            assertEquals("nothing found", ShadowToast.getTextOfLatestToast())

            // The backend's own search: the seeded character Lily and the group whose name has her name.
            Backend.unregister("vi.$cmd")
            search("Lily") { texts(root).containsAll(listOf("Lily", "We sing")) }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Lily", "A cheerful singer who loves cats and rainy days.", "We sing")))
            assertTrue(texts(root).toString(), texts(root).contains(LanguageTranslator.translate("创造者") + " @Nora"))
        } finally {
            Backend.unregister("vi.$cmd")
        }
    }

    /**
     * RelationEdit as the started app runs it: the robot's profile from the route's params, the
     * edited nickname saved over WNS, and the page closed once the server accepts it.
     */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun relationEditSavesTheEditedNicknameOverWnsAndCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PageConfig().apply {
            router = "openPage"; pageName = "RelationEdit"
            params = JsonParser.parseString("{\"robotId\":1,\"nickname\":\"Lily\",\"gender\":2,\"relation\":\"old friends\"}").asJsonObject
        }
        assertTrue(JalderelNativeManager.routeToPage(host, config))
        val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = page.window.decorView
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf(LanguageTranslator.translate("编辑羁绊"), "Lily", LanguageTranslator.translate("女"), "old friends", "11/300")))

        edits(root).first { it.text.toString() == "Lily" }.setText("Lily Rose")
        shadowOf(Looper.getMainLooper()).idle()
        tap(root, LanguageTranslator.translate("完成"))
        val deadline = System.currentTimeMillis() + 20000
        while (!page.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(page.isFinishing)
    }

    /**
     * GroupMemberListPage as the started app runs it: the members from group_info over WNS, and the
     * chosen one removed through the host's deleteGroupMember and the group service from the IM
     * SDK's group.
     */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun groupMemberListRemovesTheChosenMemberThroughTheHost() {
        imGroup { changes ->
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val config = PageConfig().apply {
                router = "openPage"; pageName = "GroupMemberListPage"
                params = JsonParser.parseString("{\"groupID\":\"g1\",\"userRole\":1,\"deleteState\":true}").asJsonObject
            }
            assertTrue(JalderelNativeManager.routeToPage(host, config))
            val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val root = page.window.decorView
            val deadline = System.currentTimeMillis() + 20000
            while (!texts(root).contains("Ann") && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf(LanguageTranslator.translate("移除群成员"), "Lily", "Ann", "AI")))

            images(root, "assets://common/ic_delete.png").first().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            tap(root, LanguageTranslator.translate("移除"))
            assertEquals(listOf("kicked from g1" to listOf("1")), changes)
            assertEquals("移除成功", ShadowToast.getTextOfLatestToast())
            assertTrue(texts(root).contains("Ann") && !texts(root).contains("Lily"))
        }
    }

    private fun images(view: View, src: String): List<View> = when {
        view.contentDescription == src -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it), src) }
        else -> emptyList()
    }

    /**
     * ReportPage as the started app runs it: the reasons from comm_conf over WNS, the chosen one
     * submitted past the host clock's tap throttle, and the page closed once the server accepts it.
     */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun reportListsTheConfiguredReasonsAndSubmitsTheChosenOne() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PageConfig().apply {
            router = "openPage"; pageName = "ReportPage"
            params = JsonParser.parseString("{\"robotId\":\"r1\",\"accountType\":2}").asJsonObject
        }
        assertTrue(JalderelNativeManager.routeToPage(host, config))
        val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = page.window.decorView
        fun waitFor(until: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20000
            while (!until() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        waitFor { texts(root).contains("Abuse") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Spam", "Abuse")))

        tap(root, "Abuse")
        tap(root, LanguageTranslator.translate("提交"))
        waitFor { page.isFinishing }
        assertEquals(LanguageTranslator.translate("提交成功"), ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    /**
     * Runs [test] with the IM SDK's group [id] (by default the backend's seeded "g1", which the IM service loads; another
     * id is a group that the IM service makes, named [name], whose owner is user 10003), and the group changes its
     * listeners are told.
     */
    private fun imGroup(id: String = "g1", name: String? = null, test: (changes: List<Pair<String, List<String?>>>) -> Unit) {
        val changes = ArrayList<Pair<String, List<String?>>>()
        val listener = object : V2TIMGroupListener() {
            override fun onMemberInvited(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: List<V2TIMGroupMemberInfo>?) {
                changes.add("invited to $groupID" to memberList!!.map { it.userID })
            }

            override fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: List<V2TIMGroupMemberInfo>?) {
                changes.add("kicked from $groupID" to memberList!!.map { it.userID })
            }

            override fun onGroupCreated(groupID: String?) {
                changes.add("created $groupID" to emptyList())
            }

            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                changes.add("dismissed $groupID" to emptyList())
            }

            override fun onMemberEnter(groupID: String?, memberList: List<V2TIMGroupMemberInfo>?) {
                changes.add("entered $groupID" to emptyList())
            }

            override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                changes.add("left $groupID" to emptyList())
            }
        }
        val manager = V2TIMManager.getInstance()
        val members = listOf("1", "10003", "10001").map { V2TIMCreateGroupMemberInfo().apply { userID = it } }
        if (name != null) manager.groupManager.createGroup(V2TIMGroupInfo().apply { groupID = id; groupName = name }, members, null)
        manager.addGroupListener(listener)
        try {
            test(changes)
        } finally {
            manager.removeGroupListener(listener)
            manager.dismissGroup(id, null)
        }
    }

    /**
     * AddGroupMembers as the started app runs it, with the route's [params]: the friends the user
     * invited come from the backend over WNS, and the picked one is sent with the title bar's button.
     */
    private fun addInvitedFriend(params: String): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PageConfig().apply {
            router = "openPage"; pageName = "AddGroupMembers"
            this.params = JsonParser.parseString(params).asJsonObject
        }
        assertTrue(JalderelNativeManager.routeToPage(host, config))
        val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = page.window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        tap(root, LanguageTranslator.translate("最近邀请"))
        val deadline = System.currentTimeMillis() + 20000
        while (!texts(root).contains("Leo") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The picked friend joins the row of added members above the tabs.
        tap(root, "Leo")
        assertEquals(2, texts(root).count { it == "Leo" })
        tap(root, LanguageTranslator.translate("完成"))
        return page
    }

    /** The page's group gets the picked friend through the host's addGroupMember and the group service. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun addGroupMembersListsTheInvitedFriendsAndSendsThePickedOne() = imGroup { changes ->
        val page = addInvitedFriend("{\"groupId\":\"g1\"}")
        assertEquals(listOf("invited to g1" to listOf("2")), changes)
        assertTrue(page.isFinishing)
    }

    /** AddGroupMembers' tab of the user's characters lists them from the backend over WNS. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun addGroupMembersListsTheUsersCharacters() {
        val root = open("AddGroupMembers")
        tap(root, LanguageTranslator.translate("我创建的"))
        val deadline = System.currentTimeMillis() + 20000
        while (!texts(root).contains("Mia") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Lily", "Leo", "Mia")))
    }

    /** Opened without a group, the page creates one with the picked friend through the host's createGroup. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun addGroupMembersWithoutAGroupCreatesOne() = imGroup { changes ->
        val page = addInvitedFriend("{}")
        assertEquals(1, changes.count { it.first.startsWith("created ") })
        assertTrue(page.isFinishing)
    }

    /**
     * GroupChatProfilePage as the started app runs it, opened from search: the group's profile and
     * members from group_info over WNS, and the owner's renamed group saved over WNS.
     */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun groupChatProfileShowsTheGroupAndSavesItsNewName() {
        // The seeded group's owner.
        AccountManager.getInstance().setAccount(Account("10003", 1))
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val config = PageConfig().apply {
                router = "openPage"; pageName = "GroupChatProfilePage"
                params = JsonParser.parseString("{\"groupID\":\"g1\",\"userRole\":0,\"isFromSearch\":true}").asJsonObject
            }
            assertTrue(JalderelNativeManager.routeToPage(host, config))
            val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val root = page.window.decorView
            fun waitFor(until: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 20000
                while (!until() && System.currentTimeMillis() < deadline) {
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            waitFor { edits(root).any { it.text.toString() == "Lily fans" } && texts(root).contains("Tom") }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Lily", "AI", "Tom")))
            assertTrue(edits(root).map { it.text.toString() }.toString(), edits(root).any { it.text.toString() == "We sing" })

            edits(root).first { it.text.toString() == "Lily fans" }.setText("Lily club")
            shadowOf(Looper.getMainLooper()).idle()
            tap(root, LanguageTranslator.translate("保存"))
            waitFor { ShadowToast.getTextOfLatestToast() == LanguageTranslator.translate("更新群资料成功~") }
            assertEquals(LanguageTranslator.translate("更新群资料成功~"), ShadowToast.getTextOfLatestToast())
        } finally {
            AccountManager.getInstance().removeAccount("10003")
        }
    }

    /**
     * GroupChatProfilePage as the started app runs it, for the IM SDK's group "g1" and the user's
     * [role] in it (0: opened from search): [action]'s taps go through the host's group plugins and
     * the group service, and [test] checks the group changes, the page's toast and whether it closed.
     */
    private fun groupProfileAction(role: Int, vararg action: String, test: (List<Pair<String, List<String?>>>, Activity) -> Unit) {
        // The seeded group's owner, a member, and a user who is not in it.
        val user = mapOf(1 to "10003", 2 to "10001", 0 to "10002").getValue(role)
        // Signed in as the app signs in, so the IM service has the user too.
        LoginManager2.getInstance().notifyAccountChanged(Account(user, 1))
        val signIn = System.currentTimeMillis() + 20000
        while (V2TIMManager.getInstance().loginUser != user && System.currentTimeMillis() < signIn) Thread.sleep(20)
        try {
            imGroup { changes ->
                val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                val config = PageConfig().apply {
                    router = "openPage"; pageName = "GroupChatProfilePage"
                    params = JsonParser.parseString("{\"groupID\":\"g1\",\"userRole\":$role,\"isFromSearch\":${role == 0}}").asJsonObject
                }
                assertTrue(JalderelNativeManager.routeToPage(host, config))
                val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
                val root = page.window.decorView
                val deadline = System.currentTimeMillis() + 20000
                while (!texts(root).contains(LanguageTranslator.translate(action[0])) && System.currentTimeMillis() < deadline) {
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                }
                action.forEach { tap(root, LanguageTranslator.translate(it)) }
                test(changes, page)
            }
        } finally {
            LoginManager2.getInstance().onLogout(user, 1)
        }
    }

    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun groupProfileOwnerDisbandsTheGroup() = groupProfileAction(1, "解散群聊", "解散") { changes, page ->
        assertEquals(listOf("dismissed g1" to emptyList<String?>()), changes)
        assertEquals("解散成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun groupProfileMemberExitsTheGroup() = groupProfileAction(2, "退出群聊", "退出") { changes, page ->
        assertEquals(listOf("left g1" to emptyList<String?>()), changes)
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun groupProfileFromSearchJoinsTheGroup() = groupProfileAction(0, "加入群聊") { changes, _ ->
        assertEquals(listOf("entered g1" to emptyList<String?>()), changes)
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast())
        // The server keeps the join: the profile opened again lists the user and offers to leave.
        val root = open("GroupChatProfilePage", "{\"groupID\":\"g1\"}")
        waitFor { texts(root).containsAll(listOf("User 10002", LanguageTranslator.translate("退出群聊"))) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("User 10002", LanguageTranslator.translate("退出群聊"))))
        // The member's tap on the group's search card opens the group chat, through the app's scheme router.
        val search = open("Search")
        edits(search).single().apply { setText("Lily"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitFor { texts(search).contains("We sing") }
        tap(search, "Lily fans")
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), "com.lordaren.karaoke_valmetia.group.GroupChatMainActivity" in started)
    }

    /** A visitor's tap on the profile opened as the group chat's More opens it (the role comes with the profile) blurs its fields, and its back arrow leaves. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun groupProfileVisitorsBackArrowLeaves() {
        AccountManager.getInstance().setAccount(Account("10002", 1))
        JalderelNativeManager.throwExceptions = true // as with the debug switch on, a page's exception is thrown, not logged
        try {
            val page = openPage("GroupChatProfilePage", "{\"groupID\":\"g1\"}")
            waitFor { texts(page.window.decorView).contains(LanguageTranslator.translate("加入群聊")) }
            tap(page.window.decorView, LanguageTranslator.translate("群名称")) // a tap on the page blurs its fields
            images(page.window.decorView, "assets://common/ic_arrow_left_40.png").single().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.isFinishing)
        } finally {
            JalderelNativeManager.throwExceptions = false
            AccountManager.getInstance().removeAccount("10002")
        }
    }

    private fun waitFor(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * GroupChatProfilePage for the group's owner, opened as the group chat's More opens it (the role comes with the
     * profile): 保存 sends the changes over WNS and leaves, the group chat's title (the IM service's group info) and
     * the page reopened show them, and the back arrow asks before leaving a change.
     */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun groupChatProfileOwnerSavesTheChangesAndAsksBeforeLeavingUnsavedOnes() = imGroup("g39", "Tom's club") { _ ->
        AccountManager.getInstance().setAccount(Account("10003", 1))
        try {
            fun profile(): Activity {
                val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                val config = PageConfig().apply {
                    router = "openPage"; pageName = "GroupChatProfilePage"; params = JsonParser.parseString("{\"groupID\":\"g39\"}").asJsonObject
                }
                assertTrue(JalderelNativeManager.routeToPage(host, config))
                return Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            }
            var page = profile()
            var root = page.window.decorView
            val back = "assets://common/ic_arrow_left_40.png"
            waitFor { edits(root).any { it.text.toString() == "Tom's club" } }
            edits(root).first { it.text.toString() == "Tom's club" }.setText("Tom's band")
            shadowOf(Looper.getMainLooper()).idle()
            // The owner's nickname in the group: the field after the name and the description.
            edits(root)[2].setText("Tommy")
            shadowOf(Looper.getMainLooper()).idle()
            // The fields keep what was typed when the page is shown again.
            assertTrue(edits(root).map { it.text.toString() }.toString(), edits(root).map { it.text.toString() }.containsAll(listOf("Tom's band", "Tommy")))
            images(root, back).single().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(texts(root).toString(), texts(root).contains("有修改尚未保存"))
            tap(root, "返回保存")
            tap(root, LanguageTranslator.translate("保存"))
            waitFor { page.isFinishing }
            assertTrue(page.isFinishing)
            assertEquals(LanguageTranslator.translate("更新群资料成功~"), ShadowToast.getTextOfLatestToast())
            var title: String? = null
            V2TIMManager.getInstance().groupManager.getGroupsInfo(listOf("g39"), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(t: List<V2TIMGroupInfoResult>) { title = t.single().groupInfo?.groupName }
                override fun onError(code: Int, desc: String?) {}
            })
            assertEquals("Tom's band", title)

            // Reopened: the owner's switch and nickname are filled from the profile with the rest.
            page = profile()
            root = page.window.decorView
            waitFor { edits(root).any { it.text.toString() == "Tommy" } }
            assertTrue(edits(root).map { it.text.toString() }.toString(), edits(root).map { it.text.toString() }.containsAll(listOf("Tom's band", "Tommy")))
            edits(root)[2].setText("Tom")
            shadowOf(Looper.getMainLooper()).idle()
            images(root, back).single().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            tap(root, LanguageTranslator.translate("继续退出"))
            assertTrue(page.isFinishing)
        } finally {
            AccountManager.getInstance().removeAccount("10003")
        }
    }

    /** GroupMemberListPage for the owner: its 移除 tile turns the list into the removal list, with a delete mark on each member. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun groupMemberListsRemoveTileShowsTheDeleteMarks() {
        val root = open("GroupMemberListPage", "{\"groupID\":\"g1\",\"userRole\":1}")
        waitFor { texts(root).contains("Ann") }
        assertTrue(images(root, "assets://common/ic_delete.png").isEmpty())
        tap(root, LanguageTranslator.translate("移除"))
        assertTrue(texts(root).toString(), texts(root).contains(LanguageTranslator.translate("移除群成员")))
        assertEquals(3, images(root, "assets://common/ic_delete.png").size)
    }

    /** The Search page's group card shows the found group's name, which the answer holds beside the group's id. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun searchShowsTheFoundGroupsName() = imGroup("g40", "Rainy fans") { _ ->
        val root = open("Search")
        val input = edits(root).single()
        input.setText("Rainy")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { texts(root).contains("Rainy fans") }
        assertTrue(texts(root).toString(), texts(root).contains("Rainy fans") && !texts(root).contains("g40"))
    }

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }
}
