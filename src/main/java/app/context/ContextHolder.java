/*
 * Wraps one WorkerFactory, fixed at construction, in a public final field.
 */
package app.context;

import app.workers.WorkerFactory;

public final class ContextHolder {

    public final WorkerFactory context;

    public ContextHolder(WorkerFactory workerFactory) {
        this.context = workerFactory;
    }
}
