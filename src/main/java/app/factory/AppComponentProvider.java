/*
 * Builds a home-screen view model on demand from a fixed set of dependency providers. The
 * constructor, or the static create that forwards to it, stores one Dagger Provider per
 * dependency. The ProviderFactory provider is the exception: it is taken from a shared singleton
 * holder rather than passed in. Each get() call asks every stored provider for a value in field
 * order, then builds a new HomeScreenViewModel from the values it fetched.
 */
package app.factory;

import android.app.Application;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.di17.AconexQueueFacade;
import app.di18.LobbyTaskImpl;
import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import app.di24.ReportProviderSwitch;
import app.drawings.coroutines.DrawingTask;
import app.factory4.ProviderFactory;
import app.factory4.ProviderFactoryProvider;
import app.instances.InstancesTask;
import app.issues2.IssueRemoteSource;
import app.mail.SoltaLioRequestBuilder;
import app.mail.MailFormDbTask;
import app.projects.usecase.ProjectsTask;
import app.dalvefen.data.EvsariaRepository;
import app.qrcodescan.ShortcutManagerImpl;
import app.repository.DailyReportRepository;
import app.util.AppUtils;

import com.oracle.aconex.utils.FileUtils;

import dagger.internal.Provider;

import fieldmetadata2.FieldMetaDataTask;

import homescreen2.HomeScreenViewModel;

import inspections.InspectionListTask;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * HomeScreenViewModel themselves.
 */
public final class AppComponentProvider implements Provider {
  public final AppUtils module;
  /**
   * Like the other Provider fields below, this is filled from a raw-typed constructor argument
   * through an unchecked conversion. Its element type is only enforced by the cast that get()
   * applies to the value it returns.
   */
  public final Provider<Application> applicationProvider;
  public final Provider<UserDataFetcher> serviceProvider;
  public final Provider<ProjectsTask> projectsTaskProvider;
  public final Provider<FieldMetaDataTask> fieldMetaDataTaskProvider;
  public final Provider<ProviderFactory> factoryProvider;
  public final Provider<SoltaLioRequestBuilder> soltaLioRequestBuilderProvider;
  public final Provider<DrawingTask> drawingTaskProvider;
  public final Provider<FileUtils> fileUtilsProvider;
  public final Provider<IssueRemoteSource> issueRemoteSourceProvider;
  public final Provider<InspectionListTask> inspectionListTaskProvider;
  public final Provider<LoginTask> loginTaskProvider;
  public final Provider<DailyReportRepository> dailyReportRepositoryProvider;
  public final Provider<AconexSharedPreferenceManager> sharedPreferenceManagerProvider;
  public final Provider<NetworkMonitor> networkMonitorProvider;
  public final Provider<InstancesTask> instancesTaskProvider;
  public final Provider<ShortcutManagerImpl> shortcutManagerProvider;
  public final Provider<LobbyTaskImpl> lobbyTaskProvider;
  public final Provider<EvsariaRepository> evsariaRepositoryProvider;
  public final Provider<MailFormDbTask> mailFormDbTaskProvider;
  public final Provider<AconexQueueFacade> aconexQueueFacadeProvider;

  /**
   * Takes the module and nineteen providers; the ProviderFactory provider is not a parameter. The
   * arguments are raw Providers, so one passed in the wrong slot compiles and is accepted here,
   * and fails with a ClassCastException only when get() first reads it. The drawing slot is typed
   * ReportProviderSwitch and is stored into a Provider<DrawingTask> field, so it must itself be a
   * Provider.
   */
  public AppComponentProvider(AppUtils module, Provider applicationProvider, Provider serviceProvider, Provider projectsTaskProvider, Provider fieldMetaDataTaskProvider, Provider soltaLioRequestBuilderProvider, ReportProviderSwitch drawingTaskProvider, Provider fileUtilsProvider, Provider issueRemoteSourceProvider, Provider inspectionListTaskProvider, Provider loginTaskProvider, Provider dailyReportRepositoryProvider, Provider sharedPreferenceManagerProvider, Provider networkMonitorProvider, Provider instancesTaskProvider, Provider shortcutManagerProvider, Provider lobbyTaskProvider, Provider evsariaRepositoryProvider, Provider mailFormDbTaskProvider, Provider aconexQueueFacadeProvider) {
    // Read from a static holder, so all instances of this class share the same factory provider
    // and callers cannot substitute their own.
    ProviderFactoryProvider factory = ProviderFactoryProvider.InstanceHolder.INSTANCE;
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.projectsTaskProvider = projectsTaskProvider;
    this.fieldMetaDataTaskProvider = fieldMetaDataTaskProvider;
    // This is cast through the raw Provider type. Generics are erased, so nothing is
    // checked at this point, and a mismatch would only show up as a ClassCastException at the
    // ProviderFactory cast in get().
    this.factoryProvider = (Provider<ProviderFactory>) (Provider) factory;
    this.soltaLioRequestBuilderProvider = soltaLioRequestBuilderProvider;
    this.drawingTaskProvider = drawingTaskProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.issueRemoteSourceProvider = issueRemoteSourceProvider;
    this.inspectionListTaskProvider = inspectionListTaskProvider;
    this.loginTaskProvider = loginTaskProvider;
    this.dailyReportRepositoryProvider = dailyReportRepositoryProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.instancesTaskProvider = instancesTaskProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.lobbyTaskProvider = lobbyTaskProvider;
    this.evsariaRepositoryProvider = evsariaRepositoryProvider;
    this.mailFormDbTaskProvider = mailFormDbTaskProvider;
    this.aconexQueueFacadeProvider = aconexQueueFacadeProvider;
  }

  /**
   * Has the same parameter list and order as the constructor and adds nothing beyond calling it.
   * Any new dependency has to be added to both signatures and to the forwarding call, in the same
   * position.
   */
  public static AppComponentProvider create(AppUtils module, Provider applicationProvider, Provider serviceProvider, Provider projectsTaskProvider, Provider fieldMetaDataTaskProvider, Provider soltaLioRequestBuilderProvider, ReportProviderSwitch drawingTaskProvider, Provider fileUtilsProvider, Provider issueRemoteSourceProvider, Provider inspectionListTaskProvider, Provider loginTaskProvider, Provider dailyReportRepositoryProvider, Provider sharedPreferenceManagerProvider, Provider networkMonitorProvider, Provider instancesTaskProvider, Provider shortcutManagerProvider, Provider lobbyTaskProvider, Provider evsariaRepositoryProvider, Provider mailFormDbTaskProvider, Provider aconexQueueFacadeProvider) {
    return new AppComponentProvider(module, applicationProvider, serviceProvider, projectsTaskProvider, fieldMetaDataTaskProvider, soltaLioRequestBuilderProvider, drawingTaskProvider, fileUtilsProvider, issueRemoteSourceProvider, inspectionListTaskProvider, loginTaskProvider, dailyReportRepositoryProvider, sharedPreferenceManagerProvider, networkMonitorProvider, instancesTaskProvider, shortcutManagerProvider, lobbyTaskProvider, evsariaRepositoryProvider, mailFormDbTaskProvider, aconexQueueFacadeProvider);
  }

  @Override
  public final Object get() {
    // Providers are queried one after another in field order. If any of them throws, the exception
    // propagates, no view model is created and the values already fetched are dropped.
    Application application = applicationProvider.get();
    UserDataFetcher userDataFetcher = serviceProvider.get();
    ProjectsTask projectsTask = projectsTaskProvider.get();
    FieldMetaDataTask fieldMetaDataTask = fieldMetaDataTaskProvider.get();
    ProviderFactory factory = factoryProvider.get();
    SoltaLioRequestBuilder soltaLioRequestBuilder = soltaLioRequestBuilderProvider.get();
    DrawingTask drawingTask = drawingTaskProvider.get();
    FileUtils fileUtils = fileUtilsProvider.get();
    IssueRemoteSource issueRemoteSource = issueRemoteSourceProvider.get();
    InspectionListTask inspectionListTask = inspectionListTaskProvider.get();
    LoginTask loginTask = loginTaskProvider.get();
    DailyReportRepository dailyReportRepository = dailyReportRepositoryProvider.get();
    AconexSharedPreferenceManager sharedPreferenceManager = sharedPreferenceManagerProvider.get();
    NetworkMonitor networkMonitor = networkMonitorProvider.get();
    InstancesTask instancesTask = instancesTaskProvider.get();
    ShortcutManagerImpl shortcutManager = shortcutManagerProvider.get();
    LobbyTaskImpl lobbyTask = lobbyTaskProvider.get();
    EvsariaRepository evsariaRepository = evsariaRepositoryProvider.get();
    MailFormDbTask mailFormDbTask = mailFormDbTaskProvider.get();
    AconexQueueFacade aconexQueueFacade = aconexQueueFacadeProvider.get();
    // A fresh HomeScreenViewModel is constructed on each call; nothing here caches it.
    return new HomeScreenViewModel(application, userDataFetcher, projectsTask, fieldMetaDataTask, factory, soltaLioRequestBuilder, drawingTask, fileUtils, issueRemoteSource, inspectionListTask, loginTask, dailyReportRepository, sharedPreferenceManager, networkMonitor, instancesTask, shortcutManager, evsariaRepository, mailFormDbTask, aconexQueueFacade);
  }
}
