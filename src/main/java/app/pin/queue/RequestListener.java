package app.pin.queue;

/**
 * Callbacks for a pin upload being added, updated or removed.
 */
public interface RequestListener {
    void onPinAdded(PinUpload pinUpload);

    void onPinUpdated(PinUpload pinUpload);

    void onPinRemoved(PinUpload pinUpload);
}
