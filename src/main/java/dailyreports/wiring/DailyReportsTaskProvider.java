/*
 * Dagger factory that resolves eight dependencies from its providers. On each get() call it passes
 * them, in field order, into a new OnDeviceDocumentsListPresenter. The constructor only stores the
 * providers, so nothing is resolved until get().
 */
package dailyreports.wiring;

import app.callbacks.AppUtils;
import app.currentcontext.CurrentContext;
import app.dashboard.documents.QueueResponseHandler;
import app.di17.AconexQueueFacade;
import app.di17.DualProvider;
import app.di24.ServiceProviders;
import app.documents.metadata.DocumentMetaDataTask;
import app.documents.task.DocumentTask;
import app.issues2.IssueRemoteSource;
import app.mail.repository.ProjectDirectorySource;
import app.projects.usecase.ProjectsTask;
import dagger.internal.Factory;
import javax.inject.Provider;
import ondevice.documents.ui.OnDeviceDocumentsListPresenter;

public final class DailyReportsTaskProvider implements Factory {

  /**
   * Yields the DocumentTask that becomes the presenter's first constructor argument.
   */
  public final Provider<DocumentTask> reportTaskProvider;

  /**
   * Yields the ProjectsTask, which is passed second.
   */
  public final Provider<ProjectsTask> reportEditsProvider;

  /**
   * Yields the IssueRemoteSource, which is passed third.
   */
  public final Provider<IssueRemoteSource> statusProvider;

  /**
   * Yields the DocumentMetaDataTask, which is passed fourth.
   */
  public final Provider<DocumentMetaDataTask> editStatusProvider;

  /**
   * Yields the ProjectDirectorySource, which is passed fifth.
   */
  public final Provider<ProjectDirectorySource> attachmentProvider;

  /**
   * Yields the CurrentContext, which is passed sixth.
   */
  public final Provider<CurrentContext> projectProvider;

  /**
   * Backed by a DualProvider; yields the AconexQueueFacade, which is passed seventh.
   */
  public final Provider<AconexQueueFacade> userProvider;

  /**
   * Backed by a ServiceProviders instance; yields the QueueResponseHandler, which is passed last.
   */
  public final Provider<QueueResponseHandler> dailyReportRepositoryProvider;

  public final AppUtils userRepository;

  /**
   * Raw Provider, DualProvider and ServiceProviders arguments land in typed Provider fields, so
   * each must yield its field's element type or get() throws ClassCastException.
   */
  public DailyReportsTaskProvider(
      AppUtils userRepository,
      dagger.internal.Provider reportTaskProvider,
      dagger.internal.Provider reportEditsProvider,
      dagger.internal.Provider statusProvider,
      dagger.internal.Provider editStatusProvider,
      dagger.internal.Provider attachmentProvider,
      dagger.internal.Provider projectProvider,
      DualProvider userProvider,
      ServiceProviders dailyReportRepositoryProvider
  ) {
    this.userRepository = userRepository;
    this.reportTaskProvider = reportTaskProvider;
    this.reportEditsProvider = reportEditsProvider;
    this.statusProvider = statusProvider;
    this.editStatusProvider = editStatusProvider;
    this.attachmentProvider = attachmentProvider;
    this.projectProvider = projectProvider;
    this.userProvider = userProvider;
    this.dailyReportRepositoryProvider = dailyReportRepositoryProvider;
  }

  @Override
  public Object get() {
    // Providers are queried in argument order before construction, so if any get() throws, no
    // presenter is built and the later providers are never called.
    final DocumentTask reportTask = reportTaskProvider.get();
    final ProjectsTask reportEdits = reportEditsProvider.get();
    final IssueRemoteSource statusEdit = statusProvider.get();
    final DocumentMetaDataTask attachment = editStatusProvider.get();
    final ProjectDirectorySource aconexQueueFacade = attachmentProvider.get();
    final CurrentContext dailyReportsTask = projectProvider.get();
    final AconexQueueFacade dailyReportsTaskForStatusEdits = userProvider.get();
    final QueueResponseHandler uvmOneCsvLoader = dailyReportRepositoryProvider.get();
    // The arguments must line up with the presenter constructor's parameter order; the locals are
    // passed in exactly the order they were resolved.
    return new OnDeviceDocumentsListPresenter(
        reportTask,
        reportEdits,
        statusEdit,
        attachment,
        aconexQueueFacade,
        dailyReportsTask,
        dailyReportsTaskForStatusEdits,
        uvmOneCsvLoader
    );
  }
}
