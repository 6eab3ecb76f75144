/*
 * Builds outgoing custom IM messages and reads them back, and turns group-tip system events into
 * styled Spanned text. buildCustomMessage wraps the text in two layers of JSON (inner
 * MsgContentText, outer CustomMsgBody) plus cloud custom data. parseCustomMessage undoes both
 * layers, reading the inner JSON from the body's Data field. buildGroupTipsText picks a localized
 * template by tip type and fills it with HTML-escaped, quoted names. It passes the result to
 * toSpanned, which can colour each quoted span before calling Html.fromHtml.
 */
package com.lordaren.karaoke_valmetia.group

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import app.context2.AppContext
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.lordaren.modular.common.base.util.StringUtils2
import syvezo.CloudCustomData
import syvezo.CustomMsgBody
import syvezo.MsgContentText
import app.res3.StringIds

object TIMMessageHelper {

    /**
     * A null argument becomes the literal text "null" through Kotlin's nullable toString. Escaping
     * stops nicknames from injecting markup into the later Html.fromHtml call.
     */
    private fun htmlText(value: String?): String = TextUtils.htmlEncode(value.toString())

    fun buildCustomMessage(content: String): V2TIMMessage {
        val msgContentText = MsgContentText(content)
        // The inner content is serialized to a JSON string and nested as a field of the outer
        // body, alongside the constant 1, so the payload is JSON inside JSON.
        val objectBody = CustomMsgBody(Gson().toJson(msgContentText), 1)
        val msgMan = V2TIMManager.getMessageManager()
        // The outer JSON is sent as bytes; Kotlin's default toByteArray uses UTF-8, which matches
        // the decoding in parseCustomMessage.
        val msgV2 = msgMan.createCustomMessage(Gson().toJson(objectBody).toByteArray())
        // Every built message carries the same fixed cloud data map, BusServer set to "0".
        val cloudCustomData =
            CloudCustomData(mutableMapOf("BusServer" to "0"))
        msgV2.cloudCustomData = Gson().toJson(cloudCustomData)
        return msgV2
    }

    fun parseCustomMessage(message: V2TIMMessage): MsgContentText? {
        return try {
            // A message with no custom data yields null before any decoding is attempted.
            if (message.customElem.data == null) return null
            // This is the first decode into CustomMsgBody; only if its Data field is non-null is
            // that string decoded again into MsgContentText.
            Gson().fromJson(
                message.customElem.data.toString(Charsets.UTF_8),
                CustomMsgBody::class.java
            ).Data?.let { Gson().fromJson(it, MsgContentText::class.java) }
        } catch (e: Exception) {
            // Malformed JSON, or a message without a custom element, is logged and turns into null
            // rather than throwing.
            LogUtil.i("TIMMessageBuilder", "e:${e.message}")
            null
        }
    }

    fun toSpanned(content: String, isEdit: Boolean): Spanned {
        // The regex is non-greedy, so each pair of quotes matches on its own. For example,
        // "Ann""Bob" yields two coloured spans, each followed by a space, and the quotes stay
        // outside the font tag.
        if (isEdit) {
            // Highlight every quoted name
            val newContent = content.replace("\"(.*?)\"".toRegex()) {
                "\"<font color=\"#33D0F7\">${it.groupValues[1]}</font>\" "
            }
            // The flagged fromHtml overload exists only from API 24; older devices use the
            // deprecated single-argument form.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(newContent, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(newContent)
        } else {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(content)
        }
    }

    /**
     * Returns null when the message has no tips element, or when a handled type lacks the data its
     * text needs.
     */
    fun buildGroupTipsText(model: V2TIMMessage, isEditColor: Boolean): Spanned? {
        val groupTipsElem = model.groupTipsElem
        var memberNames = ""
        if (groupTipsElem == null)
            return null
        when (groupTipsElem.type) {
            // Members joined the group
            1 -> {
                val opMember = groupTipsElem.opMember
                var opName: String = ""
                // Names are joined with no separator, each in quotes. For example, members Ann and
                // Bob give "Ann""Bob", which toSpanned can then colour one by one.
                if ((groupTipsElem.memberList?.size ?: 0) > 0) {
                    groupTipsElem.memberList.forEach { memberInfo ->
                        memberNames += "\"${htmlText(memberInfo.nickName ?: memberInfo.userID)}\""
                    }
                    if (opMember != null) {
                        opName = "\"${htmlText(opMember.nickName ?: opMember.userID)}\""
                        // The strings match only when the single joined member is the operator,
                        // which is a self-join. That case uses the join text with colouring forced
                        // on.
                        if (opName == memberNames) {
                            return toSpanned(
                                "$memberNames${AppContext.getResources().getString(StringIds.success_to_join_group)}",
                                true
                            )
                        } else {
                            // opName still carries its quotes here, hence the quoted literal. The
                            // replacement owner label is unquoted, so toSpanned never colours it.
                            if (StringUtils2.isEqual(opName, "\"administrator\""))
                                opName = AppContext.getResources().getString(StringIds.group_chat_owner)
                            val message = String.format(
                                AppContext.getResources().getString(StringIds.group_member_invite),
                                opName,
                                memberNames
                            )
                            return toSpanned(message, isEditColor)
                        }
                    }
                    // With no operator on the tip, the plain join text is shown.
                    return toSpanned(
                        "$memberNames${AppContext.getResources().getString(StringIds.success_to_join_group)}",
                        true
                    )
                }
            }

            // Members invited by the operator
            2 -> {
                val opMember = groupTipsElem.opMember
                if ((groupTipsElem.memberList?.size ?: 0) > 0) {
                    // When opMember is null, both operands of the elvis are null, and the shown
                    // name becomes the escaped text "null".
                    var opName = "\"${htmlText(opMember?.nickName ?: opMember?.userID)}\""
                    if (StringUtils2.isEqual(opName, "\"administrator\""))
                        opName = AppContext.getResources().getString(StringIds.group_chat_owner)
                    groupTipsElem.memberList.forEach { memberInfo ->
                        memberNames += "\"${htmlText(memberInfo.nickName ?: memberInfo.userID)}\""
                    }
                    return toSpanned(
                        String.format(
                            AppContext.getResources().getString(StringIds.group_member_invite),
                            opName,
                            memberNames
                        ),
                        isEditColor
                    )
                }
            }

            // Operator quit the group
            3 -> {
                val opMember = groupTipsElem.opMember
                // A quit tip always returns text, even without an operator, and is never coloured.
                return toSpanned(
                    "\"${htmlText(opMember?.nickName ?: opMember?.userID)}\"${AppContext.getResources().getString(StringIds.group_chat_quit_group)}",
                    isEdit = false
                )
            }

            // Members kicked by the operator
            4 -> {
                val memberCount = groupTipsElem.memberList?.size ?: 0
                LogUtil.i("TIMMessageBuilder", "msgID:${model.msgID}")
                if (memberCount > 0) {
                    val opMember = groupTipsElem.opMember
                    var opName = "\"${htmlText(opMember?.nickName ?: opMember?.userID)}\""
                    if (StringUtils2.isEqual(opName, "\"administrator\""))
                        opName = AppContext.getResources().getString(StringIds.group_chat_owner)
                    groupTipsElem.memberList.forEach { memberInfo ->
                        memberNames += "\"${htmlText(memberInfo.nickName ?: memberInfo.userID)}\""
                    }
                    // Kick text is always coloured, whatever isEditColor says.
                    return toSpanned(
                        String.format(
                            AppContext.getResources().getString(StringIds.group_member_kicked),
                            opName,
                            memberNames
                        ), isEdit = true
                    )
                } else {
                    // A kick tip with no members produces no text.
                    return null
                }
            }

            // Group info changed
            7 -> {
                val groupChangeInfoList = groupTipsElem.groupChangeInfoList
                if ((groupChangeInfoList?.size ?: 0) > 0) {
                    // Only the first change entry is shown; any further entries are ignored.
                    val info = groupTipsElem.groupChangeInfoList[0]
                    val opMember = groupTipsElem.opMember
                    // Unlike the member cases, this name is not quoted, so the owner check below
                    // compares against the unquoted literal. A null operator yields "null" through
                    // the template string.
                    var opname = htmlText(opMember?.nickName ?: "${opMember?.userID}")
                    if (StringUtils2.isEqual(opname, "administrator"))
                        opname = AppContext.getResources().getString(StringIds.group_chat_owner)
                    when (info.type) {
                        // Announcement changed
                        3 -> {
                            return toSpanned(
                                String.format(
                                    AppContext.getResources().getString(StringIds.group_member_change_announcement),
                                    opname,
                                    htmlText(info.value)
                                ), isEdit = false
                            )
                        }

                        // Name changed
                        1 -> {
                            return toSpanned(
                                String.format(
                                    AppContext.getResources().getString(StringIds.group_member_change_name),
                                    opname,
                                    htmlText(info.value)
                                ), isEdit = false
                            )
                        }

                        else -> {}
                    }
                }
            }

            else -> {
                // Any tip type not handled above gets a generic new-message line.
                return toSpanned(
                    AppContext.getResources().getString(StringIds.group_chat_new_group_message),
                    isEdit = false
                )
            }
        }
        // Reached by a type 1 or 2 tip with no members, and by a type 7 tip with no changes or a
        // change type other than 1 or 3.
        return null
    }
}
