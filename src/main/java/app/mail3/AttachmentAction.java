/*
 * Models attachment actions as one abstract base with nested final subclasses. Some subclasses are
 * markers with no fields. The others are value holders whose public final fields are set once in
 * the constructor and read directly. Code that handles an action tells the kinds apart by runtime
 * type, then reads that kind's fields.
 */
package app.mail3;

import java.io.File;

/**
 * No subclass overrides equals or keeps a shared instance, so two separately built Idle or Empty
 * objects are not equal; match on type with instanceof rather than comparing objects.
 */
public abstract class AttachmentAction {

    public static final class Idle extends AttachmentAction {
    }

    public static final class Empty extends AttachmentAction {
    }

    public static final class Upload extends AttachmentAction {
        public final boolean dataSource;
        public final boolean index;
        public final File thumbnail;
        public final String title;

        /**
         * Arguments map in order to title, thumbnail, index and dataSource; nothing is checked, so
         * a null string or file is stored as is.
         */
        public Upload(String str, File file, boolean z, boolean z2) {
            this.title = str;
            this.thumbnail = file;
            this.index = z;
            this.dataSource = z2;
        }
    }

    public static final class Download extends AttachmentAction {
        public final String auth;
        public final boolean mode;

        public Download(String str, boolean z) {
            this.auth = str;
            this.mode = z;
        }
    }

    public static final class OpenFile extends AttachmentAction {
        public final boolean fileId;
        public final File imageUrl;

        /**
         * The file goes to imageUrl and the flag to fileId.
         */
        public OpenFile(File file, boolean z) {
            this.imageUrl = file;
            this.fileId = z;
        }
    }

    public static final class Rename extends AttachmentAction {
        public final String link;
        public final String mimetype;

        public Rename(String str, String str2) {
            this.link = str;
            this.mimetype = str2;
        }
    }

    public static final class Progress extends AttachmentAction {
        public final int current;
        public final boolean isFile;
        public final String name;
        public final boolean progress;
        public final int widthCurrent;

        /**
         * The two ints go to current and widthCurrent, then the string to name, the first flag to
         * isFile and the second to progress.
         */
        public Progress(int i, int i2, String str, boolean z, boolean z2) {
            this.current = i;
            this.widthCurrent = i2;
            this.name = str;
            this.isFile = z;
            this.progress = z2;
        }
    }

    public static final class Saved extends AttachmentAction {
        public final Long corsConfiguration;
        public final String loadingState;
        public final boolean size;
        public final String userId;

        // the second argument is not stored
        public Saved(Long l, String str, String str2, String str3, boolean z) {
            // The Long is stored boxed and may be null; the third and fourth strings go to
            // loadingState and userId.
            this.corsConfiguration = l;
            this.loadingState = str2;
            this.userId = str3;
            this.size = z;
        }
    }

    public static final class Failed extends AttachmentAction {
    }

    public static final class Dismiss extends AttachmentAction {
    }

    public static final class Cancel extends AttachmentAction {
    }

    public static final class Retry extends AttachmentAction {
    }

    public static final class Delete extends AttachmentAction {
        public final String corsConfiguration;
        public final boolean lastUpdated;

        public Delete(String str, boolean z) {
            this.corsConfiguration = str;
            this.lastUpdated = z;
        }
    }

    public static final class Share extends AttachmentAction {
        public final String code;

        public Share(String str) {
            this.code = str;
        }
    }

    public static final class Preview2 extends AttachmentAction {
        public final File element;

        public Preview2(File file) {
            this.element = file;
        }
    }
}
