/*
 * Builds an AppComponent2 from an InjectorModule, a ViewFinder and an app.di19.AppComponent. The
 * first two get fresh default instances when left null, while appModule has no default and goes
 * through ViewFinder.checkBuilderRequirement first.
 */
package app.di10;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;
import injector.InjectorModule;

public final class DataComponentBuilder {
  public InjectorModule storeBuilder;

  public AppComponent appModule;

  public ViewFinder clock;

  public final AppComponent2 build() {
    if (storeBuilder == null) {
      this.storeBuilder = new InjectorModule();
    }
    if (clock == null) {
      this.clock = new ViewFinder();
    }
    ViewFinder.checkBuilderRequirement(AppComponent.class, appModule);
    return new AppComponent2(storeBuilder, clock, appModule);
  }
}
