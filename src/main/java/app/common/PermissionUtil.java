/*
 * Wraps runtime permission checks for an owner that is an Activity or a Fragment. The request
 * methods first check the current grants. When something is missing, they hand the request to
 * KaraokePermissionWrapper with a request code and a denied callback, then return false.
 * processPermissionResult later reads the system grant results for the request codes it knows. On
 * any denial it opens a bottom-sheet dialog through showSettingsDialog, whose two options go to
 * onPositiveClick or onSettingsClick. The static dialogRef and lastRequestCode are shared by all
 * calls, so a dialog with the same text is not stacked on itself.
 */
package app.common;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.res3.StringIds;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.permission.KaraokePermissionWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kk.design.dialog.BottomSheetDialog2;
import kk.design.dialog.DialogOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 危险权限的请求与结果处理工具（已废弃）。
 * <p/>
 * 提供:
 * <ul>
 *     <li>请求相机/读存储/写存储权限的便捷封装</li>
 *     <li>权限结果解析与跳转设置页的提示对话框</li>
 *     <li>KaraokePermissionWrapper 的适配调用</li>
 * </ul>
 */
@Deprecated
public class PermissionUtil {
    /** 最近一次弹出的设置提示对话框的描述文案资源 ID，用于去重 */
    public static int lastRequestCode = -1;
    /** 最近一次弹出的设置提示对话框弱引用，避免重复弹窗 */
    public static WeakReference<BottomSheetDialog2> dialogRef;

    /**
     * Returns true unconditionally, so every branch guarded by this check falls through to the
     * real permission logic.
     */
    public static boolean isPermissionCheckEnabled() {
        return true;
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request
     * through KaraokePermissionWrapper and returns false, so the caller must wait for the result
     * rather than proceed. An owner that is neither an Activity nor a Fragment is logged and gets
     * false. A Fragment without a host Activity also gets false, and nothing is requested.
     */
    public static <T> boolean checkAndRequest(T owner, String permission, final int requestCode, Function0<Unit> deniedCallback) {
        if (!isPermissionCheckEnabled()) {
            return true;
        }

        if (owner instanceof Activity) {
            Activity activity = (Activity) owner;
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            // When INSTANCE is null no request is made, yet false is still returned below.
            KaraokePermissionWrapper karaokePermissionWrapper = KaraokePermissionWrapper.INSTANCE;
            if (null != karaokePermissionWrapper) {
                Function0<Unit> deniedCallbackFinal = deniedCallback;
                // A null callback is replaced with a no-op, so the wrapper always receives a
                // function.
                if (null == deniedCallbackFinal) {
                    deniedCallbackFinal = PermissionUtil::defaultCallbackA;
                }
                karaokePermissionWrapper.checkAndRequestSinglePermissionDialog(owner, permission, requestCode, true, deniedCallbackFinal);
            }

            return false;
        } else if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            // The host Activity serves as the Context for the grant check; getActivity is null
            // while the Fragment is not attached.
            FragmentActivity activity = fragment.getActivity();
            if (null == activity) {
                return false;
            }
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            KaraokePermissionWrapper karaokePermissionWrapper = KaraokePermissionWrapper.INSTANCE;
            if (null != karaokePermissionWrapper) {
                Function0<Unit> deniedCallbackFinal = deniedCallback;
                if (null == deniedCallbackFinal) {
                    deniedCallbackFinal = PermissionUtil::defaultCallbackB;
                }
                karaokePermissionWrapper.checkAndRequestSinglePermissionDialog(owner, permission, requestCode, true, deniedCallbackFinal);
            }

            return false;
        }

        LogUtil.e("KaraokePermissionBaseUtil", "checkAndRequestPermission: err for " + owner);
        return false;
    }

    /**
     * No-op denied callback used for Activity owners when the caller passes none; it returns null
     * as its Unit result.
     */
    public static Unit defaultCallbackA() {
        return null;
    }

    /**
     * No-op denied callback used for Fragment owners when the caller passes none.
     */
    public static Unit defaultCallbackB() {
        return null;
    }

    /**
     * 相机权限
     */
    public static <T> boolean requestCamera(T context, Function0<Unit> deniedCallback) {
        // Request code 2 has no entry in the description switch, so a denial shows the base
        // settings text.
        return checkAndRequest(context, Manifest.permission.CAMERA, 2, deniedCallback);
    }

    /**
     * 相机权限
     */
    public static <T> boolean checkCamera(T context) {
        // Same camera check, with request code 4 and the default callback; code 4 maps to the
        // other-settings text if the permission is denied.
        return checkAndRequest(context, Manifest.permission.CAMERA, 4, null);
    }

    /**
     * 读外部存储权限
     */
    public static <T> boolean requestStorageRead(T context, Function0<Unit> deniedCallback) {
        // Request code 17 maps to the read-system-photo text when processPermissionResult sees a
        // denial.
        return checkAndRequest(context, Manifest.permission.READ_EXTERNAL_STORAGE, 17, deniedCallback);
    }

    /**
     * 写外部存储权限
     */
    public static <T> boolean requestStorageWrite(T context, int requestCode, Function0<Unit> deniedCallback) {
        // The caller picks the code. A code missing from processPermissionResult's case list (for
        // example 1 or 6) makes that method return false without showing any dialog.
        return checkAndRequest(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode, deniedCallback);
    }

    /**
     * 写外部存储权限，用于保存图片
     */
    public static <T> boolean requestSavePhoto(T context, Function0<Unit> deniedCallback) {
        // Request code 16 selects the save-photo text on denial.
        return checkAndRequest(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, 16, deniedCallback);
    }

    /**
     * 相机聊天所需的一组权限，附带说明文案
     */
    public static <T> boolean requestCameraChat(T owner, Function0<Unit> deniedCallback) {
        // Html.fromHtml turns the string resource's markup into styled text for the wrapper's
        // explanation. Code 20 falls to the base settings text when denied.
        Spanned message = Html.fromHtml(GlobalContext.getContext().getResources().getString(StringIds.permission_camera_chat));
        return requestPermissions(owner, 20, PermissionGroups.CAMERA_CHAT, message, deniedCallback);
    }

    /**
     * 处理权限申请结果，有权限被拒绝时弹出跳转设置的提示
     */
    public static <T> boolean processPermissionResult(T activity, int requestCode, String[] permissions, int[] grantResults, boolean autoFinishActivity) {
        // Only debug builds reject other owner types up front. In other builds such an owner with
        // a denial reaches the Fragment cast below, and the resulting ClassCastException is caught
        // and reported as false.
        if (GlobalContext.isDebug() && !(activity instanceof Activity) && !(activity instanceof Fragment)) {
            throw new IllegalArgumentException("processPermissionsResult -> failed, !(activity instanceof Activity) && !(activity instanceof Fragment), " + activity);
        }

        try {
            boolean isGranted = true;
            // With checks off, isGranted stays true and the method reports success.
            if (isPermissionCheckEnabled()) {

                // Codes 1, 6, 15, 24 and any code outside 0 to 27 return false at once, with no
                // dialog. All listed codes share one handling path.
                switch (requestCode) {
                    default:
                        return false;
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 25:
                    case 26:
                    case 27:

                        // Null, empty or mismatched arrays skip the check and report not
                        // granted.
                        if (grantResults == null || grantResults.length <= 0 || permissions == null || permissions.length != grantResults.length) {
                            isGranted = false;
                            break;
                        }
                        boolean[] grantedFlags = new boolean[grantResults.length];
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                grantedFlags[i] = false;
                                if (activity instanceof Activity) {
                                    ((Activity) activity).shouldShowRequestPermissionRationale(permissions[i]);
                                } else {
                                    ((Fragment) activity).shouldShowRequestPermissionRationale(permissions[i]);
                                }
                                // A single denial makes the whole result false. For example,
                                // {GRANTED, DENIED} leads to the dialog path.
                                isGranted = false;
                            } else {
                                grantedFlags[i] = true;
                            }
                        }

                        if (!isGranted) {
                            // The base settings text is the default. Codes 16, 17/18/27 and 4/5/22
                            // switch to their own texts. For example, a denial under code 20 keeps
                            // the base text.
                            int description = StringIds.permission_base_setting_desciption;
                            switch (requestCode) {
                                case 16:
                                    description = StringIds.permission_save_photo;
                                    break;

                                case 17:
                                case 18:
                                case 27:
                                    description = StringIds.permission_read_system_photo;
                                    break;

                                case 4:
                                case 5:
                                case 22:
                                    description = StringIds.permission_other_settting_desciption;
                                    break;

                                default:
                                    break;
                            }

                            boolean showDialog = true;
                            // Code 5 suppresses the dialog only when ACCESS_COARSE_LOCATION is the
                            // sole denial. For example, another permission granted with coarse
                            // denied gives othersGranted true and coarseGranted false, so no
                            // dialog is shown, though false is still returned. Any other denial
                            // shows the dialog.
                            if (requestCode == 5) {
                                boolean othersGranted = true;
                                boolean coarseGranted = true;
                                for (int i = 0; i < permissions.length; i++) {
                                    if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                            coarseGranted = false;
                                        }
                                    } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                        othersGranted = false;
                                    }
                                }
                                // 仅模糊定位被拒绝时不弹出设置提示
                                if (othersGranted && !coarseGranted) {
                                    showDialog = false;
                                }
                            }

                            if (showDialog) {
                                if (activity instanceof Activity) {
                                    showSettingsDialog((Activity) activity, description, autoFinishActivity, null);
                                } else {
                                    // For a Fragment owner, the dialog is built on its host
                                    // Activity.
                                    showSettingsDialog(((Fragment) activity).getActivity(), description, autoFinishActivity, null);
                                }
                            }
                        }
                        break;
                }
            }
            // True only when every entry in grantResults was PERMISSION_GRANTED, or when checks
            // are off.
            return isGranted;
        } catch (Exception e) {
            // Any exception on this path, including one from building the dialog, is logged and
            // reported as not granted.
            e.printStackTrace();
            LogUtil.i("KaraokePermissionBaseUtil", "processPermissionsResult: eror occur");
        }
        return false;
    }

    /**
     * Returns true when every listed permission is already granted. Otherwise it asks the wrapper
     * for only the missing ones, with showMessage, and returns false. Example: three permissions
     * with one granted leave permissonCount at 1, so a two-element array is requested. An empty
     * array counts as all granted. A null array, or an owner that fails the Fragment cast, throws
     * inside the try and yields false.
     */
    public static <T> boolean requestPermissions(T owner, int requestCode, String[] permissions, CharSequence showMessage, Function0<Unit> deniedCallback) {
        try {
            if (isPermissionCheckEnabled()) {
                // 检查所有权限
                ArrayList<String> permissionList = new ArrayList<>();
                int permissonCount = 0; // 已授予的权限数量
                for (int i = 0; i < permissions.length; i++) {
                    if (owner instanceof Activity) {
                        Activity activity = (Activity) owner;
                        // The Activity path calls the framework checkSelfPermission directly,
                        // while the Fragment path goes through ContextCompat with the Fragment's
                        // Context.
                        if (activity.checkSelfPermission(permissions[i]) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(permissions[i]);
                        } else {
                            ++permissonCount;
                        }
                    } else {
                        Fragment fragment = (Fragment) owner;
                        if (ContextCompat.checkSelfPermission(fragment.getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(permissions[i]);
                        } else {
                            ++permissonCount;
                        }
                    }
                }

                // 判断是否有未允许的权限
                if (permissonCount == permissions.length) {
                    LogUtil.i("KaraokePermissionBaseUtil", "requestPermissions all PERMISSION_GRANTED");
                    // 所有权限都允许
                    return true;
                } else {
                    LogUtil.i("KaraokePermissionBaseUtil", "requestPermissions not all PERMISSION_UNGRANTED");
                    // 有权限未允许，只申请未授予的部分
                    String[] reqPermissions = new String[permissionList.size()];
                    permissionList.toArray(reqPermissions);

                    // With a null INSTANCE nothing is requested, yet the missing permissions still
                    // make the result false.
                    KaraokePermissionWrapper karaokePermissionWrapper = KaraokePermissionWrapper.INSTANCE;
                    if (null != karaokePermissionWrapper) {
                        Function0<Unit> deniedCallbackFinal = deniedCallback;
                        if (null == deniedCallbackFinal) {
                            deniedCallbackFinal = PermissionUtil::defaultCallbackC;
                        }

                        karaokePermissionWrapper.requestMultiPermissionDialog(owner, reqPermissions, showMessage, requestCode, deniedCallbackFinal);
                    }

                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            LogUtil.i("KaraokePermissionBaseUtil", "requestPermissions: exception occur");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * No-op denied callback used by requestPermissions when the caller passes none.
     */
    public static Unit defaultCallbackC() {
        return null;
    }

    /**
     * Shows a bottom sheet with a title, the description text and two options. The positive option
     * runs onPositiveClick, and the negative one runs onSettingsClick. If the last dialog is still
     * referenced, still showing and was built with the same description ID, the call returns
     * early. A different description opens another dialog and replaces both static fields. For
     * example, while X is showing, a second X is skipped, but Y is shown and lastRequestCode
     * becomes Y.
     */
    public static void showMissingPermissionDialog(final Activity activity,
                                                   int description,
                                                   final boolean autoFinishActivity,
                                                   @Nullable DialogInterface.OnClickListener settingListener, @Nullable DialogInterface.OnClickListener listener) {
        //如果同一文案的对话框已经弹出就不弹出了
        BottomSheetDialog2 dialog;
        if (null != dialogRef) {
            dialog = dialogRef.get();
        } else {
            dialog = null;
        }
        if (dialog != null && dialog.isShowing() && lastRequestCode == description) {
            LogUtil.i("KaraokePermissionBaseUtil", "showMissingPermissionDialog is show same activity: " + activity);
            return;
        }

        BottomSheetDialog2.Builder builder = BottomSheetDialog2.createBuilder(activity, 11)
                .setTitle(activity.getString(StringIds.permission_tip))
                .addText(activity.getString(description))
                .addOptionListener(new DialogOption.TextOption(DialogInterface.BUTTON_POSITIVE, activity.getString(StringIds.i_know_1), (dlg, whichButton, dialogAdapter) -> {
                    onPositiveClick(activity, listener, autoFinishActivity, dlg, whichButton, dialogAdapter);
                }))
                .addOptionListener(new DialogOption.TextOption(DialogInterface.BUTTON_NEGATIVE, activity.getString(StringIds.permission_to_go_setting), (dlg, whichButton, dialogAdapter) -> {
                    onSettingsClick(activity, settingListener, dlg, whichButton, dialogAdapter);
                }));

        builder.setCancelOnTouchOutside(false);

        dialog = builder.build();

        dialog.show();
        // Only a weak reference is stored in the static field, so it does not keep the dialog, or
        // the Activity it was built on, reachable.
        dialogRef = new WeakReference<>(dialog);
        lastRequestCode = description;
    }

    /**
     * Passes no positive-button listener, so only settingListener can be notified.
     */
    public static void showSettingsDialog(final Activity activity,
                                          int description,
                                          final boolean autoFinishActivity,
                                          @Nullable DialogInterface.OnClickListener settingListener) {
        showMissingPermissionDialog(activity, description, autoFinishActivity, settingListener, null);
    }

    /**
     * Runs the caller's listener first. It then finishes the Activity when autoFinishActivity is
     * set and the local class name does not contain MainTabActivity. In every other case it only
     * dismisses the dialog. Exactly one of the two happens.
     */
    public static void onPositiveClick(final Activity activity, DialogInterface.OnClickListener listener, boolean autoFinishActivity, DialogInterface dialog, int which, Object dialogAdapter) {
        String clsName = activity.getLocalClassName();
        LogUtil.i("KaraokePermissionBaseUtil", "onClick: name=" + clsName);
        if (listener != null) {
            listener.onClick(dialog, which);
        }
        // MainTabActivity 不自动关闭，只关闭对话框
        boolean iamainActivity = clsName.contains("MainTabActivity");
        if (!iamainActivity && autoFinishActivity) {
            activity.finish();
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Opens the system details screen for this app and then always notifies the listener. If no
     * activity handles the intent, a long toast built from GlobalContext is shown instead.
     */
    public static void onSettingsClick(final Activity activity, DialogInterface.OnClickListener listener, DialogInterface dialog, int which, Object dialogAdapter) {
        try {
            // 打开本应用的系统详情设置页
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // ACTION_APPLICATION_DETAILS_SETTINGS identifies the app by a URI of the form
            // package:<packageName>.
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(GlobalContext.getContext(), GlobalContext.getContext().getResources().getString(StringIds.permission_setting_activity_not_found), Toast.LENGTH_LONG).show();
        }

        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }

    /**
     * 创建RequestPermissions结果集，全部为未授予
     *
     * @param permissions 权限集合
     * @return 操作结果集
     */
    public static int[] createInitialResults(String[] permissions) {

        // A null or empty input gives null rather than an empty array. Two permissions give
        // {DENIED, DENIED}.
        if (permissions == null || permissions.length == 0) {
            return null;
        }

        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = PackageManager.PERMISSION_DENIED;
        }
        return grantResults;
    }

    /**
     * 检查权限是否获取
     *
     * @param permission 权限名
     */
    @TargetApi(23)
    public static boolean hasPermission(String permission) {
        // getContext throws instead of returning null while GlobalContext is uninitialized. This
        // call sits outside the try, so that exception reaches the caller.
        if (GlobalContext.getContext() == null) {
            return false;
        }
        try {
            if (isPermissionCheckEnabled()) {
                if (ContextCompat.checkSelfPermission(GlobalContext.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Exception e) {
        }

        // Reached when the permission is granted, when checks are off, or when the check threw,
        // because the empty catch falls through to true.
        return true;
    }

}
