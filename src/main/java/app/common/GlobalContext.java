package app.common;

import android.content.Context;

/**
 * 全局上下文。
 * <p/>
 * 在应用启动时调用 {@link #init(Context)} 进行初始化，
 * 之后通过 {@link #getContext()} 获取上下文。
 */
public class GlobalContext{


    /** 全局持有的 Context */
    public static Context context;
    /**
     * Only read through isDebug; it stays false unless assigned.
     */
    public static boolean debuggable = false;

    /**
     *
     * 获取 Global 保存的 Context，屏蔽无 Context 调用
     *
     * @return forever not null Context
     */
    public static final Context getContext() {
        // 未初始化时抛出异常
        if (context == null) {
            // Fails fast instead of returning null, so callers never need a null check.
            throw new RuntimeException("Global's Context is NULL, have your Application in manifest subclasses BaseApplication or Call 'Global.init(this)' in your own Application ? ");
        }
        return context;
    }

    public static boolean isDebug() {
        return debuggable;
    }

    /** 注入全局 Context */
    public static final void init(Context context) {
        // Stores whatever is passed, including null; later calls overwrite earlier ones.
        GlobalContext.context = context;
    }

}
