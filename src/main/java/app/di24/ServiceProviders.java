/*
 * Supplies single-dependency objects to a Dagger-style graph, branching on providerId in get().
 * ViewModel ids 0, 1, 2, 11 and 16 go to createService. Ids 5, 13 and 14 go to createCompletable,
 * which returns the shared QueueResponseHandler. All other ids are built inline from the one
 * contextProvider value. Each branch except id 18 casts module to the type expected for that id.
 */
package app.di24;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.DailyReportUtils2;
import app.callbacks.FileExtensions;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;

import app.repository.DailyReportRepository;

import dailyreports.viewmodel.SafetyCreationViewModel;

import document.filter.DocumentFilterRepository;
import document.filter.DocumentsLocalSortDataSourceImpl;
import document.filter.MailAttachmentLocalSortDataSourceImpl;

import app.documents.adapter.DocumentsListAdapter;

import app.document.viewmodel.DocumentPropertiesViewModel;

import app.documents.task.DocumentTask;

import app.drawing.DrawingIssuesFilterPresenter;

import app.drawings.coroutines.DrawingSource;

import dagger.internal.Provider;

import app.di.feature.FilterOptions;

import fieldmetadata2.FieldMetaDataTask;

import app.documents.filter.DocumentsFilterRepository;

import homescreen2.SettingsViewModel;

import app.inspections.sync.InspectionDataSource;

import app.inspections.InspectionListAdapter;
import app.inspections.UnpublishedInspectionAdapter;

import app.issues.ui.IssuesListAdapter;

import app.locations.LocationsPresenterHolder;

import app.activityresult2.MediaPlayerViewModel;

import app.documents.metadata.DocumentMetaDataTask;

import app.modules.ModuleSet;

import app.settings.PreferencesStore;


import app.dashboard.documents.QueueResponseHandler;

import app.di20.ViewModelScopes;


import issues.ui.UnsavedIssueListAdapter;

import app.dailyreports3.DRVisitorCreateViewModel;
import app.dailyreports3.DailyReportsDataSource;

import dailyreports.wiring.ReadOnlyFlag;

/**
 * This is a single-dependency provider. providerId selects what get() builds, contextProvider
 * supplies the one dependency, and module is cast to the type expected for that id. Any id below 0
 * or above 16, other than 18, lands on the default branch of get() (app/di11/AppModule's navigator takes 17).
 */
public final class ServiceProviders implements Provider {
    /**
     * Read by get() and both helper methods. The helpers' default branches depend on get() having
     * already narrowed the id.
     */
    public final int providerId;
    public final Object module;
    public final javax.inject.Provider contextProvider;

    public ServiceProviders(Object obj, javax.inject.Provider valueProvider, int i) {
        this.providerId = i;
        this.module = obj;
        this.contextProvider = valueProvider;
    }

    /**
     * Handles ids 0, 1, 2 and 11 by case. From get(), only id 16 reaches the default, which gives
     * SettingsViewModel from an InspectionDataSource with module cast to app.util.AppUtils. That
     * is a different type from app.callbacks.AppUtils, used for id 11.
     */
    public final ViewModel createService() {
        int i = this.providerId;
        javax.inject.Provider valueProvider = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 0:
                KeyboardUtils keyboardUtils = (KeyboardUtils) obj;
                return new SafetyCreationViewModel((DailyReportRepository) valueProvider.get());
            case 1:
                ViewFinder viewFinder = (ViewFinder) obj;
                return new DRVisitorCreateViewModel((DailyReportsDataSource) valueProvider.get());
            case 2:
                ViewModelScopes viewModelScopes = (ViewModelScopes) obj;
                return new MediaPlayerViewModel((Application) valueProvider.get());
            case 11:
                AppUtils appUtils = (AppUtils) obj;
                return new DocumentPropertiesViewModel((DocumentTask) valueProvider.get());
            default:
                app.util.AppUtils settingsModule = (app.util.AppUtils) obj;
                return new SettingsViewModel((InspectionDataSource) valueProvider.get());
        }
    }

    /**
     * Every branch resolves a DocumentTask and then returns the static
     * QueueResponseHandler.instance. They differ only in the module cast: ViewModelScopes for id
     * 13, and app.callbacks.AppUtils for id 5 and, through the default, id 14.
     */
    public final QueueResponseHandler createCompletable() {
        int i = this.providerId;
        javax.inject.Provider valueProvider = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 5:
                AppUtils appUtils = (AppUtils) obj;
                DocumentTask documentTask = (DocumentTask) valueProvider.get();
                QueueResponseHandler instance = QueueResponseHandler.instance;
                ViewFinder.checkNotNull(instance);
                return instance;
            case 13:
                ViewModelScopes viewModelScopes = (ViewModelScopes) obj;
                DocumentTask documentTask2 = (DocumentTask) valueProvider.get();
                QueueResponseHandler instance2 = QueueResponseHandler.instance;
                ViewFinder.checkNotNull(instance2);
                return instance2;
            default:
                AppUtils appUtils2 = (AppUtils) obj;
                DocumentTask documentTask3 = (DocumentTask) valueProvider.get();
                QueueResponseHandler instance3 = QueueResponseHandler.instance;
                ViewFinder.checkNotNull(instance3);
                return instance3;
        }
    }

    @Override // factory.Provider
    public final Object get() {
        int i = this.providerId;
        javax.inject.Provider valueProvider = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 0:
                return createService();
            case 1:
                return createService();
            case 2:
                return createService();
            case 3:
                // A null module passes this cast but throws NullPointerException when allowRetry
                // is read.
                FilterOptions filterOptions = (FilterOptions) obj;
                DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask) valueProvider.get();
                // The FilterOptions second flag (set from the mail-attachment screen flag) picks the
                // sort source. Mail-attachment mode gets
                // MailAttachmentLocalSortDataSourceImpl, and otherwise it gets
                // DocumentsLocalSortDataSourceImpl. Both wrap the same DocumentMetaDataTask.
                return filterOptions.allowRetry ? new MailAttachmentLocalSortDataSourceImpl(documentMetaDataTask) : new DocumentsLocalSortDataSourceImpl(documentMetaDataTask);
            case 4:
                ViewFinder viewFinder = (ViewFinder) obj;
                return new DocumentsListAdapter((Context) valueProvider.get());
            case 5:
                return createCompletable();
            case 6:
                FileExtensions fileExtensions = (FileExtensions) obj;
                return new InspectionListAdapter((Context) valueProvider.get());
            case 7:
                DailyReportUtils2 dailyReportUtils2 = (DailyReportUtils2) obj;
                return new UnpublishedInspectionAdapter((Context) valueProvider.get());
            case 8:
                AppUtils appUtils = (AppUtils) obj;
                return new IssuesListAdapter((Context) valueProvider.get());
            case 9:
                AppModule appModule = (AppModule) obj;
                // The FieldMetaDataTask is resolved before the no-argument
                // LocationsPresenterHolder is built, so a failing provider stops this branch.
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) valueProvider.get();
                return new LocationsPresenterHolder();
            case 10:
                ModuleSet moduleSet = (ModuleSet) obj;
                // Wraps the SharedPreferences instance supplied by contextProvider.
                return new PreferencesStore((SharedPreferences) valueProvider.get());
            case 11:
                return createService();
            case 12:
                ReadOnlyFlag readOnlyFlag = (ReadOnlyFlag) obj;
                DocumentMetaDataTask documentMetaDataTask2 = (DocumentMetaDataTask) valueProvider.get();
                // Builds the same two-layer filter repository as id 11 in DataProviders, here with
                // a ReadOnlyFlag module.
                return new DocumentsFilterRepository(new DocumentFilterRepository(documentMetaDataTask2));
            case 13:
                return createCompletable();
            case 14:
                return createCompletable();
            case 15:
                AppUtils appUtils2 = (AppUtils) obj;
                return new DrawingIssuesFilterPresenter((DrawingSource) valueProvider.get());
            case 16:
                // createService has no case for 16, so its default builds SettingsViewModel.
                return createService();
            // This is the only branch that does not read module, so id 18 works with any module
            // value, including null.
            case 18:
                return new dailyreports.viewmodel.DailyReportVisitorViewModel((DailyReportsDataSource) valueProvider.get());
            default:
                ViewModelScopes viewModelScopes = (ViewModelScopes) obj;
                // Reached for id 17, ids above 18 and negative ids. The adapter's second argument
                // is passed as null.
                return new UnsavedIssueListAdapter((Context) valueProvider.get(), null);
        }
    }
}
