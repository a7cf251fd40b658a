/*
 * Builds one of several presenters, tasks, loaders and view models through Dagger's Provider
 * interface, choosing the object by the switchId fixed at construction. get() builds ids 2, 5, 6,
 * 8, 9 and 12 itself, plus every id not listed, and hands ids 0, 1, 3, 4, 7, 10, 11 and 13 to
 * create(), which returns ViewModel. Each branch casts the shared module field to the type it
 * expects, calls firstProvider and then secondProvider, and passes the values to a constructor.
 * The class keeps no cache, so every get() call constructs a new object.
 */
package app.di24;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.base.AconexCoroutineScopes;
import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import com.oracle.aconex.document.filterAndSort.DocumentsAllFilterViewModel;
import com.oracle.aconex.document.filterAndSort.SortContract;
import app.common.NetworkMonitor;
import app.currentcontext.ContextualizedFolderProvider;
import app.currentcontext.ContextualizedLocalFileProvider;
import dailyreports.viewmodel.DailyReportExportViewModel;
import dailyreports.viewmodel.DailyReportViewModel;
import app.documents.filter.DelegatingDocumentsSortSource;
import app.documents.filter.DocumentFilterValuesSource;
import app.documents.task.DocumentTask;
import app.di.feature.FilterOptions;
import app.di.feature.Flags;
import app.rentania.FileRepository;
import dagger.internal.Provider;
import injector.InjectorModule;
import app.inspections.attachment.LorleTiaFragmentPresenter;
import inspections.InspectionListTask;
import app.instances.InstancesTask;
import app.issues.presenter.IssueViewModel;
import app.issues.ui.IssueFilterPresenter;
import app.issues2.IssueRemoteSource;
import app.issues.viewmodels.PhotoCountViewModel;
import itp.repository.ItpRepository;
import app.domain.itp.ItpTask;
import kotlinx.coroutines.CoroutineModule;
import app.mail.MailAttachmentTaskFactory;
import app.mail3.MailFormViewModel;
import app.modules.ModuleSet;
import app.repository.DailyReportRepository;
import search.SearchQueryHandler;
import app.settings.PreferencesStore;
import app.sync.AppConfigCache;
import app.ui.clicks.AttachmentThumbnailLoader;
import app.document.upload.OfflineUploadErrorViewModel;

public final class CoreProviderSwitch implements Provider {
    /**
     * Set once in the constructor and read by both get() and create(), so one id must mean the
     * same binding in both switches.
     */
    public final int switchId;
    /**
     * The expected type depends on the id, for example AppUtils for 2, CoroutineModule for 5,
     * ModuleSet for 8 and InjectorModule for 12; a value of the wrong type throws
     * ClassCastException at that branch's cast.
     */
    public final Object module;
    /**
     * Its value type also varies by id: it is the Application for id 0 but the DocumentTask for id
     * 10.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The arguments are stored unchanged and id is not range-checked, so any int is accepted;
     * unlisted values simply reach the default branches.
     */
    public CoreProviderSwitch(Object module, Provider firstProvider, Provider secondProvider, int id) {
        this.switchId = id;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Forwarded ids depend on create() having a matching case. Id 13 has none there, so it
        // lands in create()'s default and becomes a MailFormViewModel.
        switch (switchId) {
            case 0:
                return create();
            case 1:
                return create();
            case 2: {
                AppUtils appUtils = (AppUtils) module;
                NetworkMonitor networkMonitor = (NetworkMonitor) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                // getClass() only dereferences the module, so a null module throws
                // NullPointerException here, after both providers have already been called.
                appUtils.getClass();
                return new AttachmentThumbnailLoader(networkMonitor, dailyReportRepository);
            }
            case 3:
                return create();
            case 4:
                return create();
            case 5: {
                // The local name shadows the field, which is why the cast reads this.module; below
                // this line, module means the CoroutineModule.
                CoroutineModule module = (CoroutineModule) this.module;
                InspectionListTask inspectionListTask = (InspectionListTask) firstProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) secondProvider.get();
                module.getClass();
                return new LorleTiaFragmentPresenter(inspectionListTask, networkMonitor);
            }
            case 6: {
                AppUtils appUtils = (AppUtils) module;
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) firstProvider.get();
                AconexCoroutineScopes aconexCoroutineScopes = (AconexCoroutineScopes) secondProvider.get();
                appUtils.getClass();
                return new IssueFilterPresenter(issueRemoteSource, aconexCoroutineScopes);
            }
            case 7:
                return create();
            case 8: {
                ModuleSet moduleSet = (ModuleSet) module;
                ContextualizedFolderProvider contextualizedFolderProvider = (ContextualizedFolderProvider) firstProvider.get();
                // Both values have the same type, so only wiring order decides which one fills
                // which parameter: firstProvider's value becomes the first argument and
                // secondProvider's the second.
                ContextualizedFolderProvider contextualizedFolderProvider2 = (ContextualizedFolderProvider) secondProvider.get();
                moduleSet.getClass();
                return new ContextualizedLocalFileProvider(contextualizedFolderProvider, contextualizedFolderProvider2);
            }
            case 9: {
                ModuleSet moduleSet = (ModuleSet) module;
                AppConfigCache appConfigCache = (AppConfigCache) firstProvider.get();
                PreferencesStore preferencesStore = (PreferencesStore) secondProvider.get();
                moduleSet.getClass();
                return new InstancesTask(preferencesStore);
            }
            case 10:
                return create();
            case 11:
                return create();
            case 12: {
                InjectorModule injectorModule = (InjectorModule) module;
                ItpRepository itpRepository = (ItpRepository) firstProvider.get();
                FileRepository fileRepository = (FileRepository) secondProvider.get();
                injectorModule.getClass();
                return new ItpTask(itpRepository, fileRepository);
            }
            case 13:
                return create();
            // Catches id 14 and any other unlisted id, including negative ones. A stray id
            // therefore yields a SearchQueryHandler instead of an error, provided the module is an
            // InjectorModule.
            default: {
                InjectorModule module2 = (InjectorModule) this.module;
                InspectionListTask inspectionListTask = (InspectionListTask) firstProvider.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) secondProvider.get();
                module2.getClass();
                return new SearchQueryHandler(issueRemoteSource);
            }
        }
    }

    /**
     * Meant to be reached from get() for the forwarded ids. Called directly with an id that get()
     * builds itself, such as 2, it takes the default and casts the module to AppModule, which
     * throws ClassCastException unless that module is also an AppModule.
     */
    public final ViewModel create() {
        switch (switchId) {
            case 0: {
                AppModule module = (AppModule) this.module;
                Application application = (Application) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                module.getClass();
                return new DailyReportViewModel(application, dailyReportRepository);
            }
            case 1: {
                app.util.AppUtils reportExportModule = (app.util.AppUtils) module;
                Application application = (Application) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                reportExportModule.getClass();
                return new DailyReportExportViewModel(application, dailyReportRepository);
            }
            case 3: {
                FilterOptions filterOptions = (FilterOptions) module;
                Application application = (Application) firstProvider.get();
                DocumentFilterValuesSource documentFilterValuesSource = (DocumentFilterValuesSource) secondProvider.get();
                // Reading useCache dereferences filterOptions, so a null module fails here the way
                // getClass() fails in the other cases.
                boolean useCache = filterOptions.useCache;
                return new DocumentsAllFilterViewModel(application, documentFilterValuesSource);
            }
            case 4: {
                Flags flags = (Flags) module;
                Application application = (Application) firstProvider.get();
                DelegatingDocumentsSortSource delegatingDocumentsSortSource = (DelegatingDocumentsSortSource) secondProvider.get();
                // The flag is read on each creation and passed by value, so a SortContract sees
                // the value enabled had at that moment; later changes do not reach an instance
                // already built.
                boolean enabled = flags.enabled;
                return new SortContract(application, enabled, delegatingDocumentsSortSource);
            }
            case 7: {
                ViewFinder module = (ViewFinder) this.module;
                Application application = (Application) firstProvider.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) secondProvider.get();
                module.getClass();
                return new PhotoCountViewModel(application, issueRemoteSource);
            }
            case 10: {
                InjectorModule injectorModule = (InjectorModule) module;
                // The order is reversed from most cases: firstProvider yields the DocumentTask and
                // secondProvider the Application, matching the constructor's parameter order.
                DocumentTask documentTask = (DocumentTask) firstProvider.get();
                Application application = (Application) secondProvider.get();
                injectorModule.getClass();
                return new OfflineUploadErrorViewModel(documentTask, application);
            }
            case 11: {
                AppUtils appUtils = (AppUtils) module;
                Application application = (Application) firstProvider.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) secondProvider.get();
                appUtils.getClass();
                return new IssueViewModel(application, issueRemoteSource);
            }
            // When entered through get(), only id 13 reaches here. A direct create() call with any
            // id lacking a case also lands here, and firstProvider must then yield a
            // MailAttachmentTaskFactory.
            default: {
                AppModule module2 = (AppModule) this.module;
                MailAttachmentTaskFactory mailAttachmentTaskFactory = (MailAttachmentTaskFactory) firstProvider.get();
                Application application = (Application) secondProvider.get();
                module2.getClass();
                return new MailFormViewModel(mailAttachmentTaskFactory, application);
            }
        }
    }
}
