package app.di14;

import injection.InjectorModule;

import app.callbacks.FileExtensions;
import app.callbacks.ViewFinder;

public final class EvsariaRepositoryBuilder {
  public app.di19.AppComponent converter;

  public InjectorModule repository;

  public FileExtensions store;

  /**
   * repository and store get default instances when unset. converter has no default and is checked
   * before the component is built.
   */
  public DaggerAppComponent build() {
    if (repository == null) {
      this.repository = new InjectorModule();
    }
    if (store == null) {
      this.store = new FileExtensions();
    }
    ViewFinder.checkBuilderRequirement(app.di19.AppComponent.class, converter);
    return new DaggerAppComponent(repository, store, converter);
  }
}
