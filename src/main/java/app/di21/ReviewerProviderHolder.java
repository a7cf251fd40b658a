/*
 * Holds a cached provider of ModelDetailActivityProvider, built from a ModuleFactory given the
 * ViewFinder module and 9. DoubleCheck makes every get() return the first instance created.
 */
package app.di21;

import dagger.internal.DoubleCheck;
import app.callbacks.ViewFinder;
import app.di.feature.ModuleFactory;
import app.di19.AppComponent;
import app.models.listeners.ModelDetailActivityProvider;
import dagger.internal.Provider;

public final class ReviewerProviderHolder {
   public final AppComponent component;
   public Provider<ModelDetailActivityProvider> sessionProvider;

   public ReviewerProviderHolder(ViewFinder module, AppComponent component) {
      this.component = component;
      this.sessionProvider = DoubleCheck.provider(new ModuleFactory(module, 9));
   }
}
