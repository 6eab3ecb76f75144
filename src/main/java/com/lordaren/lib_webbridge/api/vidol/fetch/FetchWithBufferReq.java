/*
 * Payload for fetchWithBuffer: command, instance id, request buffer string and a timeout starting
 * at 0.
 */
package com.lordaren.lib_webbridge.api.vidol.fetch;

import web.bridge.CallbackNameHolder;

public class FetchWithBufferReq extends CallbackNameHolder {
    public String cmd;
    public String instanceId;
    public String requestBuffer;
    public Long wnsTimeout = 0L;
}
