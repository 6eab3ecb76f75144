/*
 * Shows toasts from any thread. Through reflection, it replaces the handler or the show runnable
 * inside each toast's internal TN object, so failures while the toast is shown or hidden are
 * swallowed or logged instead of crashing. Every display path drops empty text, moves work to the
 * main thread through a Handler on the main looper, builds the toast from AppContext's context,
 * patches it with hookToast and shows it. The patch depends on the SDK level: API 26 and later
 * wrap the existing handler, 24 and 25 install ProxyTNHandler, and older versions replace the show
 * runnable.
 */
package com.lordaren.modular.common.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.context2.AppContext;
import app.context2.Factory;

/**
 * Toast规范化处理
 */
public class ToastUtil {
    /**
     * Builds a Handler bound to the main looper; runOnMainThread obtains it through get.
     */
    public static Factory<Handler, Void> mainHandlerFactory = new Factory<Handler, Void>() {
        @Override
        public Handler create(Void param) {
            return new Handler(Looper.getMainLooper());
        }
    };

    public static Toast makeHookedToast(CharSequence text, int gravity, int duration) {
        // Built from the application context rather than from a caller's activity.
        Toast toast = Toast.makeText(AppContext.getContext(), text, duration);
        hookToast(toast);
        // xOffset, yOffset按原逻辑不需要修改.
        toast.setGravity(gravity, toast.getXOffset(), toast.getYOffset());
        return toast;
    }

    /**
     * 代理Toast, 主要处理"BadTokenException"
     */
    @SuppressLint("SoonBlockedPrivateApi")
    public static void hookToast(Toast toast) {
        LogUtil.d("ToastUtils", "hook");
        Field sField_TN = null;
        Field sField_TN_Handler = null;

        try {
            // Looks up the private TN field and then its mHandler. If mHandler is absent, the
            // exception still leaves sField_TN set, so older versions can still patch mShow.
            sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
        } catch (Exception e) {
            // 继续使用已取到的字段
        }
        // Without the TN field nothing can be patched, so the toast is left as it was created.
        if (sField_TN == null) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        LogUtil.d("ToastUtils", "hook sdkInt is " + sdkInt);
        // Below API 26 the choice continues in hookToastByVersion; from 26 onward the existing
        // handler is wrapped in SafeHandler.
        if (sdkInt < 26) {
            hookToastByVersion(toast, sField_TN, sField_TN_Handler);
        } else if (sField_TN_Handler != null) {
            try {
                final Object tn = sField_TN.get(toast);

                final Handler preHandler = (Handler) sField_TN_Handler.get(tn);
                // The original handler is kept so that SafeHandler can forward each message to it;
                // any reflection failure leaves the toast unpatched.
                sField_TN_Handler.set(tn, new SafeHandler(preHandler));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Forwards messages to the handler it wraps and drops any exception thrown while dispatching.
     */
    public static class SafeHandler extends Handler {
        public Handler wrappedHandler;

        /**
         * Uses the no-argument Handler constructor, so it binds to the calling thread's looper,
         * which must exist.
         */
        public SafeHandler(Handler preHandler) {
            this.wrappedHandler = preHandler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Exceptions from handleMessage, and so from the wrapped handler, are swallowed
                // here.
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            wrappedHandler.handleMessage(msg);
        }
    }

    /**
     * 兼容android 7.0以下版本
     */
    public static void hookShowLegacy(Toast toast, Field sField_TN) {
        // Replaces TN's mShow runnable with ProxyShowRunnable; any failure, such as a missing
        // field on this platform version, is logged and the toast stays unpatched.
        try {
            final Object tn = sField_TN.get(toast);
            final Method show = tn.getClass().getDeclaredMethod("handleShow");
            final Field sField_TN_Show = sField_TN.getType().getDeclaredField("mShow");
            sField_TN_Show.setAccessible(true);
            sField_TN_Show.set(tn, new ProxyShowRunnable(tn));
        } catch (Exception e) {
            LogUtil.e("ToastUtils", "hookForLessN  err = " + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * Runs TN's no-argument handleShow through reflection, and prints rather than rethrows any
     * exception it raises.
     */
    public static class ProxyShowRunnable implements Runnable {
        public Object toastTarget;
        public Method handleShowMethod;

        public ProxyShowRunnable(Object tn) {
            toastTarget = tn;
            try {
                handleShowMethod = tn.getClass().getDeclaredMethod("handleShow");
                handleShowMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                LogUtil.e("ToastUtils", "ProxyRunnable  handleShow null");
            }
        }

        @Override
        public void run() {
            // The lookup in the constructor may have failed, in which case showing does nothing.
            if (handleShowMethod == null) {
                return;
            }
            try {
                handleShowMethod.invoke(toastTarget);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void hookToastByVersion(Toast toast, Field sField_TN, Field sField_TN_Handler) {
        // API 24 and 25 install ProxyTNHandler; earlier versions patch the show runnable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hookHandlerN(toast, sField_TN, sField_TN_Handler);

        } else {
            hookShowLegacy(toast, sField_TN);
        }
    }

    /**
     * //兼容android 7.0及以上 分发消息问题  dispatchMessage
     */
    public static void hookHandlerN(Toast toast, Field sField_TN, Field sField_TN_Handler) {
        if (sField_TN_Handler == null) {
            return;
        }
        try {
            final Object tn = sField_TN.get(toast);
            // Looking up handleShow(IBinder) first means that a platform without it throws here
            // and keeps the original handler.
            final Method show = tn.getClass().getDeclaredMethod("handleShow", IBinder.class);

            // A failed read leaves preHandler null, which makes ProxyTNHandler dispatch show and
            // hide itself.
            Handler preHandler = null;
            try {
                preHandler = (Handler) sField_TN_Handler.get(tn);
            } catch (Exception e) {
            }

            sField_TN_Handler.set(tn, new ProxyTNHandler(tn, preHandler));
        } catch (Exception e) {
            LogUtil.e("ToastUtils", "hookForN  err = " + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * 继承Handler改写，捕获显示Toast时的异常
     */
    public static class ProxyTNHandler extends Handler {

        /**
         * The TN instance whose handleShow and handleHide are invoked when no original handler is
         * available.
         */
        public Object toastTarget;
        //是通过反射获取的mHandler
        public Handler handler;
        public Method handleShowMethod;
        public Method handleHideMethod;

        /**
         * If a method lookup fails, the fields after it stay null; a missing handleShow also skips
         * the handleHide lookup.
         */
        public ProxyTNHandler(Object tn, Handler handler) {
            toastTarget = tn;
            this.handler = handler;
            try {
                handleShowMethod = tn.getClass().getDeclaredMethod("handleShow", IBinder.class);
                handleShowMethod.setAccessible(true);
                handleHideMethod = tn.getClass().getDeclaredMethod("handleHide");
                handleHideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                LogUtil.e("ToastUtils", "ProxyTNHandler  null");
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // With an original handler, every message goes to it and its exceptions are logged;
            // the reflective dispatch below runs only when that handler is null.
            if (handler != null) {
                try {
                    handler.handleMessage(msg);
                } catch (Exception e) { // WindowManager$BadTokenException will be caught
                    e.printStackTrace();
                    LogUtil.e("ToastUtils", "ProxyTNHandler exception");
                }
                return;
            }
            // Message codes follow the existing labels: 0 shows the toast with the token in
            // msg.obj, 1 and 2 hide it, and any other code is only logged.
            switch (msg.what) {
                //Show toast
                case 0: {
                    IBinder token = (IBinder) msg.obj;
                    if (handleShowMethod == null) {
                        break;
                    }
                    try {
                        handleShowMethod.invoke(toastTarget, token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                //Hide toast
                case 1:
                case 2: {
                    if (handleHideMethod == null) {
                        break;
                    }
                    try {
                        handleHideMethod.invoke(toastTarget);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                default:
                    LogUtil.w("ToastUtils", "handleMessage(): other: " + msg.what);
                    break;
            }
            // Reached after the switch for every code; the base Handler implementation does
            // nothing.
            super.handleMessage(msg);
        }
    }

    public static boolean isMainThread() {
        // Compares threads rather than loopers, so it is true only on the main looper's own
        // thread.
        return (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread());
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            // Off the main thread the runnable is posted and runs later, so callers must not
            // expect it to have finished when this returns.
            Handler handler = mainHandlerFactory.get(null);
            handler.post(runnable);
        }
    }

    public static boolean isActivityVisible(Activity activity) {
        if (activity == null) {
            return false;
        }
        // A finishing activity, or a decor view that is not VISIBLE, counts as not visible; a
        // missing window or decor view also returns false.
        if (activity.isFinishing()) {
            return false;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return false;
        }
        return decorView.getVisibility() == View.VISIBLE;
    }

    /**
     * @param duration       显示的时长
     * @param outerActivity  不可见或正在结束时不显示toast
     * @param text           显示的文字
     * @param gravity        显示的位置
     */
    public static void showActivityToast(
            final int duration,
            final Activity outerActivity,
            final CharSequence text,
            final int gravity) {
        //过滤空文字
        if (text == null || text.length() == 0) {
            return;
        }
        // Visibility is checked on the calling thread before any hop to the main thread. The toast
        // still uses the application context, so the activity only decides whether it appears.
        if (!isActivityVisible(outerActivity)) {
            return;
        }
        if (isMainThread()) {
            showToastNow(text, gravity, duration);
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showToastOnMain(text, gravity, duration);
                }
            });
        }
    }

    public static void showGlobalToast(final int duration, final CharSequence text, final int gravity) {
        //过滤空文字
        if (text == null || text.length() == 0) {
            return;
        }
        // Without an application context no toast can be built, so the call is dropped.
        if (AppContext.getContext() == null) {
            return;
        }
        if (isMainThread()) {
            showToastNow(text, gravity, duration);
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showToastOnMain(text, gravity, duration);
                }
            });
        }
    }

    /**
     * 显示失败时忽略异常.
     */
    public static void showToastNow(CharSequence text, int gravity, int duration) {
        try {
            // Any Throwable from building, hooking or showing is discarded, so a failed toast is
            // silent.
            Toast toast = makeHookedToast(text, gravity, duration);
            toast.show();
        } catch (Throwable e) {
        }
    }

    public static void showToastOnMain(CharSequence text, int gravity, int duration) {
        showToastNow(text, gravity, duration);
    }

    public static String getStringById(int id) {
        return AppContext.getContext().getResources().getString(id);
    }

    public static void showResToast(int id) {
        // Duration 0 equals Toast.LENGTH_SHORT.
        showResToastWithDuration(0, id);
    }


    public static void showResToastWithDuration(int duration, int id) {
        // Resource id 0 yields null text, which showGlobalToast drops; other ids are resolved
        // through the application context's resources.
        CharSequence text = id == 0 ? null : getStringById(id);
        showGlobalToast(duration, text, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public static void showActivityResToast(Activity activity, int id) {
        showActivityResToastWithGravity(activity, id, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public static void showActivityResToastWithGravity(Activity activity, int id, int gravity) {
        CharSequence text = id == 0 ? null : getStringById(id);
        // Always uses duration 0, the short length.
        showActivityToast(0, activity, text, gravity);
    }

    /**
     * 提供给老外部api使用，不建议继续使用。
     */
    @Deprecated
    public static void showResToastLegacy(Context context, int id) {
        // The context argument is ignored, and the application context is used instead.
        showResToast(id);
    }

    @Deprecated
    public static void showTextToastLegacy(Context context, CharSequence text) {
        showTextToast(text);
    }

    public static void showTextToast(CharSequence text) {
        showGlobalToast(0, text, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }
}
