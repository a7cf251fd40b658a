package reports;

import app.checklist.queue.EvsaRiaQueueHandler;
import app.dalvefen.data.EvsariaRepository;
import app.di17.WorkQueueConfigurator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the punch list queue handler: the work queue from the first provider, the punch list
 * repository from the second. Each get() builds a new handler.
 */
public final class ReportsFactory implements Factory {

  public final Provider queueProvider;

  public final Provider repositoryProvider;

  public ReportsFactory(Provider queueProvider, Provider repositoryProvider) {
    this.queueProvider = queueProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ReportsFactory create(Provider queueProvider, Provider repositoryProvider) {
    return new ReportsFactory(queueProvider, repositoryProvider);
  }

  @Override
  public final Object get() {
    return new EvsaRiaQueueHandler((WorkQueueConfigurator) queueProvider.get(), (EvsariaRepository) repositoryProvider.get());
  }
}
