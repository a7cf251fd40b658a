/*
 * Dispatches on caseId between get(), which returns Object, and build(), whose return type is
 * ViewModel. get() constructs the OfflineDownloadService itself and passes every other caseId to
 * build(). There, cases 0 and 1 run identical code that casts the module to ModuleSet and leaves
 * construction of the inspection view model to its provideInspectionViewModel method. The
 * remaining branch constructs its view model directly. Each branch reads all eight provider slots
 * in slot order.
 */
package app.providers;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.base.AconexCoroutineScopes;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;

import app.currentcontext.CurrentContext;

import app.di17.AconexQueueFacade;

import app.documents.mapper.DocumentMapper;

import app.documents.repository.DocumentsRepository;

import app.drawings.coroutines.DrawingTask;
import app.drawings.coroutines.OfflineDownloadService;

import injector.InjectorModule;

import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;

import app.mapping.ProjectMapper;

import app.modules.ModuleSet;

import app.pins.PinsRepository;

import app.preview2.PreviewRepository;

import app.preview3.PhotoPreviewLoader;

import app.lormetro.EvsariaMoveIssuesViewModel;

import app.dalvefen.data.EvsariaMapper;
import app.dalvefen.data.EvsariaRepository;

import drawings.repository.KeepOnDeviceRepository;

import fieldmetadata2.FieldMetaDataTask;

/**
 * Provides one of three bindings, chosen by caseId. caseId 0 or 1 builds the inspection view model
 * through ModuleSet, 2 builds an OfflineDownloadService, and any other value builds a
 * EvsariaMoveIssuesViewModel.
 */
public final class ServiceFactory implements dagger.internal.Provider {
   /**
    * Must be a ModuleSet for caseIds 0 to 2 and an InjectorModule otherwise; create() pairs an
    * InjectorModule with caseId 3 to match.
    */
   public final Object factory;
   public final javax.inject.Provider applicationProvider;
   /**
    * The eight provider fields are positional slots, and their names do not say what they supply.
    * Each branch casts the same slot to a different type: configProvider yields an
    * InspectionListTask in case 0 but a EvsariaRepository in the default branch.
    */
   public final javax.inject.Provider configProvider;
   public final javax.inject.Provider sessionProvider;
   /**
    * storageProvider yields a FieldMetaDataTask for 0 and 1, a DrawingTask for 2 and a
    * CurrentContext otherwise.
    */
   public final javax.inject.Provider storageProvider;
   public final javax.inject.Provider userProvider;
   public final javax.inject.Provider cacheProvider;
   public final javax.inject.Provider loggerProvider;
   public final javax.inject.Provider dispatcherProvider;

   // selects which binding build() and get() provide
   public final int caseId;

   /**
    * Stores its arguments unchanged; a wrong caseId or provider type is first caught by the casts
    * when get() or build() runs.
    */
   public ServiceFactory(Object factory, dagger.internal.Provider applicationProvider, dagger.internal.Provider configProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider userProvider, dagger.internal.Provider cacheProvider, dagger.internal.Provider loggerProvider, dagger.internal.Provider dispatcherProvider, int caseId) {
      this.caseId = caseId;
      this.factory = factory;
      this.applicationProvider = applicationProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.storageProvider = storageProvider;
      this.userProvider = userProvider;
      this.cacheProvider = cacheProvider;
      this.loggerProvider = loggerProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   /**
    * Fixes caseId at 3, which neither switch names. get() therefore falls to its default and
    * build() to its EvsariaMoveIssuesViewModel branch.
    */
   public static ServiceFactory create(InjectorModule factory, dagger.internal.Provider applicationProvider, dagger.internal.Provider configProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider userProvider, dagger.internal.Provider cacheProvider, dagger.internal.Provider loggerProvider, dagger.internal.Provider dispatcherProvider) {
      return new ServiceFactory((Object)factory, applicationProvider, configProvider, sessionProvider, storageProvider, userProvider, cacheProvider, loggerProvider, dispatcherProvider, 3);
   }

   /**
    * Has no case 2. get() handles 2 itself, so build() sees that value only when called directly,
    * and then takes the default branch.
    */
   public final ViewModel build() {
      switch(this.caseId) {
      case 0:
         // Java evaluates the ModuleSet cast first and the eight arguments next. A null module
         // throws NullPointerException only at the call, after all providers were read.
         return ((ModuleSet)this.factory).provideInspectionViewModel(
            (Application)this.applicationProvider.get(),
            (InspectionListTask)this.configProvider.get(),
            (IssueTaskGateway)this.sessionProvider.get(),
            (FieldMetaDataTask)this.storageProvider.get(),
            (NetworkMonitor)this.userProvider.get(),
            (PhotoDialogTask)this.cacheProvider.get(),
            (PhotoPreviewLoader)this.loggerProvider.get(),
            (AconexSharedPreferenceManager)this.dispatcherProvider.get());
      // Same code as case 0: both caseIds call provideInspectionViewModel with the same eight
      // slots.
      case 1:
         return ((ModuleSet)this.factory).provideInspectionViewModel(
            (Application)this.applicationProvider.get(),
            (InspectionListTask)this.configProvider.get(),
            (IssueTaskGateway)this.sessionProvider.get(),
            (FieldMetaDataTask)this.storageProvider.get(),
            (NetworkMonitor)this.userProvider.get(),
            (PhotoDialogTask)this.cacheProvider.get(),
            (PhotoPreviewLoader)this.loggerProvider.get(),
            (AconexSharedPreferenceManager)this.dispatcherProvider.get());
      default:
         // Uses different slot types from cases 0 and 1: dispatcherProvider, for instance, gives
         // the NetworkMonitor here but the AconexSharedPreferenceManager there.
         InjectorModule injectorModule = (InjectorModule)this.factory;
         Application application = (Application)this.applicationProvider.get();
         EvsariaRepository evsariaRepository = (EvsariaRepository)this.configProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.sessionProvider.get();
         CurrentContext currentContext = (CurrentContext)this.storageProvider.get();
         IssueRemoteSource issueRemoteSource = (IssueRemoteSource)this.userProvider.get();
         AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes)this.cacheProvider.get();
         EvsariaMapper evsariaMapper = (EvsariaMapper)this.loggerProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.dispatcherProvider.get();
         // getClass() throws NullPointerException on a null module after all eight providers were
         // read.
         injectorModule.getClass();
         return new EvsariaMoveIssuesViewModel(application, evsariaRepository, queueFacade, currentContext, issueRemoteSource, coroutineScopes, evsariaMapper, networkMonitor);
      }
   }

   @Override
   public final Object get() {
      // 0, 1 and every value other than 2, negatives included, go through build().
      switch(this.caseId) {
      case 0:
         return this.build();
      case 1:
         return this.build();
      case 2:
         // The only branch get() builds itself; applicationProvider here yields a
         // PreviewRepository rather than the Application.
         ModuleSet moduleSet = (ModuleSet)this.factory;
         PreviewRepository previewRepository = (PreviewRepository)this.applicationProvider.get();
         KeepOnDeviceRepository keepOnDeviceRepository = (KeepOnDeviceRepository)this.configProvider.get();
         ProjectMapper projectMapper = (ProjectMapper)this.sessionProvider.get();
         DrawingTask drawingTask = (DrawingTask)this.storageProvider.get();
         DocumentMapper documentMapper = (DocumentMapper)this.userProvider.get();
         PinsRepository pinsRepository = (PinsRepository)this.cacheProvider.get();
         InspectionListTask inspectionListTask = (InspectionListTask)this.loggerProvider.get();
         DocumentsRepository documentsRepository = (DocumentsRepository)this.dispatcherProvider.get();
         // Null-checks the ModuleSet after the eight reads.
         moduleSet.getClass();
         return new OfflineDownloadService(
            previewRepository,
            keepOnDeviceRepository,
            projectMapper,
            drawingTask,
            documentMapper,
            pinsRepository,
            documentsRepository);
      default:
         return this.build();
      }
   }
}
