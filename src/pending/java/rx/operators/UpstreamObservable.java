/*
 * Base for operators that emit U values derived from one upstream source of T, kept in upstream.
 */
package rx.operators;

import rx.core.BaseObservable;
import rx.core.SubscribableSource;

public abstract class UpstreamObservable<T, U> extends BaseObservable<U> {
    public final SubscribableSource<T> upstream;

    public UpstreamObservable(SubscribableSource<T> upstream) {
        this.upstream = upstream;
    }
}
