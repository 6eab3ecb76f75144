/*
 * Holds a group of Disposables and disposes them all at once; after that it refuses anything added
 * and disposes it immediately. The volatile disposed flag is read without locking as a fast path,
 * then checked again inside synchronized(this) before the list is touched. The list is created on
 * the first add and set to null on dispose. dispose takes the list out under the lock and disposes
 * its members outside it, so their dispose code does not run while the lock is held.
 */
package app.disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import uw.Disposable;
import vw.ErrorReporter;
import yw.RxPreconditions;

/**
 * A Disposable container that can hold onto multiple other Disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    public List<Disposable> disposables;

    public volatile boolean disposed;

    @Override
    public boolean remove(Disposable disposable) {
        RxPreconditions.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            // A null list means nothing has been added yet, so there is nothing to remove.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean add(Disposable d) {
        RxPreconditions.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> ds = disposables;
                    if (ds == null) {
                        // A LinkedList keeps duplicates, so a Disposable added twice is held twice
                        // and one remove takes out a single copy.
                        ds = new LinkedList<Disposable>();
                        disposables = ds;
                    }
                    ds.add(d);
                    return true;
                }
            }
        }
        // lost the race to dispose
        d.dispose();
        return false;
    }

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the list detached in one locked step, so a concurrent add either
            // lands in the detached list or sees disposed and disposes its own item.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    public void disposeAll(List<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Every member is disposed even if earlier ones throw. Errors are collected and rethrown
        // only after the loop: one error goes through ExceptionHelper.wrapOrThrow, and two or more
        // become a CompositeException.
        for (Disposable o : set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                ErrorReporter.report(ex);

                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
