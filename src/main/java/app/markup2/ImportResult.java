/*
 * Outcome types for handling a marked-up document, each carrying only the data its case needs.
 * Deleted, Saved and Shared carry a File, Failed carries the source attachment DTO, Loaded carries
 * a tree entry and Mapped carries a DTO and File pair. Cancelled carries nothing.
 */
package app.markup2;

import java.io.File;

import document.dto.DocumentDto;
import document.dto.MarkedDocumentAttachmentForMailDto;

public abstract class ImportResult {

    public static final class Cancelled extends ImportResult {
        /**
         * One shared instance, so a cancelled outcome can be compared by reference.
         */
        public static final Cancelled instance = new Cancelled();
    }

    public static final class Deleted extends ImportResult {
        public final File file;

        public Deleted(File file) {
            super();
            this.file = file;
        }
    }

    public static final class Failed extends ImportResult {
        public final MarkedDocumentAttachmentForMailDto source;

        public Failed(MarkedDocumentAttachmentForMailDto source) {
            super();
            this.source = source;
        }
    }

    public static final class Saved extends ImportResult {
        public final File file;

        public Saved(File file) {
            super();
            this.file = file;
        }
    }

    public static final class Shared extends ImportResult {
        public final File file;

        public Shared(File file) {
            super();
            this.file = file;
        }
    }

    public static final class Loaded extends ImportResult {
        public final app.storage.DocumentTreeEntry document;

        public Loaded(app.storage.DocumentTreeEntry document) {
            super();
            this.document = document;
        }
    }

    public static final class Mapped extends ImportResult {
        public final kotlin.Pair<DocumentDto, File> converter;

        public Mapped(kotlin.Pair<DocumentDto, ? extends File> converter) {
            super();
            // The cast drops the wildcard so the second value of the pair is exposed as a plain
            // File.
            this.converter = (kotlin.Pair<DocumentDto, File>) converter;
        }
    }
}
