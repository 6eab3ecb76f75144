/*
 * Transforms each upstream value with a mapper before it reaches the subscriber. Subscribing wraps
 * the subscriber in a MapObserver. That observer maps values pushed through onNext or, when fusion
 * is negotiated, maps them as they are pulled through poll. Both paths reject a null mapper result
 * through NullChecks.requireNonNull.
 */
package rx.operators;

import rx.checks.NullChecks;
import rx.core.StreamObserver;
import rx.core.SubscribableSource;
import rx.functions.Mapper;
import rx.observers.FusibleObserver;

public final class ObservableMap<T, U> extends UpstreamObservable<T, U> {
    public final Mapper<? super T, ? extends U> mapper;

    public ObservableMap(SubscribableSource<T> source, Mapper<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(StreamObserver<? super U> observer) {
        // Builds a fresh MapObserver for each subscription, so separate subscribers share only the
        // mapper.
        upstream.subscribe(new MapObserver<>(observer, mapper));
    }

    public static final class MapObserver<T, U> extends FusibleObserver<T, U> {
        public final Mapper<? super T, ? extends U> mapper;

        public MapObserver(StreamObserver<? super U> actual, Mapper<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // in fused mode values are pulled through poll()
            if (sourceMode != 0) {
                // The null carries no value, and the mapper is not run here.
                downstream.onNext(null);
                return;
            }

            U v;
            try {
                v = NullChecks.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // If the mapper throws or returns null, the failure goes to fail and nothing is
                // emitted for this value.
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        public U poll() throws Exception {
            // An empty queue gives null without calling the mapper. Here a null mapper result is
            // thrown to the caller of poll instead of going to fail.
            T t = queue.poll();
            return t != null ? NullChecks.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }
    }
}
