package app.di7;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormViewModel;

import correspondence.MailTypeRepository;

import documents.DocumentPinRepository;

import filter.FilterBuilder;

import flavor.BuildFlavorUtils;

import forms.FormViewModel;

import app.inspection2.InspectionRepository;

import modules.DashboardModule;

import app.common.NetworkMonitor;

import workflow.WorkflowRepository;

/**
 * Ten-slot variant. get() builds WorkflowRepository for id 1 and sends every other id to
 * createViewModel.
 */
public final class FormViewModelFactory implements dagger.internal.Provider {
    public final int viewModelId;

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

    public final Object argument;

    /**
     * Id 0 builds FormViewModel with a StartupModule argument. Any other id builds
     * ChecklistFormViewModel and needs an OnlineModule argument.
     */
    public final ViewModel createViewModel() {
        switch (viewModelId) {
            case 0:
                {
                    startup.StartupModule appUtils = (startup.StartupModule) argument;
                    Application application = (Application) firstProvider.get();
                    correspondence.MailRepository mailRepository = (correspondence.MailRepository) secondProvider.get();
                    MailTypeRepository mailTypeRepository = (MailTypeRepository) thirdProvider.get();
                    app.mail.repository.MailDraftStore mailDraftStore = (app.mail.repository.MailDraftStore) fourthProvider.get();
                    FilterBuilder filterBuilder = (FilterBuilder) fifthProvider.get();
                    locations.LocationRepository locationRepository = (locations.LocationRepository) sixthProvider.get();
                    docmeta.DocumentMetadataRepository documentMetadataRepository = (docmeta.DocumentMetadataRepository) seventhProvider.get();
                    attachments.AttachmentRepository attachmentRepository = (attachments.AttachmentRepository) eighthProvider.get();
                    auth.AuthRepository authRepository = (auth.AuthRepository) ninthProvider.get();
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
                    online.OnlineModule onlineModule = (online.OnlineModule) argument;
                    Application application = (Application) firstProvider.get();
                    settings.SettingsRepository settingsRepository = (settings.SettingsRepository) secondProvider.get();
                    inspection.InspectionTask inspectionTask = (inspection.InspectionTask) thirdProvider.get();
                    issues.IssueMapper issueMapper = (issues.IssueMapper) fourthProvider.get();
                    docmeta.DocumentMetadataRepository documentMetadataRepository = (docmeta.DocumentMetadataRepository) fifthProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) sixthProvider.get();
                    InspectionRepository inspectionRepository = (InspectionRepository) seventhProvider.get();
                    signatures.SignatureRepository signatureRepository = (signatures.SignatureRepository) eighthProvider.get();
                    platform.PreferenceStore preferenceStore = (platform.PreferenceStore) ninthProvider.get();
                    background.BackgroundTaskPerformer backgroundTaskPerformer = (background.BackgroundTaskPerformer) tenthProvider.get();
                    onlineModule.getClass();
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
     * The id comes last. The argument must match the id's branch: StartupModule for 0,
     * DashboardModule for 1, OnlineModule otherwise.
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
        switch (viewModelId) {
            case 0:
                return createViewModel();
            case 1:
                {
                    // For id 1 the argument must be a DashboardModule, or the cast throws
                    // ClassCastException before any provider is called.
                    DashboardModule appUtils = (DashboardModule) argument;
                    documents.DocumentRepository documentListViewModel = (documents.DocumentRepository) firstProvider.get();
                    docmeta.DocumentMetadataRepository documentMetaDataTask = (docmeta.DocumentMetadataRepository) secondProvider.get();
                    issues.IssueRemoteDataSource issueRemoteDataSource = (issues.IssueRemoteDataSource) thirdProvider.get();
                    app.documents.metadata.DocumentMetaDataTask documentListMetaDataTask = (app.documents.metadata.DocumentMetaDataTask) fourthProvider.get();
                    current.CurrentProjectProvider currentProjectProvider = (current.CurrentProjectProvider) fifthProvider.get();
                    background.BackgroundTaskPerformer backgroundTaskPerformer = (background.BackgroundTaskPerformer) sixthProvider.get();
                    DocumentPinRepository drawingPdfViewModel = (DocumentPinRepository) seventhProvider.get();
                    Application application = (Application) eighthProvider.get();
                    platform.PreferenceStore sharedPreferenceUtils = (platform.PreferenceStore) ninthProvider.get();
                    BuildFlavorUtils buildFlavorUtils = (BuildFlavorUtils) tenthProvider.get();
                    appUtils.getClass();

                    return new WorkflowRepository(documentListViewModel,documentMetaDataTask,issueRemoteDataSource,
                            documentListMetaDataTask,currentProjectProvider,backgroundTaskPerformer
                            ,application,sharedPreferenceUtils,buildFlavorUtils
                            );
                }
            default:
                return createViewModel();
        }
    }
}
