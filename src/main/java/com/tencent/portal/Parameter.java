/*
 * Holds one parameter's name, type and optional flag. The private constructor sets these once from
 * a Builder, and they are read back through the accessors and toString.
 */
package com.tencent.portal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.PortalKeep;

@PortalKeep
public final class Parameter {

    @NonNull
    private final String name;
    @NonNull
    private final Class type;
    @Nullable
    private final boolean optional;

    /**
     * Copies the builder's three values as they stand; a value never set stays null for name and
     * type and false for optional.
     */
    private Parameter(Builder builder) {
        this.name = builder.name;
        this.optional = builder.optional;
        this.type = builder.type;
    }

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private String name;
        private Class type;
        private boolean optional;

        private Builder() {
        }
    }

    @NonNull
    public String name() {
        return name;
    }

    @NonNull
    public boolean optional() {
        return optional;
    }

    @NonNull
    public Class type() {
        return type;
    }

    @Override
    public String toString() {
        return "Parameter {"
                + "name='" + name + '\''
                + ", optional=" + optional
                + ", type=" + type
                + '}';
    }
}
