/*
 * Event types for the attachment detail screen, each a final subclass whose final fields are set
 * once in its constructor.
 */
package dailyreports.photolist;

import android.content.ClipData;
import android.net.Uri;

import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus;

public abstract class DetailUiEvent {

    /**
     * Carries a ClipData, which can hold several items, together with a title, a MIME type and one
     * Uri.
     */
    public static final class AttachmentsAdded extends DetailUiEvent {
        public final ClipData clipData;
        public final String title;
        public final String mimeType;
        public final Uri uri;

        public AttachmentsAdded(ClipData clipData, String str, String str2, Uri uri) {
            this.clipData = clipData;
            this.title = str;
            this.mimeType = str2;
            this.uri = uri;
        }
    }

    /**
     * Reports a download's name, path, AttachmentDownLoadStatus and an error text.
     */
    public static final class DownloadStatusChanged extends DetailUiEvent {
        public final String name;
        public final String path;
        public final AttachmentDownLoadStatus status;
        public final String error;

        public DownloadStatusChanged(String str, String str2, AttachmentDownLoadStatus attachmentDownLoadStatus, String str3) {
            this.name = str;
            this.path = str2;
            this.status = attachmentDownLoadStatus;
            this.error = str3;
        }
    }

    /**
     * Holds a title and message text.
     */
    public static final class ShowMessage extends DetailUiEvent {
        public final String title;
        public final String message;

        public ShowMessage(String str, String str2) {
            this.title = str;
            this.message = str2;
        }
    }
}
