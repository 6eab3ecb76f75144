/*
 * Builds a two-option menu dialog for a comment, offering reply and delete with localized labels.
 * It routes the tapped option to the matching caller-supplied callback and returns the built
 * MenuDialog to the caller.
 */
package com.lordaren.aigc.android.business.detail.robot

import android.content.Context
import menudialog.MenuDialog
import app.res3.StringIds
import com.lordaren.aigc.android.component.extensions.ViewExtensions.createOptionsDialog

internal object DialogHelper {

    //设置回复人点击弹出Dialog
    object CommentDialog {

        /*
         * 创建对话框
         *
         * @param context 上下文
         * @param replyFunc 回复评论回调
         * @param deleteFunc 删除评论回调
         * */
        fun createOperationMenu(
            context: Context, replyFunc: () -> Unit,
            deleteFunc: () -> Unit
        ): MenuDialog {
            val replyString = context.getString(StringIds.reply)
            val deleteString = context.getString(StringIds.delete_comment)
            return context.createOptionsDialog(
                arrayOf(replyString, deleteString),
            ) {
                // The selection is matched by its label text, not its index. If both labels
                // resolved to the same string, the reply branch would win, and an unmatched value
                // runs neither callback. The handler returns true in every case.
                when (it) {
                    replyString -> {
                        replyFunc()
                    }

                    deleteString -> {
                        deleteFunc()
                    }
                }
                return@createOptionsDialog true
            }.create()
        }
    }

}
