package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

/**
 * name() returns each constant exactly as written, for example "evvivo_aiDrawing".
 */
public enum TargetPageType {
    evvivo_aiDrawing, //打开hippy AI绘图(家园)
    native_openGenerate //打开原生ai绘图
}
