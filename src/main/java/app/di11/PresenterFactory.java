/*
 * Supplies a new issue clone presenter on every get. It pulls a fresh value from each of the ten
 * stored providers in constructor order and casts it to the parameter type at that position.
 * Nothing is cached here, so whether dependencies are shared depends only on the providers passed
 * in. Because the fields are raw, a provider placed at the wrong position compiles and fails only
 * at get, with a ClassCastException.
 */
package app.di11;

import app.base.AconexCoroutineScopes;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.issues.presenter.IssueClonePresenter;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.preview3.PhotoPreviewLoader;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;
import pins.PinTask;

/**
 * Builds the presenter whose constructor takes the ten providers in this order (the seventh is
 * the photo preview loader). The module is only null-checked.
 */
public final class PresenterFactory implements dagger.internal.Provider {
    /**
     * Held only for the null check in get, and no binding reads it.
     */
    public final Object module;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;
    public final javax.inject.Provider eighthProvider;
    public final javax.inject.Provider ninthProvider;
    public final javax.inject.Provider tenthProvider;

    /**
     * Takes dagger.internal.Provider arguments and stores them in javax.inject.Provider fields,
     * which compiles only because the former is a subtype of the latter.
     */
    public PresenterFactory(Object module, dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, dagger.internal.Provider fifthProvider, dagger.internal.Provider sixthProvider, dagger.internal.Provider seventhProvider, dagger.internal.Provider eighthProvider, dagger.internal.Provider ninthProvider, dagger.internal.Provider tenthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
    }

    @Override
    public Object get() {
        // Throws NullPointerException when the module is null, before any provider is read or any
        // presenter is built.
        module.getClass();
        // Each cast follows position: first the remote source, second the task gateway, and so on
        // through the tenth, the network monitor. A provider at the wrong index throws here, not
        // at construction.
        return new IssueClonePresenter((IssueRemoteSource) firstProvider.get(), (IssueTaskGateway) secondProvider.get(), (InspectionListTask) thirdProvider.get(), (PinTask) fourthProvider.get(), (FieldMetaDataTask) fifthProvider.get(), (CurrentContext) sixthProvider.get(), (PhotoPreviewLoader) seventhProvider.get(), (AconexSharedPreferenceManager) eighthProvider.get(), (AconexCoroutineScopes) ninthProvider.get(), (NetworkMonitor) tenthProvider.get());
    }
}
