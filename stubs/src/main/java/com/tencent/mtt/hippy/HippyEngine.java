/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.tencent.mtt.hippy.adapter.exception.DefaultExceptionHandler;
import com.tencent.mtt.hippy.adapter.http.HippyHttpAdapter;
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;
import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import bridge.CallNativeParams;

/**
 * One engine: it registers the native modules and view controllers that its providers hand in,
 * loads pages into root views, runs the module calls that pages make and holds the events sent to
 * them. Calls run on the caller's thread.
 */
public class HippyEngine {
    private static final String TAG = "HippyEngine";
    private static final AtomicInteger ENGINE_IDS = new AtomicInteger();
    private static final AtomicInteger CALL_IDS = new AtomicInteger();

    public interface BackPressHandler {
        void handleBackPress();
    }

    public enum EngineInitStatus { STATUS_OK, STATUS_WRONG_STATE, STATUS_INIT_EXCEPTION }

    public enum ModuleLoadStatus { STATUS_OK, STATUS_ENGINE_UNINIT, STATUS_VARIABLE_NULL, STATUS_ERR_RUN_BUNDLE }

    public enum BridgeTransferType { BRIDGE_TRANSFER_TYPE_NORMAL, BRIDGE_TRANSFER_TYPE_NIO }

    public static class EngineInitParams {
        public Context context;
        public List<HippyAPIProvider> providers = new ArrayList<>();
        public HippyHttpAdapter httpAdapter;
        public DefaultExceptionHandler exceptionHandler = new DefaultExceptionHandler();
        public HippyEngineMonitorAdapter engineMonitor;
        public HippyImageLoader imageLoader;
    }

    public static class ModuleLoadParams {
        public Context context;
        public String componentName;
        /** The page's bundle on disk; when set it must exist. */
        public String jsFilePath;
        public HippyMap jsParams;
    }

    public interface EngineListener {
        void onInitialized(EngineInitStatus status, String msg);
    }

    public interface ModuleListener {
        void onLoadCompleted(ModuleLoadStatus status, String msg, HippyRootView root);
    }

    /** The answer a page receives for one module call. */
    public final class PagePromise implements Promise {
        private final String moduleName;
        private final String functionName;
        private final String callId;
        private String status;
        private Object result;

        PagePromise(String moduleName, String functionName, String callId) {
            this.moduleName = moduleName;
            this.functionName = functionName;
            this.callId = callId;
        }

        @Override
        public boolean isCallback() {
            return true;
        }

        @Override
        public void setTransferType(BridgeTransferType transferType) {
        }

        @Override
        public void resolve(Object value) {
            settle("resolve", value);
        }

        @Override
        public void reject(Object value) {
            settle("reject", value);
        }

        private synchronized void settle(String newStatus, Object value) {
            if (status != null) {
                Log.w(TAG, moduleName + "." + functionName + " answered twice");
                return;
            }
            HippyEngineMonitorAdapter monitor = params.engineMonitor;
            if (monitor != null && monitor.onInterceptPromiseCallback(moduleName, functionName, callId, newStatus, value)) {
                return;
            }
            status = newStatus;
            result = value;
        }

        @Override
        public String getCallId() {
            return callId;
        }

        /** "resolve", "reject", or null while unanswered. */
        public synchronized String getStatus() {
            return status;
        }

        public synchronized Object getResult() {
            return result;
        }
    }

    private final int engineId = ENGINE_IDS.incrementAndGet();
    private final EngineInitParams params;
    private final HippyEngineContext engineContext = new HippyEngineContext() {
        @Override
        public int getEngineId() {
            return engineId;
        }

        @Override
        public HippyEngine getEngine() {
            return HippyEngine.this;
        }
    };
    private final Map<String, Provider<? extends HippyNativeModuleBase>> moduleProviders = new HashMap<>();
    private final Map<String, Class<?>> moduleClasses = new HashMap<>();
    private final Map<String, HippyNativeModuleBase> modules = new HashMap<>();
    private final Map<String, Class<?>> controllers = new HashMap<>();
    private final List<HippyRootView> rootViews = new ArrayList<>();
    private final Map<View, HippyViewController<?>> viewControllers = new HashMap<>();
    private final List<Object[]> pageEvents = Collections.synchronizedList(new ArrayList<>());
    private EngineInitStatus initStatus;

    private HippyEngine(EngineInitParams params) {
        this.params = params;
    }

    public static HippyEngine create(EngineInitParams params) {
        return new HippyEngine(params);
    }

    public int getEngineId() {
        return engineId;
    }

    /** Registers every provider's modules and controllers, then tells the listener. */
    public void initEngine(EngineListener listener) {
        long start = SystemClock.elapsedRealtime();
        HippyEngineMonitorAdapter monitor = params.engineMonitor;
        if (monitor != null) {
            monitor.reportEngineLoadStart();
        }
        EngineInitStatus status = EngineInitStatus.STATUS_OK;
        String msg = null;
        Throwable error = null;
        if (initStatus != null) {
            status = EngineInitStatus.STATUS_WRONG_STATE;
            msg = "engine already initialized";
        } else if (params.context == null) {
            status = EngineInitStatus.STATUS_INIT_EXCEPTION;
            msg = "no context";
        } else {
            try {
                for (HippyAPIProvider provider : params.providers) {
                    register(provider);
                }
            } catch (RuntimeException e) {
                status = EngineInitStatus.STATUS_INIT_EXCEPTION;
                msg = e.getMessage();
                error = e;
                params.exceptionHandler.handleNativeException(e, false);
            }
            initStatus = status;
        }
        if (monitor != null) {
            List<HippyEngineMonitorEvent> events = new ArrayList<>();
            events.add(new HippyEngineMonitorEvent("initEngine", start, SystemClock.elapsedRealtime()));
            monitor.reportEngineLoadResult(engineId, status.ordinal(), events, error);
        }
        listener.onInitialized(status, msg);
    }

    private void register(HippyAPIProvider provider) {
        Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> natives =
                provider.getNativeModules(engineContext);
        if (natives != null) {
            for (Map.Entry<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> e : natives.entrySet()) {
                HippyNativeModule annotation = e.getKey().getAnnotation(HippyNativeModule.class);
                if (annotation == null) {
                    throw new IllegalArgumentException(e.getKey().getName() + " has no @HippyNativeModule name");
                }
                moduleProviders.put(annotation.name(), e.getValue());
                moduleClasses.put(annotation.name(), e.getKey());
            }
        }
        List<Class<? extends HippyViewController<?>>> controllerClasses = provider.getControllers();
        if (controllerClasses != null) {
            for (Class<? extends HippyViewController<?>> c : controllerClasses) {
                HippyController annotation = c.getAnnotation(HippyController.class);
                if (annotation == null) {
                    throw new IllegalArgumentException(c.getName() + " has no @HippyController name");
                }
                controllers.put(annotation.name(), c);
            }
        }
    }

    /** The native module names and view component names pages can use. */
    public List<String> getRegisteredNames() {
        List<String> names = new ArrayList<>(moduleProviders.keySet());
        names.addAll(controllers.keySet());
        return names;
    }

    /** Loads the named page into a new root view, or tells the listener why it can't. */
    public HippyRootView loadModule(ModuleLoadParams loadParams, ModuleListener listener) {
        long start = SystemClock.elapsedRealtime();
        ModuleLoadStatus status = ModuleLoadStatus.STATUS_OK;
        String msg = null;
        if (initStatus != EngineInitStatus.STATUS_OK) {
            status = ModuleLoadStatus.STATUS_ENGINE_UNINIT;
            msg = "engine not initialized";
        } else if (loadParams == null || loadParams.context == null
                || loadParams.componentName == null || loadParams.componentName.isEmpty()) {
            status = ModuleLoadStatus.STATUS_VARIABLE_NULL;
            msg = "no page name or context";
        } else if (loadParams.jsFilePath != null && !new File(loadParams.jsFilePath).isFile()) {
            status = ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE;
            msg = "bundle not found: " + loadParams.jsFilePath;
        }
        HippyRootView root = null;
        if (status == ModuleLoadStatus.STATUS_OK) {
            HippyMap launch = loadParams.jsParams == null ? new HippyMap() : loadParams.jsParams;
            root = new HippyRootView(loadParams.context, this, loadParams.componentName, launch);
            rootViews.add(root);
        } else {
            Log.e(TAG, "loadModule: " + msg);
        }
        if (params.engineMonitor != null) {
            List<HippyEngineMonitorEvent> events = new ArrayList<>();
            events.add(new HippyEngineMonitorEvent("loadModule", start, SystemClock.elapsedRealtime()));
            params.engineMonitor.reportModuleLoadComplete(root, status.ordinal(), events);
        }
        listener.onLoadCompleted(status, msg, root);
        return root;
    }

    /**
     * A page's view node of a registered component: its controller creates the view, which joins
     * the page's root view. Null for a component no provider registered.
     */
    public View createView(HippyRootView root, String componentName, HippyMap props) {
        Class<?> c = controllers.get(componentName);
        if (c == null) {
            return null;
        }
        HippyViewController<?> controller;
        try {
            controller = (HippyViewController<?>) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(componentName, e);
        }
        View view = controller.createView(root.getContext(), props);
        if (view != null) {
            viewControllers.put(view, controller);
            root.addView(view);
        }
        return view;
    }

    /** A page's command on one of its views, run by the view's controller; its promise keeps the answer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public PagePromise callUIFunction(View view, String functionName, HippyArray params) {
        HippyViewController controller = viewControllers.get(view);
        PagePromise promise = new PagePromise(controller == null ? null
                : controller.getClass().getAnnotation(HippyController.class).name(),
                functionName, String.valueOf(CALL_IDS.incrementAndGet()));
        if (controller != null) {
            controller.dispatchFunction(view, functionName, params, promise);
        }
        return promise;
    }

    /** A page's image view asks for its remote image, with its props, through the engine's image loader. */
    public void fetchImage(String url, HippyMap props, HippyImageLoader.Callback callback) {
        if (params.imageLoader == null) {
            callback.onRequestFail(new IllegalStateException("no image loader"), url);
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("props", props);
        params.imageLoader.fetchImage(url, callback, param);
    }

    public void destroyModule(HippyRootView root) {
        rootViews.remove(root);
    }

    public void destroyEngine() {
        rootViews.clear();
        for (HippyNativeModuleBase module : modules.values()) {
            module.destroy();
        }
        modules.clear();
        if (params.httpAdapter != null) {
            params.httpAdapter.destroyIfNeed();
        }
        if (params.imageLoader != null) {
            params.imageLoader.destroyIfNeed();
        }
        initStatus = null;
    }

    /** Delivers an event to the engine's pages. */
    public void sendEvent(String eventName, Object data) {
        pageEvents.add(new Object[]{eventName, data});
    }

    /** The events delivered to the pages so far, each as {name, data}. */
    public List<Object[]> getPageEvents() {
        return new ArrayList<>(pageEvents);
    }

    public void onEngineResume() {
        sendEvent("onResume", null);
    }

    public void onEnginePause() {
        sendEvent("onPause", null);
    }

    /** No page script can take the back press, so it goes to the default handler. */
    public boolean onBackPressed(BackPressHandler handler) {
        if (initStatus != EngineInitStatus.STATUS_OK) {
            return false;
        }
        handler.handleBackPress();
        return true;
    }

    /** A module call as a page makes it: module name, method name and arguments. */
    public PagePromise callNativeModule(String moduleName, String methodName, HippyMap args) {
        String callId = String.valueOf(CALL_IDS.incrementAndGet());
        PagePromise promise = new PagePromise(moduleName, methodName, callId);
        CallNativeParams call = new CallNativeParams(moduleName, methodName, callId, args);
        HippyEngineMonitorAdapter monitor = params.engineMonitor;
        if (monitor != null) {
            monitor.reportDoCallNatives(moduleName, methodName);
            if (monitor.onInterceptCallNative(moduleName, call)) {
                return promise;
            }
        }
        Class<?> moduleClass = moduleClasses.get(moduleName);
        Method method = moduleClass == null ? null : findMethod(moduleClass, methodName);
        if (method == null) {
            promise.reject("module " + moduleName + " has no method " + methodName);
        } else {
            try {
                method.invoke(module(moduleName), args, promise);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                params.exceptionHandler.handleNativeException(
                        cause instanceof Exception ? (Exception) cause : new RuntimeException(cause), false);
                promise.reject(String.valueOf(cause));
            } catch (IllegalAccessException e) {
                promise.reject(String.valueOf(e));
            }
        }
        if (monitor != null) {
            monitor.onCallNativeFinished(moduleName, call);
        }
        return promise;
    }

    private synchronized HippyNativeModuleBase module(String name) {
        HippyNativeModuleBase module = modules.get(name);
        if (module == null) {
            module = moduleProviders.get(name).get();
            modules.put(name, module);
        }
        return module;
    }

    private static Method findMethod(Class<?> moduleClass, String name) {
        for (Method m : moduleClass.getMethods()) {
            HippyMethod annotation = m.getAnnotation(HippyMethod.class);
            if (annotation != null && annotation.name().equals(name)) {
                return m;
            }
        }
        return null;
    }
}
