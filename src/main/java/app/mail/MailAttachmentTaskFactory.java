/*
 * Bundles the session context, the mail repository and the URL provider given to its constructor
 * into public final fields for other code to read.
 */
package app.mail;

import com.oracle.aconex.data.utils.UrlProvider;

import app.currentcontext.CurrentContext;
import app.mail.repository2.MailRepositoryImpl;

public final class MailAttachmentTaskFactory {
    public final MailRepositoryImpl attachmentStore;
    public final CurrentContext sessionManager;
    public final UrlProvider urlProvider;

    public MailAttachmentTaskFactory(CurrentContext currentContext, MailRepositoryImpl repositoryImpl, UrlProvider urlProvider) {
        this.urlProvider = urlProvider;
        this.sessionManager = currentContext;
        this.attachmentStore = repositoryImpl;
    }
}
