/*
 * Dagger members injector for ChecklistFormBaseFragment. It keeps six Providers from construction
 * or from create(). injectMembers calls get() on each one and writes the result into the
 * fragment's matching field. The first three fields are assigned directly. The last three go
 * through static inject methods, which can also set one field on their own. Each injectMembers
 * call calls get() again, so whether fragments share an instance depends on how each Provider is
 * scoped.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.aconex.utils.FileUtils;
import app.common.NetworkMonitor;
import app.core.SessionRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.di18.LoginTask;
import tracking.ScreenViewTrackingTask;

public final class ChecklistFormBaseFragment_MembersInjector implements MembersInjector<ChecklistFormBaseFragment> {
  private final Provider<ScreenViewTrackingTask> screenViewTrackingTaskProvider;

  private final Provider<LoginTask> loginTaskProvider;

  private final Provider<NetworkMonitor> networkCheckerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<SessionRepository> currentContextProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public ChecklistFormBaseFragment_MembersInjector(
      Provider<ScreenViewTrackingTask> screenViewTrackingTaskProvider,
      Provider<LoginTask> loginTaskProvider, Provider<NetworkMonitor> networkCheckerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<SessionRepository> currentContextProvider) {
    this.screenViewTrackingTaskProvider = screenViewTrackingTaskProvider;
    this.loginTaskProvider = loginTaskProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.currentContextProvider = currentContextProvider;
  }

  /**
   * A static factory that builds the injector the same way the constructor does.
   */
  public static MembersInjector<ChecklistFormBaseFragment> create(
      Provider<ScreenViewTrackingTask> screenViewTrackingTaskProvider,
      Provider<LoginTask> loginTaskProvider, Provider<NetworkMonitor> networkCheckerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<SessionRepository> currentContextProvider) {
    return new ChecklistFormBaseFragment_MembersInjector(screenViewTrackingTaskProvider, loginTaskProvider, networkCheckerProvider, viewModelFactoryProvider, fileUtilsProvider, currentContextProvider);
  }

  /**
   * Fills the fields in a fixed order: tracking task, login task, network monitor, view model
   * factory, file utils, then session repository.
   */
  public void injectMembers(ChecklistFormBaseFragment instance) {
    instance.screenViewTrackingTask = screenViewTrackingTaskProvider.get();
    instance.loginTask = loginTaskProvider.get();
    instance.networkChecker = networkCheckerProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    injectCurrentContext(instance, currentContextProvider.get());
  }

  /**
   * Sets only viewModelFactory. It is used by injectMembers and can be called alone to replace
   * that one field.
   */
  public static void injectViewModelFactory(ChecklistFormBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFileUtils(ChecklistFormBaseFragment instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  /**
   * The SessionRepository is stored in the fragment's field named currentContext.
   */
  public static void injectCurrentContext(ChecklistFormBaseFragment instance,
      SessionRepository currentContext) {
    instance.currentContext = currentContext;
  }
}
