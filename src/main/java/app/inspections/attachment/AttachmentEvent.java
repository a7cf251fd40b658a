package app.inspections.attachment;

/**
 * Events of the inspection file list. Deleted carries whether the delete succeeded and the id of
 * the deleted attachment; Removed carries the id of the attachment taken off the list.
 */
public abstract class AttachmentEvent {

    public static final class Deleted extends AttachmentEvent {
        public final boolean success;
        public final String attachmentId;

        public Deleted(boolean success, String attachmentId) {
            this.success = success;
            this.attachmentId = attachmentId;
        }
    }

    public static final class Removed extends AttachmentEvent {
        public final String attachmentId;

        public Removed(String attachmentId) {
            this.attachmentId = attachmentId;
        }
    }
}
