package app.dashboard.recent;

import app.base.ValueHolder;
import app.preview2.PreviewRepository;

/**
 * ValueHolder for the recent drawing screen that also keeps the PreviewRepository passed in.
 */
public final class StateHolder extends app.base.BasePresenter<RecentDrawingFragment> {
    public final PreviewRepository store;

    public StateHolder(PreviewRepository store) {
        this.store = store;
    }
}
