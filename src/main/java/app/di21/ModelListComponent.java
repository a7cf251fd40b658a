/*
 * Wires the model list screen's object graph. AppComponent getters are adapted into providers,
 * factory helpers turn those into eleven sources, and ViewModelMap combines them. The result is
 * exposed as two cached providers, one for ModelListFragmentFactory and one for ModelListAdapter.
 * Everything is assembled in the constructor, and later steps read fields set by earlier ones, so
 * the order of assignments matters. Each nested class wraps one AppComponent getter and rejects a
 * null result through ViewFinder.checkNotNull. They call their getter on every get() and keep no
 * copy of the result.
 */
package app.di21;

import app.provider.ServiceFactory;
import dagger.internal.DoubleCheck;
import android.content.Context;

import app.rentania.FileRepository;
import app.callbacks.FileExtensions;
import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dailyreports.util.ProviderUtil;
import viewmodelmap.ViewModelMap;
import app.di17.DualProvider;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di24.SimpleProviders;
import app.di24.UseCaseProviders;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;
import app.inspection2.InspectionRepository;
import app.mail.repository2.MailRepositoryImpl;
import app.models.listeners.ModelListFragmentFactory;
import app.dalvetro.DalvefenTask;
import dagger.internal.Provider;
import com.oracle.aconex.models.ModelListAdapter;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;

public final class ModelListComponent {
   public final AppComponent component;
   public ServiceFactory factory;
   public ProviderUtil contextModule;
   public DailyReportsFactory dataSource;
   public EventBusProvider eventBusSource;
   public ApiProvider apiSource;
   public ProviderSwitchFactory settingsSource;
   public RepositoryProviderFactory repository;
   public DualProvider storage;
   public ProviderUtil networkState;
   public TaskFactory sessionSource;
   public ProviderUtil cacheSource;
   public UseCaseProviders itpRepository;
   public ConfigProvider configSource;
   public RepositoryProviderFactory analyticsSource;
   public DailyReportsFactory reportRepository;
   public Provider<ModelListFragmentFactory> viewModelFactory;
   public Provider<ModelListAdapter> navigatorFactory;

   /**
    * The module reaches only the two providers built at the end; every intermediate source depends
    * on the component.
    */
   public ModelListComponent(FileExtensions module, AppComponent component) {
      this.component = component;
      // The three wrapped providers give the inspection repository, the file repository and the
      // current context. UiComponent hands the same trio to ServiceFactory.create.
      this.factory = ServiceFactory.create(
         new ModelListComponent.ContextProviderOne(this.component),
         new ModelListComponent.ContextProviderTwo(this.component),
         new ModelListComponent.ContextProviderThree(this.component)
      );
      // contextModule has to be set first, because nearly every later source is derived from it,
      // including networkState, sessionSource and cacheSource.
      this.contextModule = ProviderUtil.ofAndroidContext(new ModelListComponent.AndroidContextProvider(this.component));
      // The SettingsProvider passed to TaskFactory.forDocuments supplies the component's mail
      // store, as its get() shows.
      this.dataSource = DailyReportsFactory.createKindOne(
         this.contextModule, TaskFactory.forDocuments(new ModelListComponent.SettingsProvider(this.component))
      );
      // eventBusSource and apiSource are kept in fields because each is used twice, by
      // settingsSource and by itpRepository. They supply the DailyReportsTask and the
      // NetworkMonitor respectively.
      this.eventBusSource = new ModelListComponent.EventBusProvider(this.component);
      this.apiSource = new ModelListComponent.ApiProvider(this.component);
      this.settingsSource = ProviderSwitchFactory.createWithProvider(this.contextModule, this.eventBusSource, this.apiSource);
      // This reuses the factory built above, so that assignment must come before this one.
      this.repository = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.contextModule, this.factory);
      this.storage = DualProvider.ofAlternate(this.contextModule, new ModelListComponent.StorageProvider(this.component));
      this.networkState = ProviderUtil.forNetwork(this.contextModule);
      this.sessionSource = TaskFactory.forSyncTask(this.contextModule);
      this.cacheSource = ProviderUtil.forCache(this.contextModule);
      this.itpRepository = new UseCaseProviders(this.contextModule, this.eventBusSource, this.apiSource);
      // configSource is assigned inside this call because the reportRepository statement that
      // follows reads the field. Moving the assignment below reportRepository would pass it a null
      // configSource.
      this.analyticsSource = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(
         this.contextModule, this.configSource = new ModelListComponent.ConfigProvider(this.component)
      );
      this.reportRepository = DailyReportsFactory.createKindTwo(this.contextModule, this.configSource);
      // The checklist source is kept only as a local, because its sole use is as the last
      // ViewModelMap argument.
      ProviderUtil wrappedContext = ProviderUtil.forChecklistPdf(this.contextModule);
      // ViewModelMap.create takes these eleven providers by position, so this order must
      // stay in step with its parameter list.
      DualProvider combined = DualProvider.ofCombined(
         ViewModelMap.create(
            this.dataSource,
            this.settingsSource,
            this.repository,
            this.storage,
            this.networkState,
            this.sessionSource,
            this.cacheSource,
            this.itpRepository,
            this.analyticsSource,
            this.reportRepository,
            wrappedContext
         ),
         this.contextModule
      );
      // DoubleCheck.provider caches the first instance it creates, so every later get() on
      // viewModelFactory returns that same object.
      this.viewModelFactory = DoubleCheck.provider(new UseCaseProviders(module, this.factory, combined, 20));
      // This one is cached too, so the model list adapter is created at most once per component.
      this.navigatorFactory = DoubleCheck.provider(new SimpleProviders(module, 8));
   }

   /**
    * Feeds ServiceFactory its first input, the inspection repository.
    */
   public static final class ContextProviderOne implements Provider {
      public final AppComponent component;

      public ContextProviderOne(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         InspectionRepository repository = this.component.getInspectionRepository();
         ViewFinder.checkNotNull(repository);
         return repository;
      }
   }

   /**
    * Feeds ServiceFactory its second input, the file repository.
    */
   public static final class ContextProviderTwo implements Provider {
      public final AppComponent component;

      public ContextProviderTwo(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         FileRepository repository = this.component.getFileRepository();
         ViewFinder.checkNotNull(repository);
         return repository;
      }
   }

   /**
    * Feeds ServiceFactory its third input, the current context.
    */
   public static final class ContextProviderThree implements Provider {
      public final AppComponent component;

      public ContextProviderThree(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         CurrentContext currentContext = this.component.getCurrentContext();
         ViewFinder.checkNotNull(currentContext);
         return currentContext;
      }
   }

   /**
    * Supplies the Android Context that every ProviderUtil-derived source above builds on.
    */
   public static final class AndroidContextProvider implements Provider {
      public final AppComponent component;

      public AndroidContextProvider(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         Context context = this.component.getContext();
         ViewFinder.checkNotNull(context);
         return context;
      }
   }

   /**
    * Supplies the component's MailRepositoryImpl to TaskFactory.forDocuments.
    */
   public static final class SettingsProvider implements Provider {
      public final AppComponent component;

      public SettingsProvider(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         MailRepositoryImpl mailRepository = this.component.getMailStore();
         ViewFinder.checkNotNull(mailRepository);
         return mailRepository;
      }
   }

   /**
    * Supplies the component's DailyReportsTask to settingsSource and itpRepository.
    */
   public static final class EventBusProvider implements Provider {
      public final AppComponent component;

      public EventBusProvider(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         DailyReportsTask dailyReportsTask = this.component.getDailyReportsTask();
         ViewFinder.checkNotNull(dailyReportsTask);
         return dailyReportsTask;
      }
   }

   /**
    * Supplies the component's NetworkMonitor to settingsSource and itpRepository.
    */
   public static final class ApiProvider implements Provider {
      public final AppComponent component;

      public ApiProvider(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         NetworkMonitor networkMonitor = this.component.getNetworkMonitor();
         ViewFinder.checkNotNull(networkMonitor);
         return networkMonitor;
      }
   }

   /**
    * Despite its name, this supplies the DalvefenTask.
    */
   public static final class StorageProvider implements Provider {
      public final AppComponent component;

      public StorageProvider(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         DalvefenTask dalvefenTask = this.component.getDalvefenTask();
         ViewFinder.checkNotNull(dalvefenTask);
         return dalvefenTask;
      }
   }

   /**
    * Supplies the component's DocumentTask, which both analyticsSource and reportRepository read.
    */
   public static final class ConfigProvider implements Provider {
      public final AppComponent component;

      public ConfigProvider(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         DocumentTask documentTask = this.component.getDocumentTask();
         ViewFinder.checkNotNull(documentTask);
         return documentTask;
      }
   }
}
