package com.lordaren.initializer.base;

/**
 * Where a startup task runs: inline on the main thread, or on a worker that the main thread waits
 * for.
 */
public enum TaskMode {
    RunOnMainThread,
    RunOnAsyncBlockMainThread
}
