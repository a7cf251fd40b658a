package app.context;

import androidx.work.WorkerFactory;

/**
 * Wraps one WorkerFactory, exposed as the field named context and set once.
 */
public final class ContextHolder {

    public final WorkerFactory context;

    public ContextHolder(WorkerFactory workerFactory) {
        this.context = workerFactory;
    }
}
