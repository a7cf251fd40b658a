/*
 * Holds the attachment-detail events as final subclasses of one abstract base, each carrying only
 * the data its case needs in public final fields assigned once in its constructor. Failed,
 * Cancelled, Idle and Dismissed carry no data and have no shared instance, so receivers must tell
 * cases apart by type rather than by reference. FetchAttachmentFromDbCoroutine posts Downloaded
 * when the file fetch yields a file and Failed in every other outcome.
 */
package app.issues.viewmodels;

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import java.io.File;

public abstract class AttachmentDetailEvent {
    public static final class OpenPhoto extends AttachmentDetailEvent {
        public final String photoId;

        public OpenPhoto(String photoId) {
            super();
            this.photoId = photoId;
        }
    }

    public static final class Failed extends AttachmentDetailEvent {
    }

    public static final class AttachmentDownloaded extends AttachmentDetailEvent {
        public final String filePath;

        public final PhotosItem photo;

        /**
         * The path comes first, then the photo; the path is kept as a String here, whereas
         * Downloaded carries a File.
         */
        public AttachmentDownloaded(String f, PhotosItem p) {
            super();
            this.filePath = f;
            this.photo = p;
        }
    }

    public static final class SharePhoto extends AttachmentDetailEvent {
        public final String photoId;

        public SharePhoto(String photoId) {
            super();
            this.photoId = photoId;
        }
    }

    public static final class Downloaded extends AttachmentDetailEvent {
        public final File filePath;

        /**
         * When built by FetchAttachmentFromDbCoroutine the file is never null, because a null
         * fetch result is posted as Failed instead.
         */
        public Downloaded(File filePath) {
            super();
            this.filePath = filePath;
        }
    }

    public static final class DeleteRequested extends AttachmentDetailEvent {
        public final String photoJson;

        public DeleteRequested(String photoJson) {
            super();
            this.photoJson = photoJson;
        }
    }

    public static final class PendingIdSelected extends AttachmentDetailEvent {
        public final String attachmentId;

        public PendingIdSelected(String attachmentId) {
            super();
            this.attachmentId = attachmentId;
        }
    }

    public static final class Cancelled extends AttachmentDetailEvent {
    }

    public static final class PhotoSelected extends AttachmentDetailEvent {
        public final PhotosItem photo;

        public PhotoSelected(PhotosItem photo) {
            super();
            this.photo = photo;
        }
    }

    public static final class Idle extends AttachmentDetailEvent {
    }

    public static final class Dismissed extends AttachmentDetailEvent {
    }
}
