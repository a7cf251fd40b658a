package app.pin.queue;

/**
 * Callbacks for a pin upload being added, updated or removed.
 */
public interface RequestListener {
    void onRequestAdded(PinUpload pinUpload);

    void onRequestUpdated(PinUpload pinUpload);

    void onRequestRemoved(PinUpload pinUpload);
}
