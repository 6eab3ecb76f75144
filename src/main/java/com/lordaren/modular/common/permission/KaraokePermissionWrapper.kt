/*
 * Shows a bottom-sheet dialog that explains why a runtime permission is needed, and then asks the
 * system for that permission on behalf of an Activity or a Fragment. Both request methods follow
 * the same path. They stop when permission checks are disabled, then resolve and check the host
 * Activity. Next they build a dialog with a title, explanatory text and confirm and cancel
 * buttons, and show it on the main thread. Confirm calls requestPermissions on whichever component
 * was passed in; if that throws, a settings dialog is shown instead. Cancel runs the caller's
 * negativeFun, and the four nested button classes only set the text style and background.
 */
package com.lordaren.modular.common.permission

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tencent.component.utils.LogUtil
import app.common.GlobalContext
import app.common.PermissionColorIds
import app.common.PermissionDrawableIds
import app.common.PermissionUtil
import kk.design.dialog.BottomSheetDialog2
import kk.design.dialog.DialogOption
import app.res3.StringIds
import app.thread.CheckerRegistry
import app.thread.runOnMainThread

/**
 * Holds no state besides TAG, so its methods can be called from anywhere; the dialog work itself
 * is posted to the main thread.
 */
object KaraokePermissionWrapper {
    private const val TAG = "KaraokePermissionWrapper"

    /**
     * Returns silently, without a dialog, when the context is neither an Activity nor a Fragment,
     * when the host is unusable, or when the permission has no matching text below. When
     * haveCheckedPermission is true, the granted check is skipped and the dialog is shown even if
     * the permission is already held.
     */
    fun <T> checkAndRequestSinglePermissionDialog(
        context: T,
        permission: String,
        requestCode: Int,
        haveCheckedPermission: Boolean,
        negativeFun: () -> Unit
    ) {
        // In this case neither the dialog nor negativeFun runs, so callers get no callback at all.
        if(!PermissionUtil.isPermissionCheckEnabled()) return

        // Each branch below assigns activity. Exactly one of activityRef and fragmentRef is set,
        // and that choice decides which component receives the permission result.
        val activity: Activity?
        var activityRef: Activity? = null
        var fragmentRef: Fragment? = null
        when (context) {
            is Activity -> {
                activity = context
                // A failed check is logged as the activity not being visible, and the call ends
                // before any dialog is built.
                if (!CheckerRegistry.check(context)) {
                    LogUtil.e(
                        TAG,
                        "checkAndRequestSinglePermissionDialog -> $permission failed, activity is not visible"
                    )
                    return
                }
                activityRef = context
            }
            is Fragment -> {
                // Only isAdded is checked here, whereas requestMultiPermissionDialog uses the
                // stricter isFragmentAdded.
                if (!context.isAdded) {
                    LogUtil.e(
                        TAG,
                        "checkAndRequestSinglePermissionDialog -> $permission failed, context is not added"
                    )
                    return
                }
                fragmentRef = context
                // An added fragment can still report a null activity; the null check right after
                // covers that case.
                activity = context.activity
            }
            else -> {
                return
            }
        }
        if (activity == null) return
        // With haveCheckedPermission false and the permission already granted, the method returns,
        // so the dialog is only shown when the permission is missing.
        if (!haveCheckedPermission && ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // message stays null for any permission not listed in this when, and that ends the call
        // before a dialog is built.
        var message: Spanned? = null
        when (permission) {
            Manifest.permission.READ_PHONE_STATE -> {
                message =
                    Html.fromHtml(GlobalContext.context.resources.getString(StringIds.permission_phone_state))
            }
            Manifest.permission.CAMERA -> {
                message =
                    Html.fromHtml(GlobalContext.context.resources.getString(StringIds.permission_camera_chat))
            }
            // Both storage permissions share their texts, which are picked by requestCode: 27
            // gives the snapshot text, 30 the save-image text, and any other code the general
            // write-storage text.
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                when (requestCode) {
                    27 -> {
                        message =
                            Html.fromHtml(GlobalContext.context.resources.getString(StringIds.permission_storage_snapshot))
                    }
                    30 -> {
                        message =
                            Html.fromHtml(GlobalContext.context.resources.getString(StringIds.permission_write_external_storage_save_image))
                    }
                    else -> {
                        message =
                            Html.fromHtml(GlobalContext.context.resources.getString(StringIds.permission_write_external_storage))
                    }
                }
            }
        }
        if (message == null) {
            return
        }
        // Keeps the resolved host Activity so the confirm handler can open the settings dialog
        // even when the request was made through a fragment.
        val realContext = activity
        // The builder is assembled on the calling thread; only build() and show() are posted to
        // the main thread at the end.
        val dialogBuilder =
            BottomSheetDialog2.createBuilder(activity, 12)
                .setTitle(GlobalContext.context.resources.getString(StringIds.permission_title))
                .addLinkedText(SpannableStringBuilder(message))
                .addOptionListener(
                    //确定按钮
                    SingleConfirmButton(GlobalContext.context.resources.getString(StringIds.permission_dialog_confirm)) { dialog, which, event ->
                        dialog.dismiss()
                        // Only one of the two refs is non-null, so exactly one request is sent.
                        // The fragment is checked again because the button may be clicked after
                        // the fragment has been removed. In that case only a log line is written,
                        // and negativeFun does not run.
                        try {
                            activityRef?.requestPermissions(arrayOf(permission), requestCode)
                            fragmentRef?.let {
                                if (!it.isAdded) {
                                    LogUtil.e(
                                        TAG,
                                        "checkAndRequestSinglePermissionDialog -> $permission failed, context is not added"
                                    )
                                } else {
                                    it.requestPermissions(arrayOf(permission), requestCode)
                                }
                            }
                        } catch (e: Exception) {
                            // there is nothing we can do here
                            LogUtil.w(TAG, "nothing we can do here. $e")
                            // Any exception from requestPermissions is turned into the settings
                            // dialog with the missing-activity note.
                            PermissionUtil.showSettingsDialog(
                                realContext,
                                StringIds.permission_activity_missing_note,
                                false,
                                null
                            )
                        }
                    })
                // 取消按钮
                .addOptionListener(
                    SingleCancelButton(
                        GlobalContext.context.resources.getString(StringIds.permission_dialog_cancel)
                    ) { dialog, _, _ ->
                        dialog.dismiss()
                        // Runs after the dialog is dismissed, and only when the cancel button is
                        // pressed; false is passed as the cancelable flag, and the cancel and
                        // dismiss listeners are empty.
                        negativeFun.invoke()
                    }
                )
                .setCancelableWithListener(false,
                    DialogInterface.OnCancelListener { })
                .setDismissListener(DialogInterface.OnDismissListener { })


        // Shows the dialog on the main thread whatever thread the caller is on.
        runOnMainThread { dialogBuilder.build().show() }
    }

    /**
     * Unlike the single variant, this one does not check whether the permissions are already
     * granted, and it takes the caller's desc text as is. The dialog is shown whenever the host is
     * usable.
     */
    fun <T> requestMultiPermissionDialog(
        context: T,
        permissions: Array<String>,
        desc: CharSequence,
        requestCode: Int,
        negativeFun: () -> Unit
    ) {
        if(!PermissionUtil.isPermissionCheckEnabled()) return

        val activity: Activity?
        var activityRef: Activity? = null
        var fragmentRef: Fragment? = null
        when (context) {
            is Activity -> {
                activity = context
                if (!CheckerRegistry.check(context)) {
                    LogUtil.e(
                        TAG,
                        "requestMultiPermissionDialog -> failed, activity is not visible"
                    )
                    return
                }
                activityRef = context
            }
            is Fragment -> {
                // Requires the fragment to be added, not removing, not detached, and attached to
                // an activity that is not finishing.
                if (!isFragmentAdded(context)) {
                    LogUtil.e(
                        TAG,
                        "requestMultiPermissionDialog ->failed context is not added"
                    )
                    return
                }
                fragmentRef = context
                activity = context.activity
            }
            else -> {
                return
            }
        }
        if (activity == null) return
        val dialogBuilder =
            BottomSheetDialog2.createBuilder(activity, 12)
                .setTitle(GlobalContext.context.resources.getString(StringIds.permission_title))
                .addLinkedText(SpannableStringBuilder(desc))
                .addOptionListener(
                    MultiConfirmButton(GlobalContext.context.resources.getString(StringIds.permission_dialog_confirm)) { dialog, which, event ->
                        dialog.dismiss()
                        try {
                            // getRealContext checks the stored component again at click time and
                            // returns null if it is no longer usable, so the ?. call is skipped
                            // instead of throwing.
                            getRealContext(activityRef)?.requestPermissions(
                                permissions,
                                requestCode
                            )
                            getRealContext(fragmentRef)?.requestPermissions(
                                permissions,
                                requestCode
                            )
                        } catch (e: Exception) {
                            // there is nothing we can do here
                            LogUtil.w(TAG, "nothing we can do here. $e")
                            // Uses the resolved host Activity for the fallback, whether the
                            // request came from an Activity or a Fragment.
                            PermissionUtil.showSettingsDialog(
                                activity,
                                StringIds.permission_activity_missing_note,
                                false,
                                null
                            )
                        }
                    }
                )
                .addOptionListener(
                    MultiCancelButton(GlobalContext.context.resources.getString(StringIds.permission_dialog_cancel)) { dialog, _, _ ->
                        dialog.dismiss()
                        negativeFun.invoke()
                    }
                )
                .setCancelableWithListener(false,
                    DialogInterface.OnCancelListener { })
                .setDismissListener(DialogInterface.OnDismissListener { })

        runOnMainThread { dialogBuilder.build().show() }
    }

    /**
     * Returns false for null. Otherwise it returns true only when the fragment's activity exists
     * and is not finishing, and the fragment is added, not removing and not detached.
     */
    fun isFragmentAdded(fragment: Fragment?): Boolean {
        if (fragment == null) return false
        val activity = fragment.activity
        return activity != null && !activity.isFinishing && !fragment.isRemoving && !fragment.isDetached && fragment.isAdded
    }

    /**
     * Returns the same object when it is an Activity that passes CheckerRegistry.check or a
     * Fragment that passes isFragmentAdded. It returns null for a failed check, for null input,
     * and for any other type.
     */
    fun <T> getRealContext(context: T?): T? {
        if (context == null) return null
        if (context is Activity) {
            if (!CheckerRegistry.check(context)) {
                LogUtil.e(
                    TAG,
                    "getRealContext -> failed, activity is not visible"
                )
                return null
            }
            return context
        } else if (context is Fragment) {
            if (!isFragmentAdded(context)) {
                LogUtil.e(
                    TAG,
                    "getRealContext ->failed context is not added"
                )
                return null
            }
            return context
        }
        return null
    }

    /**
     * Calls the base binding first, then applies the permission button color, bold type and the
     * confirm background.
     */
    class SingleConfirmButton(
        text: String,
        listener: DialogOption.OptionClickListener?
    ) : DialogOption.TextOption(-1, text, listener) {
        override fun onViewsBound(
            primaryTextView: TextView?,
            secondaryTextView: TextView?
        ) {
            super.onViewsBound(primaryTextView, secondaryTextView)
            primaryTextView?.setTextColor(GlobalContext.context.resources.getColor(PermissionColorIds.permission_button_color))
            primaryTextView?.typeface = Typeface.DEFAULT_BOLD
            primaryTextView?.background = GlobalContext.context.resources.getDrawable(PermissionDrawableIds.bg_permission_button)
        }
    }
    /**
     * Sets the same color and bold type as the confirm button with the cancel background, but it
     * does not call super.onViewsBound first.
     */
    class SingleCancelButton(
        text: String,
        listener: DialogOption.OptionClickListener?
    ) : DialogOption.TextOption(-2, text, listener) {
        override fun onViewsBound(
            primaryTextView: TextView?,
            secondaryTextView: TextView?
        ) {
            primaryTextView?.setTextColor(GlobalContext.context.resources.getColor(PermissionColorIds.permission_button_color))
            primaryTextView?.typeface = Typeface.DEFAULT_BOLD
            primaryTextView?.background = GlobalContext.context.resources.getDrawable(PermissionDrawableIds.bg_permission_button_cancel)
        }
    }
    /**
     * Styled the same as SingleConfirmButton, except that it skips super.onViewsBound.
     */
    class MultiConfirmButton(
        text: String,
        listener: DialogOption.OptionClickListener?
    ) : DialogOption.TextOption(-1, text, listener) {
        override fun onViewsBound(
            primaryTextView: TextView?,
            secondaryTextView: TextView?
        ) {
            primaryTextView?.setTextColor(GlobalContext.context.resources.getColor(PermissionColorIds.permission_button_color))
            primaryTextView?.typeface = Typeface.DEFAULT_BOLD
            primaryTextView?.background = GlobalContext.context.resources.getDrawable(PermissionDrawableIds.bg_permission_button)
        }
    }
    /**
     * Styled the same as SingleCancelButton, using the cancel background.
     */
    class MultiCancelButton(
        text: String,
        listener: DialogOption.OptionClickListener?
    ) : DialogOption.TextOption(-2, text, listener) {
        override fun onViewsBound(
            primaryTextView: TextView?,
            secondaryTextView: TextView?
        ) {
            primaryTextView?.setTextColor(GlobalContext.context.resources.getColor(PermissionColorIds.permission_button_color))
            primaryTextView?.typeface = Typeface.DEFAULT_BOLD
            primaryTextView?.background = GlobalContext.context.resources.getDrawable(PermissionDrawableIds.bg_permission_button_cancel)
        }
    }
}
