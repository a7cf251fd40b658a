/*
 * Holds a module object, eight providers and an int, and its get() turns the providers' values
 * into a checklist form view model. get() reads the providers in the order the fields are
 * declared, casts each value to the matching constructor parameter type, and passes the values on
 * in that same order. Nothing is cached between calls, so two get() calls give two separate view
 * models, each built from whatever the providers return at that moment.
 */
package app.screens;

import android.app.Application;

import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormCommonViewModel;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.issues2.IssueTaskGateway;
import app.preview3.PhotoPreviewLoader;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

/**
 * Builds the checklist form's ChecklistFormCommonViewModel, asking its eight providers anew on
 * every get(). Kind 0 is the only kind its caller passes.
 */
public final class ScreenViewModelFactory implements dagger.internal.Provider {
    /**
     * Typed Object and only checked for null in get(); nothing else is done with it.
     */
    public final Object module;
    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider inspectionListTaskProvider;
    public final javax.inject.Provider issueTaskGatewayProvider;
    public final javax.inject.Provider fieldMetaDataTaskProvider;
    public final javax.inject.Provider networkMonitorProvider;
    public final javax.inject.Provider photoDialogTaskProvider;
    public final javax.inject.Provider photoPreviewLoaderProvider;
    public final javax.inject.Provider preferenceManagerProvider;
    public final int kind;

    /**
     * Providers are stored as passed, with no null checks, so a null provider shows up only as a
     * NullPointerException at its turn inside get().
     */
    public ScreenViewModelFactory(
            Object module,
            dagger.internal.Provider applicationProvider,
            dagger.internal.Provider inspectionListTaskProvider,
            dagger.internal.Provider issueTaskGatewayProvider,
            dagger.internal.Provider fieldMetaDataTaskProvider,
            dagger.internal.Provider networkMonitorProvider,
            dagger.internal.Provider photoDialogTaskProvider,
            dagger.internal.Provider photoPreviewLoaderProvider,
            dagger.internal.Provider preferenceManagerProvider,
            int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.inspectionListTaskProvider = inspectionListTaskProvider;
        this.issueTaskGatewayProvider = issueTaskGatewayProvider;
        this.fieldMetaDataTaskProvider = fieldMetaDataTaskProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.photoDialogTaskProvider = photoDialogTaskProvider;
        this.photoPreviewLoaderProvider = photoPreviewLoaderProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A provider that returns the wrong type fails with ClassCastException before any later
        // provider is asked, while a null value passes the cast and reaches the view model as it
        // is.
        Application application = (Application) applicationProvider.get();
        InspectionListTask inspectionListTask = (InspectionListTask) inspectionListTaskProvider.get();
        IssueTaskGateway issueTaskGateway = (IssueTaskGateway) issueTaskGatewayProvider.get();
        FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) fieldMetaDataTaskProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
        PhotoDialogTask photoDialogTask = (PhotoDialogTask) photoDialogTaskProvider.get();
        PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) photoPreviewLoaderProvider.get();
        AconexSharedPreferenceManager preferenceManager = (AconexSharedPreferenceManager) preferenceManagerProvider.get();
        // A null module throws NullPointerException here, after every provider has been asked.
        module.getClass();
        // The view model's constructor takes these positionally, so a provider added to this
        // factory must also be placed at the matching position in this argument list.
        return new ChecklistFormCommonViewModel(application, inspectionListTask, issueTaskGateway, fieldMetaDataTask,
                networkMonitor, photoDialogTask, photoPreviewLoader, preferenceManager);
    }
}
