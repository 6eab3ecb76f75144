package webbridge;

import web.bridge.BridgeCallback;
import web.bridge.BridgeContext;
import web.bridge.BridgeEventManager;

/**
 * Contract between a web container and its bridge: bridge and event-manager access, sending
 * events, and inner protocol requests.
 */
public interface WebBridge {

    /**
     * 获取协议 handle
     *
     * @return WebEventBridge handle
     */
    BridgeContext getBridge();

    /**
     * @return 出事件管理器
     */
    BridgeEventManager getEvent();

    /**
     * 发送带对象数据的事件
     */
    boolean handleWebEvent(String module, String event, Object jsonData);

    /**
     * 发送带 JSON 字符串数据的事件
     */
    boolean handleLegacyEvent(String module, String event, String jsonData);

    /**
     * 处理内部协议请求
     */
    boolean handleInnerRequest(String method, String params, BridgeCallback callback);
}
