/*
 * Connects native host calls to the Kotlin page layer. The first callKotlinMethod registers the
 * page factories and builds a NativeBridge that sends native calls back through this entry's
 * delegate. It then registers that bridge under arg0, which must be a String. Every call, the
 * first included, is then passed on to BridgeManager.
 */
package com.tencent.kuikly.core.android

import com.tencent.kuikly.core.IKuiklyCoreEntry
import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.nvi.NativeBridge
import com.lordaren.jalderel.pages.T1Page
import com.lordaren.vikuikly.pages.AddGroupMembersPage
import com.lordaren.vikuikly.pages.GroupChatProfilePage
import com.lordaren.vikuikly.pages.GroupMemberListPage
import com.lordaren.vikuikly.pages.HelloWorldPage
import com.lordaren.vikuikly.pages.IntimacyCenterPage
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage
import com.lordaren.vikuikly.pages.RelationEditPage
import com.lordaren.vikuikly.pages.ReportPage
import com.lordaren.vikuikly.pages.SearchPage
import com.lordaren.vikuikly.pages.SettingLanguagePage
import com.lordaren.vikuikly.pages.dialog.ChatReceivePrivateVideoDialog
import com.lordaren.vikuikly.pages.dialog.IntimacyPromotionDialog
import com.lordaren.vikuikly.pages.dialog.IntimacySystemDialog

class JalderelCoreEntry: IKuiklyCoreEntry {
    /**
     * The host sets this. Native calls from the bridge return null while it is null.
     */
    override var delegate: IKuiklyCoreEntry.Delegate? = null
    private var hadRegisterNativeBridge: Boolean = false
    override fun callKotlinMethod(
        methodId: Int,
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?
    ) {
        if (!hadRegisterNativeBridge) {
            // Page factories are registered first, so they are in place before this first call
            // reaches BridgeManager at the end of the method.
            triggerRegisterPages()
            hadRegisterNativeBridge = true
            val nativeBridge = NativeBridge().apply {
                setDelegate(object: NativeBridge.NativeBridgeDelegate {
                    override fun callNative(methodId: Int,arg0: Any?,arg1: Any?,arg2: Any?,arg3: Any?,arg4: Any?,arg5: Any?): Any? {
                        // this@JalderelCoreEntry selects the outer entry's delegate. It is read on
                        // each native call, so a delegate set after setup is still used.
                        return this@JalderelCoreEntry.delegate?.callNative(methodId,arg0,arg1,arg2,arg3,arg4,arg5)
                    }
                })
            }
            // arg0 carries the page name on the first call
            BridgeManager.registerNativeBridge(arg0 as String, nativeBridge)
        }
        // Runs on every call, after any one-time setup above.
        BridgeManager.callKotlinMethod(methodId, arg0, arg1, arg2, arg3, arg4, arg5)
    }

    /**
     * Maps each route name to a lambda that builds a new page each time it runs. Some route names
     * differ from the class names; for example, "Helloworld" builds HelloWorldPage.
     */
    override fun triggerRegisterPages() {

        BridgeManager.registerPageRouter( "AddGroupMembers") { AddGroupMembersPage() }

        BridgeManager.registerPageRouter( "GroupChatProfilePage") { GroupChatProfilePage() }

        BridgeManager.registerPageRouter( "GroupMemberListPage") { GroupMemberListPage() }

        BridgeManager.registerPageRouter( "Helloworld") { HelloWorldPage() }

        BridgeManager.registerPageRouter( "IntimacyCenter") { IntimacyCenterPage() }

        BridgeManager.registerPageRouter( "IntimacyConfirmCardPage") { IntimacyConfirmCardPage() }

        BridgeManager.registerPageRouter( "RelationEdit") { RelationEditPage() }

        BridgeManager.registerPageRouter( "ReportPage") { ReportPage() }

        BridgeManager.registerPageRouter( "Search") { SearchPage() }

        BridgeManager.registerPageRouter( "SettingLanguage") { SettingLanguagePage() }

        BridgeManager.registerPageRouter( "ChatReceivePrivateVideoDialog") { ChatReceivePrivateVideoDialog() }

        BridgeManager.registerPageRouter( "IntimacyPromotionDialog") { IntimacyPromotionDialog() }

        BridgeManager.registerPageRouter( "IntimacySystemDialog") { IntimacySystemDialog() }

        BridgeManager.registerPageRouter( "t1") { T1Page() }
    }
}
