/*
 * Provides a PreferenceHelper through a Factory, passing the application Context from
 * AppContext.getContext() to the factory's get on each call.
 */
package com.lordaren.modular.component.webview.utils;

import android.content.Context;

import app.benchmark.PreferenceHelper;

import app.context2.AppContext;
import app.context2.Factory;

public class SPHelper {
    private static final Factory<PreferenceHelper, Context> sPrefManager = new Factory<PreferenceHelper, Context>() {
        @Override
        public PreferenceHelper create(Context params) {
            return new PreferenceHelper(params);
        }
    };

    public static PreferenceHelper getPreferenceManager() {
        return sPrefManager.get(AppContext.getContext());
    }
}
