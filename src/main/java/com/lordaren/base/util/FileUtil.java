/*
 * Shows toasts from any thread. Empty text is dropped, and so is a repeat of the same text within
 * two seconds; an optional listener is told of each toast before it is displayed. Calls from
 * background threads are posted to a main-looper handler that is created on first use. Each toast
 * is patched by reflection before it is shown: below API 24 its show runnable is replaced, on 24
 * and 25 its internal handler is replaced by a proxy that calls the show and hide methods itself,
 * and from 26 on that handler is wrapped so exceptions raised while dispatching are swallowed.
 */
package com.lordaren.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import app.context2.AppContextHolder;
import app.global.GlobalContext;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FileUtil {
    /**
     * The text and wall-clock time of the last toast that passed the repeat check; both are
     * written only in showToast.
     */
    public static CharSequence lastMessage;
    public static long lastShowTime;
    /**
     * An optional hook told of each toast text that passes the filters; showToast reads it once
     * into a local, so a concurrent reset between check and call cannot null it.
     */
    public static ToastListener listener;

    /**
     * Created on first use, so the main looper is only needed once a background thread first posts
     * a toast.
     */
    public static final LazyValue<Handler, Void> mainHandler = new LazyValue<Handler, Void>() {
        @Override
        public Handler create(Void unused) {
            return new Handler(Looper.getMainLooper());
        }
    };

    public static void showText(CharSequence text) {
        showToast(Toast.LENGTH_SHORT, text, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showResource(int resId) {
        showResourceWithGravity(Toast.LENGTH_SHORT, resId);
    }

    public static void showResourceWithGravity(int duration, int resId) {
        // A resource id of 0 gives null text, which showToast then ignores.
        CharSequence text = resId != 0 ? getString2(resId) : null;
        showToast(duration, text, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showToast(int duration, CharSequence text, int gravity) {
        if (text == null || text.length() == 0) {
            return;
        }
        // Repeat filter, for example: text shown at t=1000 and asked again at t=2500 is skipped,
        // while at t=3100 it shows. Equality uses the incoming CharSequence's equals.
        if (text.equals(lastMessage) && System.currentTimeMillis() - lastShowTime < 2000) {
            LogUtil.w("ToastUtils", "try show but hit frequency control strategy " + text);
            return;
        }
        // Recorded before the context check below, so a toast that is never displayed still blocks
        // the same text for two seconds.
        lastMessage = text;
        lastShowTime = System.currentTimeMillis();

        String txt = text.toString();
        LogUtil.e("ToastUtils", "show " + txt);
        ToastListener listenerTmp = listener;
        if (listenerTmp != null) {
            listenerTmp.onShow(txt);
        }

        Context ctx = AppContextHolder.INSTANCE.getApplication().getApplicationContext();
        if (ctx == null) {
            return;
        }

        // Toast creation needs a Looper thread, so background callers post the work to the main
        // thread instead of showing directly.
        if (isMainThread()) {
            showToastNow(text, gravity, duration);
        } else {
            runOnMainThread(() -> showToastOnMain(text, gravity, duration));
        }
    }

    public static String getString2(int resId) {
        return GlobalContext.getResources2().getString(resId);
    }

    public static void showToastOnMain(CharSequence text, int gravity, int duration) {
        showToastNow(text, gravity, duration);
    }

    public static void showToastNow(CharSequence text, int gravity, int duration) {
        try {
            // Any Throwable from creating, patching or showing is swallowed, so a toast failure
            // never reaches the caller.
            Toast toast = makeToast(text, gravity, duration);
            toast.show();
        } catch (Throwable e) {
        }
    }

    public static Toast makeToast(CharSequence text, int gravity, int duration) {
        Toast toast = Toast.makeText(AppContextHolder.INSTANCE.getApplication().getApplicationContext(), text, duration);
        hookToast(toast);
        // Only the gravity changes; the toast's current x and y offsets are kept.
        toast.setGravity(gravity, toast.getXOffset(), toast.getYOffset());
        return toast;
    }

    @SuppressLint("SoonBlockedPrivateApi")
    public static void hookToast(Toast toast) {
        LogUtil.d("ToastUtils", "hook");
        Field mTNField = null;
        Field mHandlerField = null;
        try {
            // mTN and mHandler are private framework fields; if a lookup fails, that field stays
            // null and the branches below back out.
            mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            mHandlerField = mTNField.getType().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
        } catch (Exception ignore) {
        }
        if (mTNField == null) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        LogUtil.d("ToastUtils", "hook sdkInt is " + sdkInt);
        if (sdkInt < 26) {
            hookByVersion(toast, mTNField, mHandlerField);
        } else {
            if (mHandlerField == null) {
                return;
            }
            try {
                Object mTN = mTNField.get(toast);
                Handler mHandler = (Handler) mHandlerField.get(mTN);
                // SafeHandler's handleMessage forwards to the original handler, so messages are
                // handled as before while exceptions during dispatch are caught.
                mHandlerField.set(mTN, new SafeHandler(mHandler));
            } catch (Exception ignore) {
            }
        }
    }

    public static void hookLegacy(Toast toast, Field field) {
        try {
            Object mTN = field.get(toast);
            Class<?> dataClass = field.getType();
            Field mShow = dataClass.getDeclaredField("mShow");
            mShow.setAccessible(true);
            // The TN's show runnable is swapped for one that calls handleShow reflectively and
            // catches its exceptions.
            mShow.set(mTN, new ProxyShowRunnable(mTN));
        } catch (Exception e) {
            LogUtil.e("ToastUtils", "hookForLessN  err = " + e.getCause());
            e.printStackTrace();
        }

    }

    public static void hookByVersion(Toast toast, Field mTNField, Field mHandlerField) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            hookNougat(toast, mTNField, mHandlerField);
        } else {
            hookLegacy(toast, mTNField);
        }
    }

    public static void hookNougat(Toast toast, Field mTNField, Field mHandlerField) {
        if (mHandlerField == null) {
            return;
        }
        try {
            Object mTN = mTNField.get(toast);
            Handler mHandler = null;
            try {
                // A failed read leaves mHandler null, and ProxyTnHandler then handles show and
                // hide messages itself instead of forwarding them.
                mHandler = (Handler) mHandlerField.get(mTN);
            } catch (Exception ignored) {
            }
            mHandlerField.set(mTN, new ProxyTnHandler(mTN, mHandler));
        } catch (Exception e) {
            LogUtil.e("ToastUtils", "hookForN  err = " + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * If handleShow cannot be found, showMethod stays null and run does nothing.
     */
    public static class ProxyShowRunnable implements Runnable {
        public Object target;
        public Method showMethod;

        public ProxyShowRunnable(Object tn) {
            target = tn;
            try {
                showMethod = tn.getClass().getDeclaredMethod("handleShow");
                showMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                LogUtil.e("ToastUtils", "ProxyRunnable  handleShow null");
            }
        }

        @Override
        public void run() {
            if (showMethod != null) {
                try {
                    showMethod.invoke(target);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Built with the default constructor, so it is bound to the looper of the constructing thread;
     * dispatchMessage drops any Exception thrown while handling.
     */
    public static class SafeHandler extends Handler {
        public Handler delegate;

        public SafeHandler(Handler delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            delegate.handleMessage(msg);
        }
    }

    public static class ProxyTnHandler extends Handler {
        public Handler handler;
        public Object target;
        public Method showMethod;
        public Method hideMethod;

        public ProxyTnHandler(Object tn, Handler handler) {
            target = tn;
            this.handler = handler;
            try {
                // Both lookups share one try: if handleShow(IBinder) is missing, both methods stay
                // null; if only handleHide is missing, show still works.
                showMethod = tn.getClass().getDeclaredMethod("handleShow", IBinder.class);
                showMethod.setAccessible(true);
                hideMethod = tn.getClass().getDeclaredMethod("handleHide");
                hideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                LogUtil.e("ToastUtils", "ProxyTNHandler  null");
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // When an original handler exists, messages go only to it, the switch below is
            // skipped, and its exceptions are logged.
            if (handler != null) {
                try {
                    handler.handleMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("ToastUtils", "ProxyTNHandler exception");
                }
                return;
            }
            // Without an original handler, message 0 carries the window token in obj and calls
            // handleShow(token), messages 1 and 2 both call handleHide, and any other code is only
            // logged.
            switch (msg.what) {
                case 0: {
                    IBinder token = (IBinder) msg.obj;
                    if (showMethod != null) {
                        try {
                            showMethod.invoke(target, token);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case 1:
                case 2: {
                    if (hideMethod != null) {
                        try {
                            hideMethod.invoke(target);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                default: {
                    LogUtil.w("ToastUtils", "handleMessage(): other: " + msg.what);
                    break;
                }
            }
            super.handleMessage(msg);
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean isMainThread() {
        Looper looper = Looper.getMainLooper();
        return looper != null && looper.getThread() == Thread.currentThread();
    }

    public static void runOnMainThread(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            // Posting queues the task on the main looper, so it runs after this method returns
            // rather than inside it.
            mainHandler.get(null).post(task);
        }
    }
}
