package com.lordaren.modular.common.base.util;

import com.google.gson.Gson;

/**
 * The app's shared Gson instance.
 */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
