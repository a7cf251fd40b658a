/*
 * Dagger provider that builds one of three objects depending on id, each from whatever the
 * delegate provider returns. Id 0 gives a DrawingSource over a CurrentContext, id 1 a
 * MailFormDbTask over a MailRepositoryImpl, and any other id an ItpRequestHandler over a
 * WorkQueueConfigurator. Nothing is cached, so every get builds a new object.
 */
package app.drawings.coroutines;

import app.checklist.queue.ItpRequestHandler;
import app.currentcontext.CurrentContext;
import app.di17.WorkQueueConfigurator;
import app.mail.MailFormDbTask;
import app.mail.repository2.MailRepositoryImpl;

public final class TaskFactory implements dagger.internal.Provider {
    public final javax.inject.Provider provider;
    public final int id;

    public TaskFactory(dagger.internal.Provider delegate, int id) {
        this.id = id;
        this.provider = delegate;
    }

    public static TaskFactory forDocuments(final dagger.internal.Provider delegate) {
        return new TaskFactory(delegate, 1);
    }

    public static TaskFactory forSyncTask(final dagger.internal.Provider delegate) {
        return new TaskFactory(delegate, 2);
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // The delegate's value is cast to the type the id expects; a delegate of a
                // different type throws ClassCastException.
                CurrentContext session = (CurrentContext) provider.get();
                return new DrawingSource(session);
            case 1:
                MailRepositoryImpl cache = (MailRepositoryImpl) provider.get();
                return new MailFormDbTask(cache);
            default:
                WorkQueueConfigurator flags = (WorkQueueConfigurator) provider.get();
                return new ItpRequestHandler(flags);
        }
    }
}
