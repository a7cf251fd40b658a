/*
 * Builds one of several presenters, repositories or view models for a given classId, as a single
 * Provider that holds a source object and four providers fixed at construction. get() switches on
 * classId. For the chosen type it casts source, plus the value from each provider, to what that
 * type's constructor takes. Ids 1, 4 and 5 are handed to createFilterController, which switches on
 * the same classId to build a ViewModel. Every branch reads appProvider, cacheProvider,
 * networkProvider and contextProvider once each, in that order. Every branch returns a newly
 * constructed object.
 */
package app.factory3;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.base.AconexCoroutineScopes;
import app.callbacks.FileExtensions;
import app.common.NetworkMonitor;
import app.comment.coroutines.IssueCommentsPresenter;
import app.currentcontext.ContextualizedLocalFileProvider;
import app.currentcontext.CurrentContext;
import app.dailyreports.util.ReportCache;
import app.dailyreports6.DailyReportMapper;
import app.documents.filter.DocumentsFilterRepository;
import app.documents.metadata.DocumentMetaDataTask;
import app.documents.task.DocumentTask;
import dagger.internal.Provider;
import app.inspections.MetaDataInfoPresenter;
import app.issues.presenter.IssueListPresenter;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.model.repository.ModelRepository;
import app.modules.ModuleSet;
import app.repository.DailyReportRepository;
import app.util.AppUtils;
import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.document.filterAndSort.DocumentsAllFilterViewModel;
import dailyreports.viewmodel.ScheduleDelaysSummaryViewModel;
import dailyreports.wiring.HiddenFlag;
import dailyreports.wiring.ReadOnlyFlag;
import drawings.repository.KeepOnDeviceRepository;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;
import kotlinx.coroutines.CoroutineModule;

/**
 * Provider whose get() builds one of several objects, chosen by classId. Each id needs source and
 * the four providers to yield exactly the types cast in its branch, or a ClassCastException
 * is thrown.
 */
public final class ProviderFactory implements Provider {
    // Selects which dependency get() builds.
    public final int classId;
    /**
     * Cast to a different type per id: AppUtils for unlisted ids, ModuleSet for 3, FileExtensions
     * for 2, CoroutineModule for 0 and 1, ReadOnlyFlag for 4 and HiddenFlag for 5.
     */
    public final Object source;
    /**
     * Filled from the constructor's fifth argument, named cacheProperty, and read last in every
     * branch.
     */
    public final Provider contextProvider;
    /**
     * Filled from the constructor's second argument and read first in every branch.
     */
    public final Provider appProvider;
    /**
     * Filled from the constructor's fourth argument and read third in every branch.
     */
    public final Provider networkProvider;
    /**
     * Filled from the constructor's third argument, named contextProperty, and read second in
     * every branch.
     */
    public final Provider cacheProvider;

    /**
     * Arguments are stored by position, not by parameter name. Example: new ProviderFactory(src,
     * a, b, c, d, 3) gives ModelRepository an api from a, a UrlProvider from b, a file provider
     * from c and a KeepOnDeviceRepository from d.
     */
    public ProviderFactory(Object source, Provider appProperty, Provider contextProperty, Provider networkProperty, Provider cacheProperty, int n) {
        this.classId = n;
        this.source = source;
        this.appProvider = appProperty;
        this.cacheProvider = contextProperty;
        this.networkProvider = networkProperty;
        this.contextProvider = cacheProperty;
    }

    /**
     * Nothing is cached here, so two calls on the same factory return two distinct objects, and
     * the providers are asked again each time.
     */
    @Override
    public final Object get() {
        // Any id not listed below, including negative ones, builds an IssueListPresenter.
        switch (this.classId) {
            // For these ids appProvider must yield an IssueRemoteSource and cacheProvider an
            // IssueTaskGateway. The same slots hold other types for ids 0, 2 and 3.
            default: {
                AppUtils appUtils = (AppUtils)this.source;
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource)this.appProvider.get();
                IssueTaskGateway issueTaskGateway = (IssueTaskGateway)this.cacheProvider.get();
                CurrentContext currentContext = (CurrentContext)this.networkProvider.get();
                AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.contextProvider.get();
                return new IssueListPresenter(issueRemoteSource, issueTaskGateway, currentContext, coroutineScopes);
            }
            // Ids 5 and 4 reach the same method, which checks classId again, so 5 ends in its
            // HiddenFlag branch and 4 in its ReadOnlyFlag branch.
            case 5: {
                return this.createFilterController();
            }
            case 4: {
                return this.createFilterController();
            }
            // A source that is not a ModuleSet throws ClassCastException before any provider is
            // read.
            case 3: {
                ModuleSet moduleSet = (ModuleSet)this.source;
                RestfulAPI api = (RestfulAPI)this.appProvider.get();
                UrlProvider urlProvider = (UrlProvider)this.cacheProvider.get();
                ContextualizedLocalFileProvider contextualizedLocalFileProvider = (ContextualizedLocalFileProvider)this.networkProvider.get();
                KeepOnDeviceRepository keepOnDeviceRepository = (KeepOnDeviceRepository)this.contextProvider.get();
                return new ModelRepository(api, urlProvider, contextualizedLocalFileProvider, keepOnDeviceRepository);
            }
            // The presenter is built from the values of appProvider, cacheProvider and
            // contextProvider, in that order.
            case 2: {
                FileExtensions companion = (FileExtensions)this.source;
                InspectionListTask inspectionListTask = (InspectionListTask)this.appProvider.get();
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.cacheProvider.get();
                CurrentContext currentContext = (CurrentContext)this.networkProvider.get();
                NetworkMonitor monitor = (NetworkMonitor)this.contextProvider.get();
                // The IssueListPresenter branch also calls contextProvider.get(), and this branch
                // reads all four providers the same way. Every slot must be filled for this id.
                return new MetaDataInfoPresenter(inspectionListTask, fieldMetaDataTask, monitor);
            }
            // Id 1 builds a ScheduleDelaysSummaryViewModel, so, as for id 0, source must be a
            // CoroutineModule.
            case 1: {
                return this.createFilterController();
            }
            // Here appProvider must yield a CurrentContext and cacheProvider an IssueRemoteSource,
            // the reverse of the slot types for unlisted ids.
            case 0: {
                // source must be a CoroutineModule, or the cast throws before any provider is read.
                CoroutineModule module = (CoroutineModule)this.source;
                CurrentContext currentContext = (CurrentContext)this.appProvider.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource)this.cacheProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor)this.networkProvider.get();
                AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.contextProvider.get();
                return new IssueCommentsPresenter(currentContext, issueRemoteSource, networkMonitor, coroutineScopes);
            }
        }
    }

    /**
     * Id 4 uses a ReadOnlyFlag source and id 1 a CoroutineModule source. Every other id, including 5, takes
     * the HiddenFlag branch. The provider slots hold different types for id 1 than for the
     * document ids.
     */
    public final ViewModel createFilterController() {
        switch (this.classId) {
            // Reached from get() only for id 5. The hidden field is read, so source must be a
            // non-null HiddenFlag or a NullPointerException follows.
            default: {
                HiddenFlag hiddenFlag = (HiddenFlag)this.source;
                Application application = (Application)this.appProvider.get();
                DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask)this.cacheProvider.get();
                DocumentTask documentTask = (DocumentTask)this.networkProvider.get();
                DocumentsFilterRepository documentsFilterRepository = (DocumentsFilterRepository)this.contextProvider.get();
                boolean hidden = hiddenFlag.hidden;
                return new DocumentsAllFilterViewModel(application, documentsFilterRepository);
            }
            // The readOnly field is read, so source must be a non-null ReadOnlyFlag.
            case 4: {
                ReadOnlyFlag readOnlyFlag = (ReadOnlyFlag)this.source;
                Application application = (Application)this.appProvider.get();
                DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask)this.cacheProvider.get();
                DocumentTask documentTask = (DocumentTask)this.networkProvider.get();
                DocumentsFilterRepository documentFilterRepository = (DocumentsFilterRepository)this.contextProvider.get();
                boolean readOnly = readOnlyFlag.readOnly;
                return new DocumentsAllFilterViewModel(application, documentFilterRepository);
            }
            // Application comes from networkProvider here, but from appProvider in the two
            // document branches.
            case 1: {
                CoroutineModule module = (CoroutineModule)this.source;
                DailyReportRepository dailyReportRepository = (DailyReportRepository)this.appProvider.get();
                DailyReportMapper dailyReportMapper = (DailyReportMapper)this.cacheProvider.get();
                Application application = (Application)this.networkProvider.get();
                ReportCache reportCache = (ReportCache)this.contextProvider.get();
                return new ScheduleDelaysSummaryViewModel(application, reportCache, dailyReportRepository, dailyReportMapper);
            }
        }
    }
}
