/*
 * Dagger factory that builds one of three objects from two injected providers, chosen by kind: 0
 * gives DailyReportsTask, 1 gives MailRequestHandler and any other value gives
 * DocumentRefreshRequestHandler. The static creators produce only kinds 1 and 2, so kind 0 is
 * reached only through the constructor. Each get() resolves both providers and constructs a new
 * wrapper around their results.
 */
package dailyreports;

import app.checklist.queue.DocumentRefreshRequestHandler;
import app.checklist.queue.MailRequestHandler;
import app.dailyreports5.DailyReportRepository;
import app.di17.WorkQueueConfigurator;
import app.documents.task.DocumentTask;
import app.mail.MailFormDbTask;
import app.repository.DailyReportMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DailyReportsFactory implements Factory {

  /**
   * Fixed at construction and read by get() on every call, so 2 and 5 both fall through to the
   * default branch.
   */
  public final int kind;

  public final Provider firstProvider;

  public final Provider secondProvider;

  public DailyReportsFactory(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DailyReportsFactory createKindOne(dagger.internal.Provider a, dagger.internal.Provider b) {
    return new DailyReportsFactory(a, b, 1);
  }

  public static DailyReportsFactory createKindTwo(dagger.internal.Provider a, dagger.internal.Provider b) {
    return new DailyReportsFactory(a, b, 2);
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    // The first provider supplies the first constructor argument and the second provider the
    // second; each cast throws ClassCastException if a provider yields another type.
    Provider activityUseCaseFactory = this.secondProvider;
    Provider manager = this.firstProvider;
    // kind selects which of the three instances this factory builds
    switch (kind) {
      case 0:
        DailyReportRepository dailyReportSyncWorker = (DailyReportRepository) manager.get();
        DailyReportMapper dailyreportsTask = (DailyReportMapper) activityUseCaseFactory.get();
        return new DailyReportsTask(dailyReportSyncWorker, dailyreportsTask);
      case 1:
        WorkQueueConfigurator local = (WorkQueueConfigurator) manager.get();
        MailFormDbTask dailyReportSyncWorkerTaskImpl = (MailFormDbTask) activityUseCaseFactory.get();
        return new MailRequestHandler(local, dailyReportSyncWorkerTaskImpl);
      default:
        WorkQueueConfigurator local2 = (WorkQueueConfigurator) manager.get();
        DocumentTask dailyReportSyncWorker2 = (DocumentTask) activityUseCaseFactory.get();
        return new DocumentRefreshRequestHandler(local2, dailyReportSyncWorker2);
    }
  }
}
