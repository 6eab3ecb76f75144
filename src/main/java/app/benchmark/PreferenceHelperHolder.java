/*
 * Exposes a PreferenceHelper through a Factory whose create builds a helper from a Context, and
 * getInstance asks FACTORY.get for one using AppContext.getContext().
 */
package app.benchmark;

import android.content.Context;

import app.context2.AppContext;
import app.context2.Factory;

public class PreferenceHelperHolder {
    public static final Factory<PreferenceHelper, Context> FACTORY = new Factory<PreferenceHelper, Context>() {
        @Override
        public PreferenceHelper create(Context context) {
            return new PreferenceHelper(context);
        }
    };

    public static PreferenceHelper getInstance() {
        return FACTORY.get(AppContext.getContext());
    }
}
