/*
 * Models the network environments a client can be pointed at and declares the contract for
 * switching between them. An enum names each environment kind with a numeric value and a display
 * title. Config records are keyed by integer id, and a group binds one kind to its configs.
 * Subclasses report whether switching is allowed and store and return the current group, and that
 * group must not be null.
 */
package com.lordaren.modular.common.wns.network;

import android.util.SparseArray;

import androidx.annotation.NonNull;

public abstract class BaseSwitchEnvironmentAgent {
    /**
     * The numeric values are neither contiguous nor ordered by declaration, so look entries up by
     * value rather than by ordinal.
     */
    public enum EnvironmentType {
        // 正式环境
        WORK_ENVIRONMENT(0, "正式环境"),
        // 自定义环境
        SELF_DEFINE(1001, "自定义"),
        // 基准环境
        DEFAULT_BASE(10245, "SampleApp基准环境"),
        TOWN_BASE(107141, "SampleHub基准环境"),
        // 虚拟环境
        DOCKER(3001, "虚拟环境"),
        TINY_SERVER(32, "微服务基准环境"),
        VI_BASE(115052, "虚拟偶像基准环境");

        private int value;
        private String title;

        EnvironmentType(int value, String title) {
            this.value = value;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getValue() {
            return value;
        }
    }

    public static class EnvironmentGroup {
        public EnvironmentType type;
        public SparseArray<EnvConfig> configs;

        /**
         * A null varargs array and null entries are skipped. Configs that share an id overwrite
         * one another in argument order, so the last one wins.
         */
        public EnvironmentGroup(EnvironmentType type, EnvConfig... configs) {
            this.type = type;
            this.configs = new SparseArray<>(3);
            if (configs != null) {
                for (EnvConfig config : configs) {
                    if (config != null) {
                        this.configs.put(EnvConfig.getId(config), config);
                    }
                }
            }
        }

        public EnvironmentType getType() {
            return type;
        }

        /**
         * Returns null when no config was registered under that id.
         */
        public EnvConfig getConfig(int envId) {
            return configs.get(envId);
        }
    }

    public static class EnvConfig {
        /**
         * The constructor does not set host or backupHost, so they stay null until assigned
         * directly.
         */
        public String host;
        public String backupHost;
        public int id;
        public String name;
        public String url;

        public EnvConfig(int id, String name, String url) {
            this.id = id;
            this.name = name;
            this.url = url;
        }

        public static int getId(EnvConfig config) {
            return config.id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBackupHost() {
            return backupHost;
        }

        public String getHost() {
            return host;
        }
    }


    public abstract boolean isSwitchable();

    public abstract void setEnvironment(EnvironmentGroup environment);

    @NonNull
    public abstract EnvironmentGroup getEnvironment();
}
