/*
 * Creates a new AttachmentsAdapter for kind 0 and a new TaskAdapter for any other kind. The module
 * is only null-checked and plays no part in building the adapter.
 */
package app.di21;

import app.models.listeners.AttachmentsAdapter;
import app.models.listeners.TaskAdapter;
import app.util.AppUtils;
import dagger.internal.Provider;

public final class ModelFactory implements Provider {
   public final int kind;
   public final AppUtils module;

   public ModelFactory(AppUtils module, int kind) {
      this.kind = kind;
      this.module = module;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      AppUtils module = this.module;
      // UiComponent uses kinds 0 and 1, but any value other than 0 also yields a TaskAdapter.
      switch (kind) {
         case 0:
            // throws when the module is missing
            module.getClass();
            return new AttachmentsAdapter();
         default:
            // throws when the module is missing
            module.getClass();
            return new TaskAdapter();
      }
   }
}
