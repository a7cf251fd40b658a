/*
 * Wraps an InspectionListTask from the injected provider in an adapter chosen by kind. Kind 0
 * gives a DailyReportUserAddedOrgAdapter, and any other value a QualitiesAdapter. Each get() pulls
 * a task from the provider and builds a new adapter around it.
 */
package app.di21;

import app.models.listeners.DailyReportUserAddedOrgAdapter;
import app.models.listeners.QualitiesAdapter;
import app.util.AppUtils;
import dagger.internal.Provider;
import inspections.InspectionListTask;

public final class ProcessorFactory implements Provider {
   public final int kind;
   public final AppUtils module;
   public final Provider provider;

   /**
    * The provider must yield an InspectionListTask; UiComponent passes the shared ServiceFactory
    * here.
    */
   public ProcessorFactory(AppUtils module, Provider provider, int kind) {
      this.kind = kind;
      this.module = module;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      AppUtils module = this.module;
      Provider provider = this.provider;
      switch (kind) {
         case 0: {
            // The task is fetched before the module check, so the provider runs even when the
            // module is null.
            InspectionListTask task = (InspectionListTask)provider.get();
            // throws when the module is missing
            module.getClass();
            return new DailyReportUserAddedOrgAdapter(task);
         }
         default: {
            InspectionListTask task = (InspectionListTask)provider.get();
            // throws when the module is missing
            module.getClass();
            return new QualitiesAdapter(task);
         }
      }
   }
}
