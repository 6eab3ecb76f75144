package router;

import android.app.Application;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The app's entry to ARouter: paths are built into postcards and navigated by ARouter.
 */
public final class Router {

    private static final Router INSTANCE = new Router();

    /**
     * The route tables that arouter-compiler generates for this app, and ARouter's own.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    public static void init(Application application) {
        // ARouter scans the dex files for its tables; a host without dex files (the JVM) has none,
        // so the tables are handed to ARouter's own cache of that scan instead.
        if (PackageUtils.isNewVersion(application)) {
            PackageUtils.updateVersion(application);
        }
        application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, 0).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_TABLES))).commit();
        ARouter.init(application);
        // ARouter keeps the Application of its first init. A host that creates the Application
        // again in the same process (the JVM host, once per test) would start activities from the
        // old one, so ARouter is pointed at the current one.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public static Router instance() {
        return INSTANCE;
    }

    public static Router get() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard build(Uri uri) {
        return ARouter.getInstance().build(uri);
    }

    public Postcard route(String path) {
        return build(path);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }
}
