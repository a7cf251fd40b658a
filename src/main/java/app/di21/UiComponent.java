/*
 * Wires the daily report and list adapters. Three nested providers expose AppComponent's
 * inspection repository, file repository and current context, ServiceFactory combines them, and
 * six cached providers are built on top. The ProcessorFactory providers draw their tasks from that
 * shared factory, while the ViewModelFactory and ModelFactory providers need only the module. All
 * of the wiring happens in the constructor.
 */
package app.di21;

import app.provider.ServiceFactory;
import dagger.internal.DoubleCheck;
import app.rentania.FileRepository;
import app.callbacks.ViewFinder;
import app.currentcontext.CurrentContext;
import app.di19.AppComponent;
import app.inspection2.InspectionRepository;
import app.models.listeners.AttachmentsAdapter;
import app.models.listeners.DailyReportUserAddedOrgAdapter;
import app.models.listeners.LineItemsKotlinAdapter;
import app.models.listeners.QualitiesAdapter;
import app.models.listeners.DailyReportUnpublishedListFragment;
import app.models.listeners.TaskAdapter;
import app.util.AppUtils;
import dagger.internal.Provider;

public final class UiComponent {
   public final AppComponent component;
   public ServiceFactory factory;
   public Provider<DailyReportUserAddedOrgAdapter> jobProvider;
   public Provider<DailyReportUnpublishedListFragment> viewProvider;
   public Provider<TaskAdapter> routeProvider;
   public Provider<LineItemsKotlinAdapter> storageProvider;
   public Provider<QualitiesAdapter> reviewProvider;
   public Provider<AttachmentsAdapter> reviewerProvider;

   /**
    * DiComponentBuilder never passes a null module, since it creates a default one. A null module
    * here would fail only on the first get() of each provider.
    */
   public UiComponent(AppUtils module, AppComponent component) {
      this.component = component;
      // factory must exist before the two ProcessorFactory providers, which cast what it gives to
      // InspectionListTask.
      this.factory = ServiceFactory.create(new UiComponent.DelegateProviderOne(this.component), new UiComponent.DelegateProviderTwo(this.component), new UiComponent.DelegateProviderThree(this.component));
      // Kind picks the adapter. ProcessorFactory 0 and 1 give DailyReportUserAddedOrgAdapter and
      // QualitiesAdapter, ViewModelFactory 1 and 0 give DailyReportUnpublishedListFragment and
      // LineItemsKotlinAdapter, and ModelFactory 1 and 0 give TaskAdapter and AttachmentsAdapter.
      this.jobProvider = DoubleCheck.provider(new ProcessorFactory(module, this.factory, 0));
      this.viewProvider = DoubleCheck.provider(new ViewModelFactory(module, 1));
      this.routeProvider = DoubleCheck.provider(new ModelFactory(module, 1));
      this.storageProvider = DoubleCheck.provider(new ViewModelFactory(module, 0));
      this.reviewProvider = DoubleCheck.provider(new ProcessorFactory(module, this.factory, 1));
      this.reviewerProvider = DoubleCheck.provider(new ModelFactory(module, 0));
   }

   /**
    * Reads the inspection repository from the component on every get() and rejects null through
    * ViewFinder.checkNotNull.
    */
   public static final class DelegateProviderOne implements Provider {
      public final AppComponent component;

      public DelegateProviderOne(AppComponent component) {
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
    * Same pattern for the file repository, ServiceFactory's second input.
    */
   public static final class DelegateProviderTwo implements Provider {
      public final AppComponent component;

      public DelegateProviderTwo(AppComponent component) {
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
    * Same pattern for the current context, ServiceFactory's third input.
    */
   public static final class DelegateProviderThree implements Provider {
      public final AppComponent component;

      public DelegateProviderThree(AppComponent component) {
         this.component = component;
      }

      @Override
      public final Object get() {
         CurrentContext currentContext = this.component.getCurrentContext();
         ViewFinder.checkNotNull(currentContext);
         return currentContext;
      }
   }
}
