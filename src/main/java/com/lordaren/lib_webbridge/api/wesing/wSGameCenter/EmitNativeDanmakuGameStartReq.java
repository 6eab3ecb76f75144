/*
 * Request parsed from the page's JSON for ws_emitNativeDanmakuGameStart; with Gson's default
 * naming the snake_case field names are the JSON keys, and the Long ids stay 0 when their keys are
 * absent.
 */
package com.lordaren.lib_webbridge.api.wesing.wSGameCenter;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

import web.bridge.CallbackNameHolder;

@Keep
public class EmitNativeDanmakuGameStartReq extends CallbackNameHolder {

    @Nullable
    public String application_id;

    public Long app_id = 0L;

    @Nullable
    public String application_version_id;

    public Long game_id = 0L;

    @Nullable
    public String project_id;

    @Nullable
    public String logo;
    @Nullable
    public String desc;
    @Nullable
    public String note;
    @Nullable
    public String name;
}
