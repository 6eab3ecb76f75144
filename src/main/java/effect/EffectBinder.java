/*
 * Binds a Bindable target of type T; init takes an Android Context.
 */
package effect;

import android.content.Context;

public interface EffectBinder<T extends Bindable> {

    void bind(T target);

    void init(Context context);
}
