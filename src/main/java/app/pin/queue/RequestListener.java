package app.pin.queue;

/**
 * Callbacks for an upload (pin, issue or checklist) being added, updated or removed.
 */
public interface RequestListener {
    void onRequestAdded(SourceAware<?> upload);

    void onRequestUpdated(SourceAware<?> upload);

    void onRequestRemoved(SourceAware<?> upload);
}
