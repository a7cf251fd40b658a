/*
 * Supplies one object per instance to a Dagger-style graph, choosing it by providerId and feeding
 * it from the single contextProvider. get() builds adapters, repositories and presenters inline
 * and leaves the two ViewModel ids to createDataSource. Each branch casts module to the type that
 * id expects, so the id and module given to the constructor must agree. A mismatched non-null
 * module throws ClassCastException when get() runs, not at construction.
 */
package app.di24;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.FileExtensions;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;

import com.oracle.aconex.document.uploadAndSupersede.ErredDocumentListAdapter;

import document.filter.DocumentFilterRepository;

import app.document.background.DocumentIssuesFilterPresenter;

import app.documents.task.DocumentTask;

import app.drawings.coroutines.DrawingSource;

import app.events.EventPublisher;

import dagger.internal.Provider;

import app.di.feature.FilterOptions;

import app.document.filter.MailDocumentFilterDataSource;

import app.documents.filter.DocumentsFilterRepository;
import app.documents.filter.DocumentsFilterRepositoryForMailAttachments;

import injector.InjectorModule;

import app.inspections.ListRepositoryHolder;

import inspections.InspectionListTask;

import app.issues.ui.IssuesListAdapter;

import app.dailyreports.attachment.LocationViewModel;

import app.mail.MailAttachmentTask;

import app.documents.metadata.DocumentMetaDataTask;

import app.modules.ModuleSet;

import ondevice.documents.ui.OnDeviceDocumentsListAdapter;

import app.ondevice.drawings.OnDeviceDrawingsAdapter;


import app.dalvefen.data.EvsariaRepository;

import app.evsaria.ui.ScopeHolder;

import app.dashboard.documents.QueueResponseHandler;
import app.dashboard.documents.DocumentsListAdapter;

import app.savedsearch.SavedSearchViewModel;

import tracking.ScreenViewTrackingTask;

import app.dailyreports3.VisitorsDailyReportRepository;


import dailyreports.wiring.DisabledFeatureFlag;

/**
 * get() covers ids 0 to 13, and every other id builds ScopeHolder from an EvsariaRepository.
 * Only ids 1 and 10 go through createDataSource.
 */
public final class DataProviders implements Provider {
    /**
     * Chooses the branch in get() and createDataSource. It is fixed at construction.
     */
    public final int providerId;
    public final Object module;
    public final javax.inject.Provider contextProvider;

    /**
     * The arguments are stored as given, and nothing is resolved until get() is called.
     */
    public DataProviders(Object obj, javax.inject.Provider valueProvider, int i) {
        this.providerId = i;
        this.module = obj;
        this.contextProvider = valueProvider;
    }

    /**
     * Id 1 yields LocationViewModel from the Application. Any other id, which from get() means id
     * 10, yields SavedSearchViewModel built from a DocumentTask, with module cast to ViewFinder.
     */
    public final ViewModel createDataSource() {
        int i = this.providerId;
        javax.inject.Provider valueProvider = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 1:
                AppModule appModule = (AppModule) obj;
                return new LocationViewModel((Application) valueProvider.get());
            default:
                ViewFinder viewFinder = (ViewFinder) obj;
                return new SavedSearchViewModel((DocumentTask) valueProvider.get());
        }
    }

    @Override // factory.Provider
    public final Object get() {
        int i = this.providerId;
        javax.inject.Provider valueProvider = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 0:
                ViewFinder viewFinder = (ViewFinder) obj;
                return new VisitorsDailyReportRepository((app.dailyreports5.DailyReportRepository) valueProvider.get());
            case 1:
                return createDataSource();
            case 2:
                FilterOptions filterOptions = (FilterOptions) obj;
                // Resolved once, before allowRetry is read, so the metadata provider is called
                // whichever repository is chosen. A null filterOptions passes the cast but throws
                // NullPointerException at the flag read.
                DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask) valueProvider.get();
                // In mail-attachment mode the metadata task is wrapped in
                // MailDocumentFilterDataSource and then
                // DocumentsFilterRepositoryForMailAttachments. Otherwise it gets the same
                // two-layer DocumentsFilterRepository as id 11.
                return filterOptions.allowRetry ? new DocumentsFilterRepositoryForMailAttachments(new MailDocumentFilterDataSource(documentMetaDataTask)) : new DocumentsFilterRepository(new DocumentFilterRepository(documentMetaDataTask));
            case 3:
                AppUtils appUtils = (AppUtils) obj;
                return new OnDeviceDrawingsAdapter((Context) valueProvider.get());
            case 4:
                FileExtensions fileExtensions = (FileExtensions) obj;
                return new ListRepositoryHolder((InspectionListTask) valueProvider.get());
            case 5:
                ViewFinder viewFinder2 = (ViewFinder) obj;
                return new IssuesListAdapter((Context) valueProvider.get());
            case 6:
                ModuleSet moduleSet = (ModuleSet) obj;
                EventPublisher eventPublisher = (EventPublisher) valueProvider.get();
                // The EventPublisher lookup runs before the no-argument constructor, so a failure
                // in that provider stops this branch.
                return new ScreenViewTrackingTask();
            case 7:
                // the upload form's module, as MainComponent passes it
                app.callbacks.ActivityNavigator navigator = (app.callbacks.ActivityNavigator) obj;
                DocumentTask documentTask = (DocumentTask) valueProvider.get();
                // Returns the static QueueResponseHandler.instance instead of a new object, so
                // every call yields whatever that field holds at the time.
                QueueResponseHandler instance = QueueResponseHandler.instance;
                ViewFinder.checkNotNull(instance);
                return instance;
            case 8:
                ModuleSet moduleSet2 = (ModuleSet) obj;
                return new DocumentIssuesFilterPresenter((DrawingSource) valueProvider.get());
            case 9:
                InjectorModule injectorModule = (InjectorModule) obj;
                return new ErredDocumentListAdapter((Context) valueProvider.get());
            case 10:
                return createDataSource();
            case 11:
                DisabledFeatureFlag disabledFeatureFlag = (DisabledFeatureFlag) obj;
                // Builds the same two-layer result as the non-mail path of id 2, without reading
                // any flag.
                return new DocumentsFilterRepository(new DocumentFilterRepository((DocumentMetaDataTask) valueProvider.get()));
            case 12:
                InjectorModule injectorModule2 = (InjectorModule) obj;
                // The MailAttachmentTask is resolved before DocumentsListAdapter is built
                // without arguments, so that provider must still succeed.
                MailAttachmentTask mailAttachmentTask = (MailAttachmentTask) valueProvider.get();
                // The adapter is built with no arguments after the lookup above.
                return new DocumentsListAdapter();
            case 13:
                AppUtils appUtils2 = (AppUtils) obj;
                return new OnDeviceDocumentsListAdapter((Context) valueProvider.get());
            default:
                ModuleSet moduleSet3 = (ModuleSet) obj;
                // Reached for id 14 and above and for negative ids. module must then be a
                // ModuleSet or null.
                return new ScopeHolder((EvsariaRepository) valueProvider.get());
        }
    }
}
