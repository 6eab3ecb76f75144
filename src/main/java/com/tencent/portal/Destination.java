/*
 * Describes one route target: a parsed URL, a launcher name, an optional real path, interceptor
 * rules and parameters, and the nested Builder is the only way to create one. from(String) parses
 * JSON text with Gson and passes the object to from(JsonObject), which reads url, launcher,
 * realPath and rules into a Builder. build() checks the launcher and URL, then the private
 * constructor copies the builder's values and lists into final fields. create_404 builds the one
 * target that may have no URL.
 */
package com.tencent.portal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import route.ParsedUrl;

import annotation.PortalKeep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * 路由中转实体
 */
@PortalKeep
public final class Destination {

    /**
     * url 字段的 key
     */
    private static final String PARAM_URL = "url";

    /**
     * rules 字段的 key
     */
    private static final String PARAM_RULES = "rules";

    /**
     * launcher 字段的 key
     */
    private static final String PARAM_LAUNCHER = "launcher";

    /**
     * realPath 字段的 key
     */
    private static final String PARAM_REAL_PATH = "realPath";

    /**
     * parameters 字段的 key
     */
    private static final String PARAM_PARAMETERS = "parameters";

    /**
     * 解析后的url
     */
    @NonNull
    private final ParsedUrl url;

    /**
     * Filled from the builder's rules list by getInterceptors, so after build this holds an array,
     * which is empty when no rule was added.
     */
    @Nullable
    private final String[] interceptors;

    @NonNull
    private final String launcher;

    @Nullable
    private final String realPath;

    /**
     * Filled by the builder's getParameters, so after build this holds an array rather than null.
     */
    @Nullable
    private final Parameter[] parameters;

    public static Builder create() {
        return new Builder();
    }

    /**
     * 生成404页面
     * @return 404页面对应的destination
     */
    public static Destination create_404() {
        // "pageNotFound" is the only launcher that build accepts without a URL, so no setUrl call
        // is needed here.
        return create()
            .setLauncher("pageNotFound")
            .build();
    }

    /**
     * Returns null for null or empty text and for any exception while parsing or converting,
     * including a missing url or launcher key, so callers get null instead of an exception.
     */
    public static Destination from(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JsonObject json2 = new Gson().fromJson(json, JsonObject.class);
            return from(json2);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将json object转化成具体的 destination 实例
     * @param jsonObject json对象
     * @return destination 实例
     */
    public static Destination from(@NonNull JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        Destination.Builder builder = null;

        // The url and launcher keys are required: get returns null for an absent key, so
        // getAsString throws, and only from(String) catches that. The realPath key is optional and
        // gives null when absent.
        String url = jsonObject.get(PARAM_URL).getAsString();
        String launcher = jsonObject.get(PARAM_LAUNCHER).getAsString();
        String realPath = jsonObject.has(PARAM_REAL_PATH) ? jsonObject.get(PARAM_REAL_PATH).getAsString() : null;
        builder = Destination.create()
                    .setUrl(url)
                    .setLauncher(launcher)
                    .setRealPath(realPath);

        //设置 rules 字段
        {
            JsonArray jsonRules;

            if (jsonObject.has(PARAM_RULES)) {
                jsonRules = jsonObject.getAsJsonArray(PARAM_RULES);
            } else {
                //没有rules字段
                jsonRules = null;
            }

            // Rules keep their JSON order, so "rules": ["login", "vip"] becomes interceptors
            // ["login", "vip"]. An empty string element makes addRule throw
            // IllegalArgumentException.
            if (jsonRules != null && jsonRules.size() > 0) {
                int size = jsonRules.size();
                for (int i = 0; i < size; ++i) {
                    builder.addRule(jsonRules.get(i).getAsString());
                }
            }
        }

        return builder.build();
    }

    /**
     * Takes fresh arrays from the builder, so adding rules to the same builder later does not
     * change this instance.
     */
    private Destination(Builder builder) {
        url = builder.url;
        launcher = builder.launcher;
        realPath = builder.realPath;
        interceptors = builder.getInterceptors();
        parameters = builder.getParameters();
    }

    @Nullable
    public String[] interceptors() {
        return interceptors;
    }

    @NonNull
    public String launcher() {
        return launcher;
    }

    /**
     * 获取具体url字段
     * @return 解析后的url
     */
    @NonNull
    public ParsedUrl url() {
        return url;
    }

    /**
     * 获取具体的realPath
     * @return realPath的字符串
     */
    @Nullable
    public String realPath() {
        return realPath;
    }

    @Nullable
    public Parameter[] parameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return "Destination {"
                + "url=" + url
                + ", rules=" + Arrays.toString(interceptors)
                + ", launcher='" + launcher + '\''
                + ", realPath='" + realPath + '\''
                + ", parameters='" + Arrays.toString(parameters) + '\''
                + '}';
    }

    public static class Builder {

        private ParsedUrl url;

        private String launcher;

        private String realPath;

        private final List<String> rules = new ArrayList<>();

        private final List<Parameter> parameters = new ArrayList<>();

        private Builder() {
        }

        /**
         * Copies the list into a new array of the same size; an empty list gives a zero-length
         * array, never null.
         */
        public Parameter[] getParameters() {
            Parameter[] res = new Parameter[parameters.size()];
            int i = 0;
            for (Parameter p: parameters) {
                res[i++] = p;
            }
            return res;
        }

        public String[] getInterceptors() {
            String[] res = new String[rules.size()];
            int i = 0;
            for (String s: rules) {
                res[i++] = s;
            }
            return res;
        }

        /**
         * Keeps whatever ParsedUrl.parse returns; build only checks that the result is not null.
         */
        public Builder setUrl(String url) {
            this.url = ParsedUrl.parse(url);
            return this;
        }

        public Builder setLauncher(String launcher) {
            this.launcher = launcher;
            return this;
        }

        public Builder setRealPath(String realPath) {
            this.realPath = realPath;
            return this;
        }

        /**
         * Rejects null and empty rules at once, so every stored interceptor is a non-empty string.
         */
        public Builder addRule(String rule) {
            if (TextUtils.isEmpty(rule)) {
                throw new IllegalArgumentException("rule == null");
            }

            this.rules.add(rule);

            return this;
        }

        /**
         * Needs a non-empty launcher and, unless the launcher is "pageNotFound", a URL. For
         * example, launcher "activity" without setUrl throws "url == null".
         */
        public Destination build() {
            if (TextUtils.isEmpty(launcher)) {
                throw new IllegalArgumentException("launcher == null");
            }
            if (!"pageNotFound".equals(launcher) && url == null) {
                throw new IllegalArgumentException("url == null");
            }

            return new Destination(this);
        }
    }
}
