/*
 * Dagger provider whose get builds a new MailErrorFormHandler on each call; SingletonHolder keeps
 * one shared provider.
 */
package app.mail;

public final class MailRepositoryProvider implements dagger.internal.Provider {

    public static final class SingletonHolder {
        public static final MailRepositoryProvider instance = new MailRepositoryProvider();
    }

    @Override
    public final Object get() {
        return new MailErrorFormHandler();
    }
}
