/*
 * Defines the attachment screen's events as final subclasses of one abstract base. Empty, Loading
 * and Cleared carry no data, while the others expose their data through public final fields set
 * once in the constructor. None of the data-free cases has a shared instance, so receivers should
 * distinguish cases by type, not by reference.
 */
package app.issues.viewmodels;

import android.os.Bundle;

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

public abstract class AttachmentEvent {
    public static final class Empty extends AttachmentEvent {
    }

    public static final class Loading extends AttachmentEvent {
    }

    public static final class ArgumentsReceived extends AttachmentEvent {
        public final Bundle arguments;

        public ArgumentsReceived(Bundle arguments) {
            super();
            this.arguments = arguments;
        }
    }

    public static final class Cleared extends AttachmentEvent {
    }

    public static final class PhotoLoaded extends AttachmentEvent {
        public final PhotosItem photo;

        public PhotoLoaded(PhotosItem photo) {
            super();
            this.photo = photo;
        }
    }

    public static final class ErrorOccurred extends AttachmentEvent {
        public final String message;

        public ErrorOccurred(String message) {
            super();
            this.message = message;
        }
    }

    public static final class PhotoCaptured extends AttachmentEvent {
        public final String attachmentName;

        public final String issueId;

        public final PhotosItem photo;

        /**
         * The constructor takes issueId before attachmentName, the reverse of the field
         * declaration order, so callers must follow the constructor's order.
         */
        public PhotoCaptured(String issueId, String attachmentName, PhotosItem p) {
            super();
            this.issueId = issueId;
            this.attachmentName = attachmentName;
            this.photo = p;
        }
    }
}
