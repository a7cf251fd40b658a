/*
 * Defines attachment navigation requests as final subclasses of a member-less abstract base, so
 * each request is identified by its runtime type. OpenViewer, OpenAttachment and OpenFile carry a
 * payload and the rest carry none. Of the payload-free cases, only Close, Preview2, Share and
 * Download expose a shared INSTANCE.
 */
package mail.ui.state;

import android.os.Bundle;

import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment;

public abstract class AttachmentNavigation {

    public static final class OpenViewer extends AttachmentNavigation {
        /**
         * The Bundle is stored by reference, not copied, so changes the caller makes to it later
         * are visible through this field.
         */
        public final Bundle arguments;
        public final boolean fullScreen;

        public OpenViewer(Bundle arguments, boolean fullScreen) {
            this.arguments = arguments;
            this.fullScreen = fullScreen;
        }
    }

    public static final class OpenAttachment extends AttachmentNavigation {
        public final RegisteredDocumentAttachmentDto attachment;

        public OpenAttachment(RegisteredDocumentAttachmentDto attachment) {
            this.attachment = attachment;
        }
    }

    public static final class OpenFile extends AttachmentNavigation {
        public final TotalFileAttachment file;

        public OpenFile(TotalFileAttachment file) {
            this.file = file;
        }
    }


    public static final class Back extends AttachmentNavigation {
    }

    public static final class Cancel extends AttachmentNavigation {
    }

    public static final class Close extends AttachmentNavigation {
        public static final Close INSTANCE = new Close();
    }

    public static final class Preview2 extends AttachmentNavigation {
        public static final Preview2 INSTANCE = new Preview2();
    }

    public static final class Share extends AttachmentNavigation {
        public static final Share INSTANCE = new Share();
    }

    public static final class Download extends AttachmentNavigation {
        public static final Download INSTANCE = new Download();
    }

    public static final class Reload extends AttachmentNavigation {
    }

}
