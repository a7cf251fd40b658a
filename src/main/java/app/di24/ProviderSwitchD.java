/*
 * Builds objects that need three dependencies, drawn from contextProvider, secondProvider and
 * thirdProvider, with providerId choosing what to build and module cast to the type each id
 * expects. get() builds DalvefenTask and PinListAdapter itself and sends the ViewModel ids to
 * createViewModel, whose default branch covers id 4. Each call resolves all three providers
 * afresh, so nothing is cached between calls.
 */
package app.di24;

import app.evsaria.EvsariaRepository;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.document.upload.PinListAdapter;

import app.base.AconexCoroutineScopes;

import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;

import app.common.NetworkMonitor;
import app.common.AconexSharedPreferenceManager;

import app.currentcontext.CurrentContext;

import app.repository.DailyReportMapper;
import app.repository.DailyReportRepository;

import dailyreports.torbebex.DailyReportViewModel;

import app.documents.task.DocumentTask;

import app.drawings.coroutines.OfflineDownloadService;

import dagger.internal.Provider;

import fieldmetadata2.FieldMetaDataTask;

import injector.InjectorModule;

import kotlinx.coroutines.CoroutineModule;

import app.modules.ModuleSet;

import dailyreports.photolist.DRPhotoListViewModel;



import app.dalvefen.data.EvsariaMapper;

import app.dalvetro.DalvefenTask;

import app.qrcodescan.QRCodeScanViewModel;

import app.savedsearch.SavedSearchViewModel2;

public final class ProviderSwitchD implements Provider {
    public final int providerId;
    public final Object module;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    /**
     * The three provider arguments map in order to contextProvider, secondProvider and
     * thirdProvider, and providerId comes last.
     */
    public ProviderSwitchD(Object obj, Provider provider, Provider provider2, Provider provider3, int i) {
        this.providerId = i;
        this.module = obj;
        this.contextProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public final ViewModel createViewModel() {
        int i = this.providerId;
        // The local names run backwards: valueProvider is thirdProvider and valueProvider3 is
        // contextProvider. So in each case below, the first constructor argument comes from
        // contextProvider.
        javax.inject.Provider valueProvider = this.thirdProvider;
        javax.inject.Provider valueProvider2 = this.secondProvider;
        javax.inject.Provider valueProvider3 = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 0:
                CoroutineModule coroutineScopeHolder = (CoroutineModule) obj;
                // Java evaluates arguments left to right, so the Application is resolved before
                // the repository and the mapper.
                return new DailyReportViewModel((Application) valueProvider3.get(), (DailyReportRepository) valueProvider2.get(), (DailyReportMapper) valueProvider.get());
            case 1:
                InjectorModule injectorModule = (InjectorModule) obj;
                return new DRPhotoListViewModel((Application) valueProvider3.get(), (CurrentContext) valueProvider2.get(), (DailyReportRepository) valueProvider.get());
            case 2:
                KeyboardUtils keyboardUtils = (KeyboardUtils) obj;
                return new QRCodeScanViewModel((Application) valueProvider3.get(), (FieldMetaDataTask) valueProvider2.get(), (AconexCoroutineScopes) valueProvider.get());
            default:
                ViewFinder viewFinder = (ViewFinder) obj;
                // get() reaches this default only through id 4. The result is
                // SavedSearchViewModel2 from DocumentTask, NetworkMonitor and CurrentContext, with
                // module cast to ViewFinder.
                return new SavedSearchViewModel2((DocumentTask) valueProvider3.get(), (NetworkMonitor) valueProvider2.get(), (CurrentContext) valueProvider.get());
        }

    }

    @Override // factory.Provider
    public final Object get() {
        int i = this.providerId;
        javax.inject.Provider valueProvider = this.thirdProvider;
        javax.inject.Provider valueProvider2 = this.secondProvider;
        javax.inject.Provider valueProvider3 = this.contextProvider;
        Object obj = this.module;

        // Ids 0, 1, 2 and 4 go to createViewModel and 3 builds DalvefenTask. Every other id,
        // including negative ones, builds PinListAdapter.
        switch (i) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                ModuleSet moduleSet = (ModuleSet) obj;
                // Takes the repository, the context and the mapper in provider order, with module
                // required to be a ModuleSet.
                return new DalvefenTask((EvsariaRepository) valueProvider3.get(), (CurrentContext) valueProvider2.get(), (EvsariaMapper) valueProvider.get());
            case 4:
                return createViewModel();
            default:
                CoroutineModule coroutineScopeHolder = (CoroutineModule) obj;
                // The three values are fetched in provider order: contextProvider, then
                // secondProvider, then thirdProvider.
                DocumentTask documentTask = (DocumentTask) valueProvider3.get();
                AconexSharedPreferenceManager preferenceManager = (AconexSharedPreferenceManager) valueProvider2.get();
                OfflineDownloadService offlineDownloadService = (OfflineDownloadService) valueProvider.get();
                // The constructor takes the OfflineDownloadService from thirdProvider before the
                // preference manager from secondProvider. Its argument order therefore differs
                // from the fetch order above.
                return new PinListAdapter(documentTask, offlineDownloadService, preferenceManager);
        }

    }
}
