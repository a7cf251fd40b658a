/*
 * Collects an AppComponent and an optional AppUtils module, then builds a UiComponent from the
 * two.
 */
package app.di21;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;
import app.util.AppUtils;

public final class DiComponentBuilder {
   public AppComponent component;
   public AppUtils module;

   public final UiComponent build() {
      // Only the module gets a default; the component goes to the requirement check as it is.
      if (this.module == null) {
         this.module = new AppUtils();
      }

      ViewFinder.checkBuilderRequirement(AppComponent.class, this.component);
      return new UiComponent(this.module, this.component);
   }
}
