/*
 * Builds an AppComponent from three dependencies. It creates a new InjectorModule or
 * FileExtensions for repository or store when either is still null.
 */
package app.di14;

import injector.InjectorModule;

import app.callbacks.FileExtensions;
import app.callbacks.ViewFinder;

public final class EvsariaRepositoryBuilder {
  public attachment.dialog.AppComponent converter;

  public InjectorModule repository;

  public FileExtensions store;

  public EvsariaRepositoryBuilder converter(attachment.dialog.AppComponent converter) {
    this.converter = converter;
    return this;
  }

  /**
   * converter gets no default, so set it through converter(...) before build and its
   * ViewFinder.checkBuilderRequirement call.
   */
  public AppComponent build() {
    if (repository == null) {
      this.repository = new InjectorModule();
    }
    if (store == null) {
      this.store = new FileExtensions();
    }
    ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, converter);
    return new AppComponent(repository, store, converter);
  }
}
