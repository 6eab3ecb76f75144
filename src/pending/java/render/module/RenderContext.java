/*
 * Abstract link to the render engine: it looks up modules by name, fetches views by pager id or
 * the root view, and sends named events with data.
 */
package render.module;

import android.view.View;

import com.tencent.kuikly.core.render.android.exception.KuiklyRenderModuleExportException;

import java.util.Map;

/**
 * JalderelRender 上下文，提供与渲染引擎交互的能力
 *
 */
public abstract class RenderContext {
    public abstract ActivityHostApi getModule(String moduleName) throws KuiklyRenderModuleExportException;

    public abstract View getView(int pagerId);

    public abstract View getRootView();

    public abstract void sendEvent(String event, Map<String, Object> data);
}
