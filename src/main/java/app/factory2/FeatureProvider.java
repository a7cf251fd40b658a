/*
 * A switch provider that builds one of three objects from a module object and eight dependency
 * providers, chosen by a switchId fixed at construction. get() casts the module and each slot to
 * the types of the selected branch, fetches all eight dependencies in slot order, and returns a
 * new instance on every call, caching nothing. The same slot carries different types for each id,
 * so callers must fill the slots in the order the chosen branch reads them, or get() fails with
 * ClassCastException.
 */
package app.factory2;

import android.app.Application;

import app.rentania.FileRepository;
import app.base.AconexCoroutineScopes;
import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.di17.AconexQueueFacade;
import app.documents.mapper.DocumentMapper;
import app.documents.metadata.DocumentMetaDataTask;
import app.documents.repository.DocumentsRepository;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.OfflineDownloadService;
import app.events.EventPublisher;
import fieldmetadata2.FieldMetaDataTask;
import app.issues.ui.EvsariaItemsPresenter;
import app.obleria.EvsariaFilter;
import app.lormetro.EvsariaSyncViewModel;
import app.dalvefen.data.EvsariaMapper;
import app.dalvefen.data.EvsariaRepository;
import app.sync.AppConfigCache;
import app.issues2.IssueRemoteSource;
import injector.InjectorModule;
import app.modules.ModuleSet;

public final class FeatureProvider implements dagger.internal.Provider {

    /**
     * Cast per branch: to ViewFinder for id 0, ModuleSet for 1 and InjectorModule otherwise.
     * Beyond getClass(), no method is called on it.
     */
    public final Object module;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
	public final javax.inject.Provider seventhProvider;
	public final javax.inject.Provider eighthProvider;
    /**
     * Final, so one instance always builds the same kind of object.
     */
    public final int switchId;

    /**
     * Stores the arguments unchanged; nothing is checked or fetched until get().
     */
    public FeatureProvider(Object module, dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, dagger.internal.Provider fifthProvider, dagger.internal.Provider sixthProvider, dagger.internal.Provider seventhProvider ,dagger.internal.Provider eighthProvider,int i) {
        this.switchId = i;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
		this.eighthProvider = eighthProvider;
    }

    /**
     * Always passes switchId 2, which falls to the default branch, so instances from here build
     * EvsariaSyncViewModel; the InjectorModule parameter matches that branch's cast.
     */
    public static FeatureProvider create(InjectorModule module, dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, dagger.internal.Provider fifthProvider, dagger.internal.Provider sixthProvider,dagger.internal.Provider seventhProvider,dagger.internal.Provider eighthProvider) {
        return new FeatureProvider(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider,seventhProvider,eighthProvider, 2);
    }

    @Override
    public final Object get() {
        // 0 builds EvsariaItemsPresenter, 1 DocumentTask, and any other id
        // EvsariaSyncViewModel.
        switch (switchId) {
            case 0: {
                // If the module is not a ViewFinder, this cast throws ClassCastException before
                // any provider is queried.
                ViewFinder viewFinder = (ViewFinder) module;

                // Each slot read is a plain call to the wrapped provider, so whether a shared or a
                // new dependency comes back depends on how that provider was built.
                IssueRemoteSource source = (IssueRemoteSource) firstProvider.get();
                FieldMetaDataTask task = (FieldMetaDataTask) secondProvider.get();
                CurrentContext currentContext = (CurrentContext) thirdProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) fourthProvider.get();
                AconexSharedPreferenceManager manager = (AconexSharedPreferenceManager) fifthProvider.get();

                EvsariaRepository evsariaRepository = (EvsariaRepository) sixthProvider.get();


				AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) seventhProvider.get();

				AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes) eighthProvider.get();
                // The getClass() result is discarded. The call only throws NullPointerException
                // when the module is null, and by then all eight providers have already been
                // queried.
                viewFinder.getClass();

                return new EvsariaItemsPresenter(source, task, currentContext, networkMonitor, manager, aconexQueueFacade, coroutineScopes);
            }

            case 1: {
                // For id 1 the module must be a ModuleSet, and the slots hold document-side
                // dependencies rather than issue ones.
                ModuleSet set = (ModuleSet) module;

                DocumentsRepository repository = (DocumentsRepository) firstProvider.get();
                FileRepository fileProvider = (FileRepository) secondProvider.get();

                AppConfigCache appConfigCache = (AppConfigCache) thirdProvider.get();
                CurrentContext currentContext = (CurrentContext) fourthProvider.get();
                OfflineDownloadService downloadService = (OfflineDownloadService) fifthProvider.get();

                DocumentMapper mapper = (DocumentMapper) sixthProvider.get();
				EventPublisher eventPublisher = (EventPublisher) seventhProvider.get();
                DocumentMetaDataTask metaDataTask = (DocumentMetaDataTask) eighthProvider.get();

                // Same null-check idiom as the other branches, placed after every slot has been
                // read.
                set.getClass();

                return new DocumentTask( repository,fileProvider,currentContext,downloadService, mapper, eventPublisher, metaDataTask);

            }
            default: {
				// Slots here are Application, EvsariaFilter, NetworkMonitor,
				// EvsariaRepository, FieldMetaDataTask, AconexQueueFacade, CurrentContext and
				// EvsariaMapper, read in that order.
				InjectorModule injectorModule = (InjectorModule) module;
				// Application comes first here, unlike the other two branches, whose first slot is
				// a remote source or a repository.
				Application application = (Application) firstProvider.get();
				EvsariaFilter evsariaFilter = (EvsariaFilter) secondProvider.get();
				NetworkMonitor networkMonitor = (NetworkMonitor) thirdProvider.get();
				EvsariaRepository evsariaRepository = (EvsariaRepository) fourthProvider.get();


				FieldMetaDataTask metaDataTask = (FieldMetaDataTask) fifthProvider.get();

				AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) sixthProvider.get();
				CurrentContext currentContext = (CurrentContext) seventhProvider.get();
				EvsariaMapper mapper = (EvsariaMapper) eighthProvider.get();
                injectorModule.getClass();
                return new EvsariaSyncViewModel(application, evsariaFilter, networkMonitor,
                        evsariaRepository,mapper);
            }
        }
    }
}
