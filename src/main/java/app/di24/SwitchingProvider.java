/*
 * Builds one of several ViewModels, presenters or fragment dependency objects from a module object
 * and three providers, picked by the switchId fixed at construction. get() dispatches on switchId:
 * ids 0 to 2 go to create(), 3 to 8 are built inline, and 9 and every other id go to
 * createSecondary(). Each case casts the module and each provider result to the types that case
 * expects, so the argument order used at construction must match the case. No instance is cached
 * here; AppComponent wraps these in DoubleCheck for that.
 */
package app.di24;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.activityresult2.DRAttachmentViewModel;
import app.base.AconexCoroutineScopes;
import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.FileExtensions;
import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dailyreports.DailyReportMapper;
import app.dailyreports.attachment.DrFileListViewModel;
import app.dailyReports.photos.DRImageDetailPageFragmentPresenter;
import app.documents.adapter.DocumentsListAdapterPresenter;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.OfflineDownloadService;
import injector.InjectorModule;
import app.inspection.photo.InspectionPhotoPageFragmentPresenter;
import dagger.internal.Provider;
import app.issues2.IssueRemoteSource;
import app.markup2.MarkupViewerTasksImpl;
import app.modules.ModuleSet;
import app.preview3.PhotoPreviewLoader;
import app.evsaria.ui.FragmentDependencies;
import app.repository.DailyReportRepository;

import dailyreports.viewmodel.DailyReportsTemplateViewModel;
import dailyreports.viewmodel.ScheduleDelaysDetailViewModel;

import inspections.PhotoDialogTask;

import kotlinx.coroutines.CoroutineModule;

import ondevice.documents.ui.DocumentsListPresenter;

// Creates the object selected by switchId from the module and the three providers.
public final class SwitchingProvider implements Provider {
    /**
     * Fixed per instance; AppComponent builds these with ids 0, 1, 2 and 4.
     */
    public final int switchId;
    /**
     * Cast to a different class per id, from ViewFinder for id 0 to InjectorModule for the
     * createSecondary default; a module of the wrong class throws ClassCastException at that cast.
     */
    public final Object module;
    /**
     * Read on every call, in the role each id gives them. Their order differs between ids, so
     * callers must pass them in the order the chosen case reads.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    public SwitchingProvider(Object module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Serves ids 0 to 2 for get(): 0 and 1 have their own branches, and every other id, 2 in
     * practice, lands in default. Example: AppComponent's switchingProviderC passes id 2 with the
     * Application, NetworkMonitor and CurrentContext providers and gets a DrFileListViewModel.
     */
    public final ViewModel create() {
        int id = this.switchId;
        javax.inject.Provider third = this.thirdProvider;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        Object obj = this.module;

        switch (id) {
            case 0: {
                ViewFinder viewFinder = (ViewFinder) obj;
                Application application = (Application) first.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) second.get();
                DailyReportMapper dailyReportMapper = (DailyReportMapper) third.get();
                // getClass() dereferences the module, so a null module throws
                // NullPointerException; every case does this before constructing.
                viewFinder.getClass();
                return new DailyReportsTemplateViewModel(application, dailyReportRepository, dailyReportMapper);
            }

            case 1: {
                app.util.AppUtils appUtils = (app.util.AppUtils) obj;
                // Provider order differs from case 0. switchingProviderB passes the configFactory,
                // DailyReportsProvider holder and sessionFactory providers, read here as
                // repository, mapper and Application, and the constructor takes the Application
                // first.
                DailyReportRepository dailyReportRepository2 = (DailyReportRepository) first.get();
                app.dailyreports6.DailyReportMapper dailyReportMapper4 = (app.dailyreports6.DailyReportMapper) second.get();
                Application application4 = (Application) third.get();
                appUtils.getClass();
                return new ScheduleDelaysDetailViewModel(application4, dailyReportRepository2, dailyReportMapper4);
            }

            default: {
                AppModule appModule = (AppModule) obj;
                Application application2 = (Application) first.get();
                NetworkMonitor networkMonitor2 = (NetworkMonitor) second.get();
                CurrentContext currentContext3 = (CurrentContext) third.get();
                appModule.getClass();
                return new DrFileListViewModel(application2, currentContext3);
            }
        }
    }

    /**
     * Both branches build the same FragmentDependencies from the loader, issue source and scopes
     * and differ only in the module cast: ModuleSet for id 9, InjectorModule for any other id.
     */
    public final FragmentDependencies createSecondary() {
        int id = this.switchId;
        javax.inject.Provider third = this.thirdProvider;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        Object obj = this.module;

        switch (id) {
            case 9: {
                ModuleSet moduleSet = (ModuleSet) obj;
                PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) first.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) second.get();
                AconexCoroutineScopes aconexCoroutineScopes = (AconexCoroutineScopes) third.get();
                moduleSet.getClass();
                return new FragmentDependencies(photoPreviewLoader, issueRemoteSource, aconexCoroutineScopes);
            }

            default: {
                InjectorModule injectorModule = (InjectorModule) obj;
                PhotoPreviewLoader photoPreviewLoader2 = (PhotoPreviewLoader) first.get();
                IssueRemoteSource issueRemoteSource2 = (IssueRemoteSource) second.get();
                AconexCoroutineScopes aconexCoroutineScopes2 = (AconexCoroutineScopes) third.get();
                injectorModule.getClass();
                return new FragmentDependencies(photoPreviewLoader2, issueRemoteSource2, aconexCoroutineScopes2);
            }
        }
    }

    @Override
    public final Object get() {
        // Chooses the builder by switchId; nothing is cached, so each call constructs a new
        // object.
        int id = this.switchId;
        javax.inject.Provider third = this.thirdProvider;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        Object obj = this.module;

        switch (id) {
            // These ids build ViewModels through create(), whose return type is ViewModel; ids 3
            // to 8 are built inline below.
            case 0:
            case 1:
            case 2:
                return create();

            case 3: {
                CoroutineModule scopeModule = (CoroutineModule) obj;
                DailyReportRepository dailyReportRepository = (DailyReportRepository) first.get();
                CurrentContext currentContext = (CurrentContext) second.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) third.get();
                scopeModule.getClass();
                return new DRImageDetailPageFragmentPresenter(dailyReportRepository, currentContext, networkMonitor);
            }

            // Used by AppComponent's attachmentViewModelProvider; the DRAttachmentViewModel
            // constructor takes the second and third providers' values.
            case 4: {
                FileExtensions fileExtensions = (FileExtensions) obj;
                PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) first.get();
                CurrentContext currentContext2 = (CurrentContext) second.get();
                AconexSharedPreferenceManager aconexSharedPreferenceManager = (AconexSharedPreferenceManager) third.get();
                fileExtensions.getClass();
                return new DRAttachmentViewModel(currentContext2, aconexSharedPreferenceManager);
            }

            // Cases 5 and 8 both take a DocumentTask, an OfflineDownloadService and a preference
            // manager, but read them from different provider slots: here DocumentTask is first,
            // while in case 8 it is second.
            case 5: {
                AppUtils appUtils = (AppUtils) obj;
                DocumentTask documentTask = (DocumentTask) first.get();
                AconexSharedPreferenceManager aconexSharedPreferenceManager2 = (AconexSharedPreferenceManager) second.get();
                OfflineDownloadService offlineDownloadService = (OfflineDownloadService) third.get();
                appUtils.getClass();
                return new DocumentsListAdapterPresenter(documentTask, offlineDownloadService, aconexSharedPreferenceManager2);
            }

            case 6: {
                AppUtils appUtils2 = (AppUtils) obj;
                PhotoDialogTask photoDialogTask = (PhotoDialogTask) first.get();
                PhotoPreviewLoader photoPreviewLoader2 = (PhotoPreviewLoader) second.get();
                NetworkMonitor networkMonitor2 = (NetworkMonitor) third.get();
                appUtils2.getClass();
                return new InspectionPhotoPageFragmentPresenter(photoDialogTask, photoPreviewLoader2, networkMonitor2);
            }

            case 7: {
                ModuleSet moduleSet = (ModuleSet) obj;
                DocumentTask documentTask2 = (DocumentTask) first.get();
                CurrentContext currentContext3 = (CurrentContext) second.get();
                AconexSharedPreferenceManager aconexSharedPreferenceManager3 = (AconexSharedPreferenceManager) third.get();
                moduleSet.getClass();
                return new MarkupViewerTasksImpl(documentTask2, currentContext3);
            }

            case 8: {
                CoroutineModule scopeModule2 = (CoroutineModule) obj;
                OfflineDownloadService offlineDownloadService2 = (OfflineDownloadService) first.get();
                DocumentTask documentTask3 = (DocumentTask) second.get();
                AconexSharedPreferenceManager aconexSharedPreferenceManager4 = (AconexSharedPreferenceManager) third.get();
                scopeModule2.getClass();
                return new DocumentsListPresenter(documentTask3, offlineDownloadService2, aconexSharedPreferenceManager4);
            }

            // Id 9, any id above 9 and any negative id all reach createSecondary(). There only 9
            // picks the ModuleSet branch, so an id of 10 needs an InjectorModule as module.
            case 9:
                return createSecondary();

            default:
                return createSecondary();
        }
    }
}
