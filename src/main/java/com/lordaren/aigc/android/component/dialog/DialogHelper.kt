/*
 * Builds the bottom-sheet "more" menu for a robot and connects each button to an action passed in
 * by the caller. createCommonRobotMore inflates the menu layout, hides buttons according to the
 * two flags and attaches debounced click listeners through the ViewExtensions helpers. Share and
 * report run their action at once. The blacklist, creator-blacklist and delete buttons first close
 * the sheet and then open a confirmation dialog, so their action runs only after the user
 * confirms. The dialog is returned without being shown, so the caller must call show().
 */
package com.lordaren.aigc.android.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.extensions.ViewExtensions.SimpleConfirmDialogParam
import app.resources.Color2 as Color
import app.resources.Id
import app.resources.Layout2 as Layout
import app.resources.Style
import app.res3.StringIds as StringId

/**
 * Stateless holder; each call builds a fresh dialog and captures the passed callbacks only in that
 * dialog's listeners.
 */
object DialogHelper {

    /**
     * 创建机器人“更多”弹窗。
     *
     * isMaster 是否是主状态，若是则隐藏拉黑、举报和拉黑作者按钮，否则隐藏删除按钮
     * isPublicRobot 是否是公开机器人，若否则隐藏分享按钮
     * shareFunc 分享操作
     * blackListFunc 拉黑操作
     * deleteFunc 删除操作
     * tipoffFun 举报
     * blackUserFUnc 拉黑作者操作
     */
    fun createCommonRobotMore(
        isMaster: Boolean = false,
        isPublicRobot: Boolean = false,
        context: Context,
        shareFunc: () -> Unit = {},
        blackListFunc: () -> Unit,
        deleteFunc: () -> Unit = {},
        tipoffFun: () -> Unit,
        blackUserFUnc: () -> Unit,
    ): AppCompatDialog {
        val dialog = BottomSheetDialog(context, Style.dialog_transparent_background)
        // With a null root and attach set to false, the inflated view is detached until
        // setContentView below places it in the sheet.
        val view = LayoutInflater.from(context).inflate(Layout.dialog_robot_more_common, null, false)
        // requireViewById throws if the layout lacks any of these ids, so the layout must keep all
        // six buttons.
        val btnAdd2Black = view.requireViewById<View>(Id.btnAdd2Black)
        val btnAddCreator2Black = view.requireViewById<View>(Id.btnAddCreator2Black)
        val btnReport = view.requireViewById<View>(Id.btnReport)
        val btnCancel = view.requireViewById<View>(Id.btnCancel)
        val btnDelete = view.requireViewById<View>(Id.btnDelete)
        val btnShare = view.requireViewById<View>(Id.btnShare)
        // Brings hide, setDebouncedClickListener, createSimpleConfirmDialog and
        // makeBottomSheetTransparent into scope as extensions.
        with(ViewExtensions) {
            // Resulting menus: master plus public shows delete, share and cancel; non-master and
            // non-public shows blacklist, creator blacklist, report and cancel.
            if (isMaster) {
                btnAdd2Black.hide()
                btnReport.hide()
                btnAddCreator2Black.hide()
            } else {
                btnDelete.hide()
            }

            if (!isPublicRobot) {
                btnShare.hide()
            }

            // The callback runs before the dismiss, so it is invoked while the sheet is still
            // open.
            btnShare.setDebouncedClickListener {
                shareFunc()
                dialog.dismiss()
            }

            // The confirm dialog is created from the context, not from the sheet, so it still
            // appears after the sheet is dismissed on the line below.
            btnAdd2Black.setDebouncedClickListener {
                dialog.dismiss()
                // blackListFunc runs only from the confirm block, and the confirm button is given
                // the red text color.
                context.createSimpleConfirmDialog(
                    SimpleConfirmDialogParam(
                        title = context.getString(StringId.add_to_black_list),
                        content = context.getString(StringId.dialog_add_to_black_list_text),
                        confirmText = context.getString(StringId.dialog_add_to_black_list_confirm),
                        cancelText = context.getString(StringId.cancel),
                        confirmBlock = { d ->
                            blackListFunc()
                            dialog.dismiss()
                            d.dismiss()
                        },
                        cancelBlock = null
                    ), confirmBtnColorRes = Color.vi_text_common_red_color
                ).show()
            }

            // Same flow as the blacklist button, but with creator-specific title and content and
            // blackUserFUnc as the action.
            btnAddCreator2Black.setDebouncedClickListener {
                dialog.dismiss()
                context.createSimpleConfirmDialog(
                    SimpleConfirmDialogParam(
                        title = context.getString(StringId.add_creator_to_black_list_title),
                        content = context.getString(StringId.add_creator_to_black_list_content),
                        confirmText = context.getString(StringId.dialog_add_to_black_list_confirm),
                        cancelText = context.getString(StringId.cancel),
                        confirmBlock = { d ->
                            blackUserFUnc()
                            dialog.dismiss()
                            d.dismiss()
                        },
                        cancelBlock = null
                    ), confirmBtnColorRes = Color.vi_text_common_red_color
                ).show()
            }

            btnDelete.setDebouncedClickListener {
                dialog.dismiss()
                // A public robot gets its own title, content, confirm and cancel strings. Both
                // branches run deleteFunc only on confirm.
                if (isPublicRobot) {
                    context.createSimpleConfirmDialog(
                        SimpleConfirmDialogParam(
                            title = context.getString(StringId.dialog_delete_robot_confirm),
                            content = context.getString(StringId.dialog_delete_public_robot_text),
                            confirmText = context.getString(StringId.delete_robot),
                            cancelText = context.getString(StringId.dialog_delete_public_robot_cancel),
                            confirmBlock = { deleteRobotDialog ->
                                deleteFunc()
                                deleteRobotDialog.dismiss()
                                dialog.dismiss()
                            }
                        ),
                        confirmBtnColorRes = Color.vi_text_common_red_color,
                    ).show()
                } else {
                    context.createSimpleConfirmDialog(
                        SimpleConfirmDialogParam(
                            title = context.getString(StringId.dialog_delete_robot_title),
                            content = context.getString(StringId.dialog_delete_robot_text),
                            confirmText = context.getString(StringId.dialog_delete_robot_confirm),
                            cancelText = context.getString(StringId.cancel),
                            confirmBlock = { deleteRobotDialog ->
                                deleteFunc()
                                deleteRobotDialog.dismiss()
                                dialog.dismiss()
                            }
                        ), confirmBtnColorRes = Color.vi_text_common_red_color
                    ).show()
                }

            }

            // Unlike blacklisting, reporting has no confirmation step; tipoffFun runs before the
            // sheet closes.
            btnReport.setDebouncedClickListener {
                tipoffFun()
                dialog.dismiss()
            }

            btnCancel.setDebouncedClickListener {
                dialog.dismiss()
            }

            // The content is attached only after every listener is set up.
            // makeBottomSheetTransparent is then applied to the sheet that holds this view.
            dialog.setContentView(view)
            dialog.makeBottomSheetTransparent()
        }
        return dialog
    }
}
