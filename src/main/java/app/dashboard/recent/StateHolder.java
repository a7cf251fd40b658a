package app.dashboard.recent;

import app.base.ValueHolder;
import app.preview2.PreviewRepository;

/**
 * ValueHolder for AttachmentItem that also keeps the PreviewRepository passed in.
 */
public final class StateHolder extends app.base.BasePresenter<AttachmentItem> {
    public final PreviewRepository store;

    public StateHolder(PreviewRepository store) {
        this.store = store;
    }
}
