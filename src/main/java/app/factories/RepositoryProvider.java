/*
 * Builds one of two objects from four providers, with switchId choosing which. Id 0 gives an
 * AttachmentPreviewLoader, and every other id gives a MailErrorListViewModel. What each provider
 * must return depends on the id, since each branch casts the four values to different types.
 * Nothing is cached, so each call asks all four providers again.
 */
package app.factories;

import android.app.Application;

import app.base.SettingsHolder;
import app.di22.AppModule;
import app.common.NetworkMonitor;
import app.documents.task.DocumentTask;
import app.mail.MailAttachmentTask;
import app.mail.MailFormDbTask;
import app.mail.attachments.AttachmentPreviewLoader;
import app.mail3.MailErrorListViewModel;
import app.di17.AconexQueueFacade;

public final class RepositoryProvider implements dagger.internal.Provider {
    public final int switchId;
    public final AppModule module;
    /**
     * For id 0 these four supply MailAttachmentTask, SettingsHolder, DocumentTask and
     * NetworkMonitor; for other ids they supply Application, MailFormDbTask, AconexQueueFacade and
     * NetworkMonitor.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    public RepositoryProvider(AppModule module,
                              dagger.internal.Provider firstProvider,
                              dagger.internal.Provider secondProvider,
                              dagger.internal.Provider thirdProvider,
                              dagger.internal.Provider fourthProvider,
                              int switchId){
        this.switchId = switchId;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        switch (switchId){
            case 0:
                {
                    // The providers are called first to fourth in order before module is checked,
                    // so a wrong type surfaces as ClassCastException at the first mismatched cast.
                    MailAttachmentTask mailAttachmentTask = (MailAttachmentTask) firstProvider.get();
                    SettingsHolder settingsHolder = (SettingsHolder) secondProvider.get();
                    DocumentTask documentTask = (DocumentTask) thirdProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) fourthProvider.get();
                    module.getClass();
                    return new AttachmentPreviewLoader(mailAttachmentTask, settingsHolder, documentTask, networkMonitor);
                }
            default:
                {
                    Application application = (Application) firstProvider.get();
                    MailFormDbTask mailFormDbTask = (MailFormDbTask) secondProvider.get();
                    AconexQueueFacade queueFacade = (AconexQueueFacade) thirdProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) fourthProvider.get();
                    // Throws NullPointerException if module is null, after all four providers have
                    // already been called.
                    module.getClass();
                    return new MailErrorListViewModel(application, mailFormDbTask, queueFacade, networkMonitor);
                }
        }
    }
}
