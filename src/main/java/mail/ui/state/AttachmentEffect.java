/*
 * Defines attachment-related outcomes as final subclasses of an abstract base that has no members
 * of its own. A receiver therefore has to tell the cases apart by runtime type before reading any
 * fields. Each case is an immutable holder whose public final fields are set once in its
 * constructor. Cases with no data expose a shared INSTANCE, and the rest are built per use. No
 * constructor checks or copies its arguments, so nulls and mutable objects pass through unchanged.
 */
package mail.ui.state;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.MailTotalAttachmentsDto;
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment;

import app.common.StorageMonitor;

public abstract class AttachmentEffect {

    /**
     * ShowTotalAttachments and ShowAttachmentList hold the same three fields in the same
     * constructor order. They differ only in type, so the runtime class alone selects how an
     * instance is handled.
     */
    public static final class ShowTotalAttachments extends AttachmentEffect {
        public final MailTotalAttachmentsDto attachments;
        public final String mailId;
        public final String subject;

        public ShowTotalAttachments(MailTotalAttachmentsDto attachments, String mailId, String subject) {
            this.attachments = attachments;
            this.mailId = mailId;
            this.subject = subject;
        }
    }

    public static final class ShowAttachmentList extends AttachmentEffect {
        public final MailTotalAttachmentsDto attachments;
        public final String mailId;
        public final String subject;

        public ShowAttachmentList(MailTotalAttachmentsDto attachments, String mailId, String subject) {
            this.attachments = attachments;
            this.mailId = mailId;
            this.subject = subject;
        }
    }

    /**
     * ShowRegisteredAttachment and ShowFileAttachment share mailId, fileName and folderPath but
     * wrap different attachment types. fileName and folderPath are passed in separately rather
     * than read from the wrapped object, so nothing keeps them consistent with it.
     */
    public static final class ShowRegisteredAttachment extends AttachmentEffect {
        public final RegisteredDocumentAttachmentDto attachment;
        public final String mailId;
        public final String fileName;
        public final String folderPath;

        public ShowRegisteredAttachment(RegisteredDocumentAttachmentDto attachment, String mailId, String fileName, String folderPath) {
            this.attachment = attachment;
            this.mailId = mailId;
            this.fileName = fileName;
            this.folderPath = folderPath;
        }
    }

    public static final class ShowFileAttachment extends AttachmentEffect {
        public final TotalFileAttachment file;
        public final String mailId;
        public final String fileName;
        public final String folderPath;

        public ShowFileAttachment(TotalFileAttachment file, String mailId, String fileName, String folderPath) {
            this.file = file;
            this.mailId = mailId;
            this.fileName = fileName;
            this.folderPath = folderPath;
        }
    }

    public static final class FileQuarantined extends AttachmentEffect {
        /**
         * Both ids are fixed by field initializers, so every FileQuarantined carries the same
         * title and description pair and only fileName varies.
         */
        public final int titleRes = R.string.file_quarantined_title;
        public final int descriptionRes = R.string.file_quarantined_description;
        public final String fileName;

        public FileQuarantined(String fileName) {
            this.fileName = fileName;
        }
    }

    public static final class OpenUrl extends AttachmentEffect {
        public final String url;

        public OpenUrl(String url) {
            this.url = url;
        }
    }

    /**
     * OpenDocument, ShareDocument and DownloadDocument each wrap one StorageMonitor reference, so
     * the subclass alone encodes which action is requested.
     */
    public static final class OpenDocument extends AttachmentEffect {
        public final StorageMonitor document;

        public OpenDocument(StorageMonitor document) {
            this.document = document;
        }
    }

    public static final class ShareDocument extends AttachmentEffect {
        public final StorageMonitor document;

        public ShareDocument(StorageMonitor document) {
            this.document = document;
        }
    }

    public static final class DownloadDocument extends AttachmentEffect {
        public final StorageMonitor document;

        public DownloadDocument(StorageMonitor document) {
            this.document = document;
        }
    }

    public static final class TextMessage extends AttachmentEffect {
        public final String text;

        public TextMessage(String text) {
            this.text = text;
        }
    }

    public static final class UploadProgress extends AttachmentEffect {
        public final int uploaded;
        public final int total;
        public final int failed;
        public final int skipped;
        public final String label;
        public final boolean cancellable;

        /**
         * The label comes first here, then uploaded, total, failed and skipped, which differs from
         * the field declaration order. Nothing checks that the counts are non-negative or that
         * they add up to at most total.
         */
        public UploadProgress(String label, int uploaded, int total, int failed, int skipped, boolean cancellable) {
            this.uploaded = uploaded;
            this.total = total;
            this.failed = failed;
            this.skipped = skipped;
            this.label = label;
            this.cancellable = cancellable;
        }
    }

    public static final class OpenLink extends AttachmentEffect {
        public final String link;

        public OpenLink(String link) {
            this.link = link;
        }
    }

    public static final class Dismiss extends AttachmentEffect {

        /**
         * Dismiss and Retry carry no data and offer a shared INSTANCE. Their implicit public
         * constructors still allow other instances, so matching by type covers every case and
         * comparing identity with INSTANCE does not.
         */
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Retry extends AttachmentEffect {

        public static final Retry INSTANCE = new Retry();
    }
}
