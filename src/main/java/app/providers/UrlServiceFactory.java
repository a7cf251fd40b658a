/*
 * Routes caseId through get() and build(). get() constructs the LoginTask for 1 itself and sends
 * 0, 2 and every unlisted value to build(), whose return type is ViewModel. The module object
 * changes type per case: ModuleSet for 0 and 1, InjectorModule for 2 and ContextHolder otherwise.
 * The five provider slots change type too, so the caller must pair caseId with matching arguments.
 * Every branch reads all five slots in slot order before constructing its result.
 */
package app.providers;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.rentania.LocalStorageRepository;

import app.auth3.AuthRepository;

import app.common.NetworkMonitor;

import app.context.ContextHolder;

import app.currentcontext.CurrentContext;

import app.di17.AconexQueueFacade;

import app.di18.LoginTask;

import app.events.EventPublisher;

import injector.InjectorModule;

import inspections.PhotoDialogTask;

import app.modules.ModuleSet;

import app.network.TaskCountTask;

import app.preview3.PhotoPreviewLoader;
import app.inspections.attachment2.InspectionFileListViewModel;

import app.lormetro.StartEvsaRiaViewModel;

import app.dalvefen.data.EvsariaRepository;

import app.tasks2.TaskCountViewModel;

import com.oracle.aconex.data.utils.UrlProvider;

import data.auth.mapper.UserMapper;

import fieldmetadata2.FieldMetaDataTask;

/**
 * caseId 0 gives the photo dialog view model, 1 a LoginTask, 2 a StartEvsaRiaViewModel, and any
 * other value a TaskCountViewModel. No create() method sets caseId, so callers pass it to the
 * constructor.
 */
public final class UrlServiceFactory implements dagger.internal.Provider {
   public final Object factory;
   public final javax.inject.Provider applicationProvider;
   public final javax.inject.Provider configProvider;
   public final javax.inject.Provider sessionProvider;
   public final javax.inject.Provider storageProvider;
   /**
    * Yields a PhotoPreviewLoader for 0, a UrlProvider for 1, a CurrentContext for 2 and a
    * FieldMetaDataTask otherwise.
    */
   public final javax.inject.Provider urlProvider;

   // selects which binding build() and get() provide
   public final int caseId;

   /**
    * Stores its arguments unchanged; the casts in get() and build() are the first check of the
    * caseId and provider types.
    */
   public UrlServiceFactory(Object factory, dagger.internal.Provider applicationProvider, dagger.internal.Provider configProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider urlProvider, int caseId) {
      this.caseId = caseId;
      this.factory = factory;
      this.applicationProvider = applicationProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.storageProvider = storageProvider;
      this.urlProvider = urlProvider;
   }

   /**
    * Has no case 1. get() handles 1 itself, so build() sees it only when called directly, and then
    * takes the default branch.
    */
   public final ViewModel build() {
      switch(this.caseId) {
      case 0: {
         // A null factory passes this cast, and this branch has no getClass() check, so case 0
         // proceeds with a null module.
         ModuleSet moduleSet = (ModuleSet)this.factory;
         Application application = (Application)this.applicationProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.configProvider.get();
         // Provider reads stay in slot order, but the arguments do not: the NetworkMonitor from
         // configProvider goes last, after the three values read inline.
         return new InspectionFileListViewModel(application, (CurrentContext)this.sessionProvider.get(), (PhotoDialogTask)this.storageProvider.get(), (PhotoPreviewLoader)this.urlProvider.get(), networkMonitor);
      }
      case 2: {
         InjectorModule injectorModule = (InjectorModule)this.factory;
         Application application = (Application)this.applicationProvider.get();
         EvsariaRepository evsariaRepository = (EvsariaRepository)this.configProvider.get();
         FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.sessionProvider.get();
         AconexQueueFacade queueFacade = (AconexQueueFacade)this.storageProvider.get();
         CurrentContext currentContext = (CurrentContext)this.urlProvider.get();
         // getClass() throws NullPointerException on a null module after all five providers were
         // read; case 1 and default do the same.
         injectorModule.getClass();
         return new StartEvsaRiaViewModel(application, evsariaRepository, fieldMetaDataTask, queueFacade, currentContext);
      }
      default: {
         ContextHolder contextHolder = (ContextHolder)this.factory;
         Application application = (Application)this.applicationProvider.get();
         TaskCountTask taskCountTask = (TaskCountTask)this.configProvider.get();
         NetworkMonitor networkMonitor = (NetworkMonitor)this.sessionProvider.get();
         CurrentContext currentContext = (CurrentContext)this.storageProvider.get();
         FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)this.urlProvider.get();
         contextHolder.getClass();
         return new TaskCountViewModel(application, taskCountTask, networkMonitor, currentContext, fieldMetaDataTask);
      }
      }
   }

   @Override
   public final Object get() {
      switch(this.caseId) {
      case 0:
         return this.build();
      case 1:
         ModuleSet moduleSet1 = (ModuleSet)this.factory;
         AuthRepository authRepository = (AuthRepository)this.applicationProvider.get();
         LocalStorageRepository localStorageRepository = (LocalStorageRepository)this.configProvider.get();
         EventPublisher eventPublisher = (EventPublisher)this.sessionProvider.get();
         UserMapper userMapper = (UserMapper)this.storageProvider.get();
         UrlProvider urlProvider1 = (UrlProvider)this.urlProvider.get();

         moduleSet1.getClass();

         LoginTask loginTask = new LoginTask(authRepository, localStorageRepository, eventPublisher, urlProvider1);

         return loginTask;
      case 2:
         return this.build();
      // Any caseId above 2 or below 0 reaches build()'s default and yields a TaskCountViewModel
      // built with a ContextHolder module.
      default:
         return this.build();
      }
   }
}
