/*
 * Builds one of three objects chosen by an integer id fixed at construction. Each dependency comes
 * from ten positional provider slots and is cast to the type that id expects. get() is the entry
 * point: it handles id 1 directly and hands every other id to createViewModel, which separates id
 * 0 from the rest. What each slot must hold depends on the id, so an instance has to be wired with
 * providers in the order its id expects; a mismatch shows up only as a ClassCastException when
 * get() runs. Every call resolves the providers again and constructs a new object.
 */
package app.di7;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormViewModel;

import correspondence.MailTypeRepository;

import filter.FilterBuilder;

import forms.FormViewModel;

import app.inspection2.InspectionRepository;

import app.common.NetworkMonitor;

import app.ondevice.drawings.OnDeviceDrawingsListPresenter;

/**
 * Ten-slot variant. get() builds OnDeviceDrawingsListPresenter for id 1 and sends every other id to
 * createViewModel.
 */
public final class FormViewModelFactory implements dagger.internal.Provider {
    /**
     * Read on every get() and createViewModel() call, and final, so one instance stays on a single
     * branch for its whole life. Values other than 0 and 1 are not rejected; they take the
     * ChecklistFormViewModel path.
     */
    public final int viewModelId;

    /**
     * What a slot holds depends on the id: for ids 0 and 5 the first slot must yield an
     * Application, while for id 1 it must yield a DrawingTask and the Application comes from the
     * eighth slot.
     */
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
     * Held as a plain Object and cast in each branch; each branch dereferences it only through
     * getClass(), so a null argument passes the cast and fails later with a NullPointerException.
     */
    public final Object argument;

    /**
     * Id 0 builds FormViewModel with an AppUtils argument. Any other id builds
     * ChecklistFormViewModel and needs an AppUtils argument.
     */
    public final ViewModel createViewModel() {
        switch (viewModelId) {
            case 0:
                {
                    // The cast runs before any provider, so a wrong argument type fails with
                    // ClassCastException without touching the slots; a null argument gets through
                    // here and is caught only after all ten providers have been resolved.
                    app.callbacks.AppUtils appUtils = (app.callbacks.AppUtils) argument;
                    Application application = (Application) firstProvider.get();
                    app.mail.repository.MailRepository mailRepository = (app.mail.repository.MailRepository) secondProvider.get();
                    MailTypeRepository mailTypeRepository = (MailTypeRepository) thirdProvider.get();
                    app.mail.repository.MailDraftStore mailDraftStore = (app.mail.repository.MailDraftStore) fourthProvider.get();
                    FilterBuilder filterBuilder = (FilterBuilder) fifthProvider.get();
                    locations.LocationRepository locationRepository = (locations.LocationRepository) sixthProvider.get();
                    app.documents.repository.DocumentMetaDataRepository documentMetadataRepository = (app.documents.repository.DocumentMetaDataRepository) seventhProvider.get();
                    attachments.AttachmentRepository attachmentRepository = (attachments.AttachmentRepository) eighthProvider.get();
                    app.auth3.AuthRepository authRepository = (app.auth3.AuthRepository) ninthProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) tenthProvider.get();
                    // null check on the module
                    appUtils.getClass();
                    return new FormViewModel(application,
                            mailRepository,mailTypeRepository,
                            mailDraftStore,
                            filterBuilder,
                            locationRepository,documentMetadataRepository,
                            attachmentRepository
                            );
                }
            default:
                {
                    // Same precondition as id 0: the argument must be an app.callbacks.AppUtils,
                    // and it is checked for null only after the ten slots are read.
                    app.callbacks.AppUtils onlineModule = (app.callbacks.AppUtils) argument;
                    Application application = (Application) firstProvider.get();
                    app.core.SessionRepository settingsRepository = (app.core.SessionRepository) secondProvider.get();
                    inspections.InspectionListTask inspectionTask = (inspections.InspectionListTask) thirdProvider.get();
                    app.issues2.IssueTaskGateway issueMapper = (app.issues2.IssueTaskGateway) fourthProvider.get();
                    fieldmetadata2.FieldMetaDataTask documentMetadataRepository = (fieldmetadata2.FieldMetaDataTask) fifthProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) sixthProvider.get();
                    inspections.PhotoDialogTask inspectionRepository = (inspections.PhotoDialogTask) seventhProvider.get();
                    app.preview3.PhotoPreviewLoader signatureRepository = (app.preview3.PhotoPreviewLoader) eighthProvider.get();
                    app.common.AconexSharedPreferenceManager preferenceStore = (app.common.AconexSharedPreferenceManager) ninthProvider.get();
                    app.di17.AconexQueueFacade backgroundTaskPerformer = (app.di17.AconexQueueFacade) tenthProvider.get();
                    onlineModule.getClass();
                    // Arguments follow the slot order one to ten exactly, so adding or moving a
                    // dependency means changing both the provider wiring and this call.
                    return new ChecklistFormViewModel(application,
                            settingsRepository,inspectionTask,
                            issueMapper,
                            documentMetadataRepository,
                            networkMonitor,
                            inspectionRepository,
                            signatureRepository,
                            preferenceStore,
                            backgroundTaskPerformer
                            );
                }
        }
    }

    /**
     * The id comes last. The argument must be an AppUtils for every id.
     */
    public FormViewModelFactory(
            Object a,
            dagger.internal.Provider firstProvider,
            dagger.internal.Provider secondProvider,
            dagger.internal.Provider thirdProvider,
            dagger.internal.Provider fourthProvider,
            dagger.internal.Provider fifthProvider,
            dagger.internal.Provider sixthProvider,
            dagger.internal.Provider seventhProvider,
            dagger.internal.Provider eighthProvider,
            dagger.internal.Provider ninthProvider,
            dagger.internal.Provider tenthProvider,
            int viewModelId) {
        // Stored as given with no range check, so an unexpected id only shows up in which branch
        // get() later takes.
        this.viewModelId = viewModelId;
        this.argument = a;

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
        // Example: id 1 reaches the presenter branch; ids 0, 2 and 7 all end in createViewModel,
        // where 0 gives FormViewModel and the others give ChecklistFormViewModel.
        switch (viewModelId) {
            case 0:
                return createViewModel();
            case 1:
                {
                    // For id 1 the argument must be an AppUtils, or the cast throws
                    // ClassCastException before any provider is called.
                    app.callbacks.AppUtils appUtils = (app.callbacks.AppUtils) argument;
                    app.drawings.coroutines.DrawingTask documentListViewModel = (app.drawings.coroutines.DrawingTask) firstProvider.get();
                    fieldmetadata2.FieldMetaDataTask documentMetaDataTask = (fieldmetadata2.FieldMetaDataTask) secondProvider.get();
                    app.issues2.IssueRemoteSource issueRemoteDataSource = (app.issues2.IssueRemoteSource) thirdProvider.get();
                    app.documents.metadata.DocumentMetaDataTask documentListMetaDataTask = (app.documents.metadata.DocumentMetaDataTask) fourthProvider.get();
                    app.currentcontext.CurrentContext currentProjectProvider = (app.currentcontext.CurrentContext) fifthProvider.get();
                    app.di17.AconexQueueFacade backgroundTaskPerformer = (app.di17.AconexQueueFacade) sixthProvider.get();
                    app.drawings.coroutines.OfflineDownloadService drawingPdfViewModel = (app.drawings.coroutines.OfflineDownloadService) seventhProvider.get();
                    Application application = (Application) eighthProvider.get();
                    app.common.AconexSharedPreferenceManager sharedPreferenceUtils = (app.common.AconexSharedPreferenceManager) ninthProvider.get();
                    app.dashboard.documents.QueueResponseHandler buildFlavorUtils = (app.dashboard.documents.QueueResponseHandler) tenthProvider.get();
                    // The null check comes after all ten slots are resolved, the same order
                    // createViewModel uses.
                    appUtils.getClass();

                    // Application is the seventh constructor argument but comes from the eighth
                    // slot; keep that offset in mind when rewiring.
                    return new OnDeviceDrawingsListPresenter(documentListViewModel,documentMetaDataTask,issueRemoteDataSource,
                            documentListMetaDataTask,currentProjectProvider,backgroundTaskPerformer
                            ,application,sharedPreferenceUtils,buildFlavorUtils
                            );
                }
            // Negative ids land here too and are built by createViewModel's default branch.
            default:
                return createViewModel();
        }
    }
}
