/*
 * Supplies one object per instance to a Dagger-style graph. providerId picks what get() builds,
 * contextProvider supplies its single input, and module is cast to the type that id expects. Ids 1
 * to 6 are built inline. Id 0 and every id outside 0 to 6 go to createClient, which returns a
 * ViewModel.
 */
package app.di24;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.callbacks.AppUtils;
import app.callbacks.FileExtensions;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;

import app.repository.DailyReportRepository;

import dailyreports.viewmodel.SafetyDetailViewModel;

import document.filter.DocumentFilterRepository;
import document.filter.DocumentsLocalSortDataSourceImpl;

import app.documents.task.DocumentTask;

import app.drawings2.DrawingsListAdapter;

import dagger.internal.Provider;

import app.di.feature.Flags;

import app.documents.filter.DelegatingDocumentsSortSource;
import app.documents.filter.DocumentsFilterRepository;

import homescreen2.HomeScreenStateViewModel;

import app.inspections.TemplateListAdapter2;

import app.markup2.CallbackHolder;
import app.markup2.MarkupViewerTasksImpl;

import app.documents.metadata.DocumentMetaDataTask;

import app.modules.ModuleSet;


import app.dashboard.documents.QueueResponseHandler;


import dailyreports.wiring.HiddenFlag;

public final class ClientProviders implements Provider {
    /**
     * Selects the branch in both get() and createClient. It is set once, in the constructor.
     */
    public final int providerId;
    public final Object module;
    public final javax.inject.Provider contextProvider;

    public ClientProviders(Object obj, Provider provider, int i) {
        this.providerId = i;
        this.module = obj;
        this.contextProvider = provider;
    }

    /**
     * There are two outcomes: id 0 gives SafetyDetailViewModel from a DailyReportRepository, and
     * any other id gives HomeScreenStateViewModel from the Application. For example, id 9 misses
     * every case in get(), reaches this default and yields HomeScreenStateViewModel, with module
     * cast to app.util.AppUtils.
     */
    public final ViewModel createClient() {
        int i = this.providerId;
        javax.inject.Provider valueProvider = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 0:
                KeyboardUtils keyboardUtils = (KeyboardUtils) obj;
                return new SafetyDetailViewModel((DailyReportRepository) valueProvider.get());
            default:
                // A non-null module of another type throws ClassCastException here. A null module
                // passes the cast.
                app.util.AppUtils settingsModule = (app.util.AppUtils) obj;
                return new HomeScreenStateViewModel((Application) valueProvider.get());
        }
    }

    @Override // factory.Provider
    public final Object get() {
        int i = this.providerId;
        javax.inject.Provider valueProvider = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 0:
                return createClient();
            case 1:
                Flags flags = (Flags) obj;
                // Wraps the metadata task in a local sort source and then in
                // DelegatingDocumentsSortSource. Id 5 starts from the same task type but builds a
                // filter repository instead.
                return new DelegatingDocumentsSortSource(new DocumentsLocalSortDataSourceImpl((DocumentMetaDataTask) valueProvider.get()));
            case 2:
                ViewFinder viewFinder = (ViewFinder) obj;
                DocumentTask documentTask = (DocumentTask) valueProvider.get();
                // Returns the static QueueResponseHandler.instance after the DocumentTask lookup,
                // so repeated calls give whatever that field holds rather than a new object.
                QueueResponseHandler instance = QueueResponseHandler.instance;
                ViewFinder.checkNotNull(instance);
                return instance;
            case 3:
                AppUtils appUtils = (AppUtils) obj;
                return new DrawingsListAdapter((Context) valueProvider.get());
            case 4:
                FileExtensions fileExtensions = (FileExtensions) obj;
                return new TemplateListAdapter2((Context) valueProvider.get());
            case 5:
                HiddenFlag hiddenFlag = (HiddenFlag) obj;
                return new DocumentsFilterRepository(new DocumentFilterRepository((DocumentMetaDataTask) valueProvider.get()));
            case 6:
                ModuleSet moduleSet = (ModuleSet) obj;
                return new CallbackHolder((MarkupViewerTasksImpl) valueProvider.get());
            default:
                return createClient();
        }
    }
}
