/*
 * Dagger factory that builds a DataDeletionManager from an injected
 * ContextualizedLocalFileProvider. get() pulls a provider value on each call and hands it to
 * newInstance, so each call yields a new manager.
 */
package com.oracle.aconex.data.utils;

import app.currentcontext.ContextualizedLocalFileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataDeletionManager_Factory implements Factory {
  private final Provider<ContextualizedLocalFileProvider> fileProvider;

  public DataDeletionManager_Factory(Provider<ContextualizedLocalFileProvider> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public DataDeletionManager get() {
    // The provider is read here rather than in the constructor, so its value is fetched at each
    // get() call.
    return newInstance(this.fileProvider.get());
  }

  public static DataDeletionManager_Factory create(
      Provider<ContextualizedLocalFileProvider> fileProvider) {
    return new DataDeletionManager_Factory(fileProvider);
  }

  public static DataDeletionManager newInstance(ContextualizedLocalFileProvider contextualizedLocalFileProvider) {
    return new DataDeletionManager(contextualizedLocalFileProvider);
  }
}
