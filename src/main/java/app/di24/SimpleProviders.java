/*
 * Returns objects that need no injected dependencies, chosen by providerId, with module cast to
 * the type each id expects. Most ids construct a fresh object on each call. Id 7 returns the
 * shared QueueResponseHandler.instance, and the default branch returns the WorkerFactory held in a
 * ContextHolder's context field.
 */
package app.di24;

import app.document.upload.SelectValueAdapter;

import app.base.DocumentsListState;

import app.callbacks.FileExtensions;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;

import com.oracle.aconex.models.ModelListAdapter;
import com.oracle.aconex.data.utils.CommonUtils;

import app.context.ContextHolder;

import dailyreports.viewmodel.DailyReportDetailViewModel;

import drawingissues.IssuesFilterState;

import dagger.internal.Provider;

import app.di.feature.FilterOptions;

import app.document.filter.DocumentFilterAdapter;

import injector.InjectorModule;

import app.modules.ModuleSet;

import app.dashboard.documents.QueueResponseHandler;

import app.di20.ViewModelScopes;

import viewer.ViewerState;

import dailyreports.wiring.HiddenFlag;

import app.workers.WorkerFactory;

public final class SimpleProviders implements Provider {
    public final int providerId;
    public final Object module;

    /**
     * Takes no dependency provider, only the module and the id.
     */
    public SimpleProviders(Object obj, int i) {
        this.providerId = i;
        this.module = obj;
    }

    @Override // factory.Provider
    public final Object get() {
        int i = this.providerId;
        Object obj = this.module;

        switch (i) {
            case 0:
                KeyboardUtils keyboardUtils = (KeyboardUtils) obj;
                return new DailyReportDetailViewModel();
            case 1:
                FilterOptions filterOptions = (FilterOptions) obj;
                return new DocumentFilterAdapter();
            case 2:
                ViewModelScopes viewModelScopes = (ViewModelScopes) obj;
                return new CommonUtils();
            case 3:
                ModuleSet moduleSet = (ModuleSet) obj;
                return new ViewerState();
            case 4:
                ViewModelScopes viewModelScopes2 = (ViewModelScopes) obj;
                return new SelectValueAdapter();
            case 5:
                HiddenFlag hiddenFlag = (HiddenFlag) obj;
                return new DocumentsListState();
            case 6:
                ViewFinder viewFinder = (ViewFinder) obj;
                return new IssuesFilterState();
            case 7:
                InjectorModule injectorModule = (InjectorModule) obj;
                // No provider is resolved before the shared instance is returned, since this class
                // holds none.
                QueueResponseHandler instance = QueueResponseHandler.instance;
                ViewFinder.checkNotNull(instance);
                return instance;
            case 8:
                FileExtensions fileExtensions = (FileExtensions) obj;
                return new ModelListAdapter();
            default:
                // Every id outside 0 to 8 lands here, so module must then be a ContextHolder. A
                // null module passes the cast but throws NullPointerException when context is
                // read.
                ContextHolder contextHolder = (ContextHolder) obj;
                WorkerFactory workerFactory = contextHolder.context;
                ViewFinder.checkNotNull(workerFactory);
                return workerFactory;
        }

    }
}
