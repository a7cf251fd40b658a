package app.di21;

import app.models.listeners.LineItemsKotlinAdapter;
import app.models.listeners.DailyReportUnpublishedListFragment;
import app.util.AppUtils;
import dagger.internal.Provider;

/**
 * Kind 0 gives a LineItemsKotlinAdapter and any other value a DailyReportUnpublishedListFragment. Every get()
 * constructs a new one, and module is only null-checked.
 */
public final class ViewModelFactory implements Provider {
   public final int kind;
   public final AppUtils module;

   public ViewModelFactory(AppUtils module, int kind) {
      this.kind = kind;
      this.module = module;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      AppUtils module = this.module;
      switch (kind) {
         case 0:
            // throws when the module is missing
            module.getClass();
            return new LineItemsKotlinAdapter();
         default:
            // throws when the module is missing
            module.getClass();
            return new DailyReportUnpublishedListFragment();
      }
   }
}
