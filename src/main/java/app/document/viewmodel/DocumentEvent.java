/*
 * Event values that the document screens' view models publish to their observers;
 * HandleIconContinuation and OpenInScreenContinuation, for example, set or post them on the detail
 * view model's uiState. Singletons such as Done, Back, Idle and NoAction stand for signals with no
 * data, and because each private constructor runs once, observers can compare them by identity.
 * The other subclasses hold their payload, such as a file, document, status or error, in public
 * final fields that the constructor sets once, with no null or range checks. Every subclass passes
 * 0 to the int constructor, which ignores the value and only chains to the private one.
 */
package app.document.viewmodel;

import android.view.View;

import com.oracle.aconex.mvviewer.MVMenuItem;

import app.dashboard.documents.DocumentsDownloadState;
import document.dto.DocumentDto;

import java.io.File;

public abstract class DocumentEvent extends androidx.lifecycle.ViewModel {
    private DocumentEvent() {
    }

    /**
     * The marker is neither stored nor read; it only gives subclasses a visible constructor to
     * call.
     */
    public DocumentEvent(int marker) {
        this();
    }

    /**
     * The private constructor plus the static initializer leave INSTANCE as the only Done object.
     * The same pattern repeats for Back, NoAction, Retry, Idle, OpenInApp, Reset, Clear and
     * Refresh.
     */
    public static final class Done extends DocumentEvent {
        public static final DocumentEvent.Done INSTANCE;

        private Done() {
            super(0);
        }

        static {
            INSTANCE = new DocumentEvent.Done();
        }
    }

    public static final class Back extends DocumentEvent {
        public static final DocumentEvent.Back INSTANCE;

        private Back() {
            super(0);
        }

        static {
            INSTANCE = new DocumentEvent.Back();
        }
    }

    public static final class Link extends DocumentEvent {
        public final String url;

        public Link(String url, String title) {
            super(0);
            this.url = url;
        }
    }

    /**
     * Navigate keeps url, title and the enabled flag exactly as passed.
     */
    public static final class Navigate extends DocumentEvent {
        public final String url;
        public final String title;
        public final boolean isEnabled;

        public Navigate(String url, String title, boolean isEnabled) {
            super(0);
            this.url = url;
            this.title = title;
            this.isEnabled = isEnabled;
        }
    }

    /**
     * Carries only the exception; DownloadFailed further down also carries the document whose
     * fetch failed.
     */
    public static final class DownloadFailedError extends DocumentEvent {
        public final Exception error;

        public DownloadFailedError(Exception error) {
            super(0);
            this.error = error;
        }
    }

    /**
     * OpenInScreenContinuation posts this with its file only when the document's download status
     * is DOWNLOADED.
     */
    public static final class OpenFile extends DocumentEvent {
        public final File file;

        public OpenFile(File file) {
            super(0);
            this.file = file;
        }
    }

    /**
     * StatusWithMessage pairs a download state with text. Status and StatusChanged hold the state
     * alone, and StatusChanged is the one HandleIconContinuation sets with IDLE.
     */
    public static final class StatusWithMessage extends DocumentEvent {
        public final DocumentsDownloadState status;
        public final String message;

        public StatusWithMessage(DocumentsDownloadState status, String message) {
            super(0);
            this.status = status;
            this.message = message;
        }
    }

    public static final class Status extends DocumentEvent {
        public final DocumentsDownloadState status;

        public Status(DocumentsDownloadState status) {
            super(0);
            this.status = status;
        }
    }

    /**
     * Empty has no shared instance, and its protected constructor can be called from this package.
     * Each creation therefore yields a distinct object, so identity checks do not work for it.
     */
    public static final class Empty extends DocumentEvent {
        protected Empty() {
            super(0);
        }
    }

    public static final class TextMessage extends DocumentEvent {
        public final String text;

        public TextMessage(String text) {
            super(0);
            this.text = text;
        }
    }

    /**
     * The constructor argument named text is stored in the field message.
     */
    public static final class Toast2 extends DocumentEvent {
        public final String message;

        public Toast2(String text) {
            super(0);
            this.message = text;
        }
    }

    public static final class StatusChanged extends DocumentEvent {
        public final DocumentsDownloadState status;

        public StatusChanged(DocumentsDownloadState status) {
            super(0);
            this.status = status;
        }
    }

    /**
     * Like Empty, Cancelled is built fresh each time rather than shared.
     */
    public static final class Cancelled extends DocumentEvent {
        protected Cancelled() {
            super(0);
        }
    }

    /**
     * Loading has a public constructor and no INSTANCE, so each use creates a new object.
     */
    public static final class Loading extends DocumentEvent {
        public Loading() {
            super(0);
        }
    }

    /**
     * The delay is stored as given, with no unit or sign check here.
     */
    public static final class Timeout extends DocumentEvent {
        public final long delay;

        public Timeout(long delay) {
            super(0);
            this.delay = delay;
        }
    }

    /**
     * OpenInScreenContinuation posts this when the download status is anything other than
     * DOWNLOADED.
     */
    public static final class NoAction extends DocumentEvent {
        public static final DocumentEvent.NoAction INSTANCE;

        private NoAction() {
            super(0);
        }

        static {
            DocumentEvent.NoAction instance = new DocumentEvent.NoAction();
            INSTANCE = instance;
        }
    }

    public static final class Retry extends DocumentEvent {
        public static final DocumentEvent.Retry INSTANCE;

        private Retry() {
            super(0);
        }

        static {
            INSTANCE = new DocumentEvent.Retry();
        }
    }

    public static final class Idle extends DocumentEvent {
        public static final DocumentEvent.Idle INSTANCE;

        private Idle() {
            super(0);
        }

        static {
            DocumentEvent.Idle instance = new DocumentEvent.Idle();
            INSTANCE = instance;
        }
    }

    public static final class OpenInApp extends DocumentEvent {
        public static final DocumentEvent.OpenInApp INSTANCE;

        private OpenInApp() {
            super(0);
        }

        static {
            DocumentEvent.OpenInApp instance = new DocumentEvent.OpenInApp();
            INSTANCE = instance;
        }
    }

    public static final class Reset extends DocumentEvent {
        public static final DocumentEvent.Reset INSTANCE;

        private Reset() {
            super(0);
        }

        static {
            DocumentEvent.Reset instance = new DocumentEvent.Reset();
            INSTANCE = instance;
        }
    }

    public static final class Clear extends DocumentEvent {
        public static final DocumentEvent.Clear INSTANCE;

        private Clear() {
            super(0);
        }

        static {
            INSTANCE = new DocumentEvent.Clear();
        }
    }

    public static final class Refresh extends DocumentEvent {
        public static final DocumentEvent.Refresh INSTANCE;

        private Refresh() {
            super(0);
        }

        static {
            INSTANCE = new DocumentEvent.Refresh();
        }
    }

    /**
     * Carries the document, a path string and a byte count, all stored unchanged. The count is a
     * long, so sizes beyond the int range fit.
     */
    public static final class DownloadProgress extends DocumentEvent {
        public final DocumentDto document;
        public final String path;
        public final long bytes;

        public DownloadProgress(DocumentDto document, String path, long bytes) {
            super(0);
            this.document = document;
            this.path = path;
            this.bytes = bytes;
        }
    }

    public static final class DocumentUpdated extends DocumentEvent {
        public final DocumentDto document;
        public final String path;

        public DocumentUpdated(DocumentDto document, String path) {
            super(0);
            this.document = document;
            this.path = path;
        }
    }

    /**
     * Same payload shape as FileLoaded further down: a document plus a File.
     */
    public static final class DocumentDownloaded extends DocumentEvent {
        public final DocumentDto document;
        public final File file;

        public DocumentDownloaded(DocumentDto document, File file) {
            super(0);
            this.document = document;
            this.file = file;
        }
    }

    /**
     * The size is a long stored without any check, so zero or negative values pass through.
     */
    public static final class SizeLoaded extends DocumentEvent {
        public final long size;

        public SizeLoaded(long size) {
            super(0);
            this.size = size;
        }
    }

    public static final class DocumentSelected extends DocumentEvent {
        public final DocumentDto document;

        public DocumentSelected(DocumentDto document) {
            super(0);
            this.document = document;
        }
    }

    /**
     * The MVMenuItem argument is stored in a View field, so readers must cast back to MVMenuItem
     * to reach its own members.
     */
    public static final class MenuClicked extends DocumentEvent {
        public final View view;

        public MenuClicked(MVMenuItem view) {
            super(0);
            this.view = view;
        }
    }

    /** The document's record was read; null when it is not known. */
    public static final class DocumentLoaded extends DocumentEvent {
        public final DocumentDto document;

        public DocumentLoaded(DocumentDto document) {
            super(0);
            this.document = document;
        }
    }

    /** The document's file is on the device. */
    public static final class FileLoaded extends DocumentEvent {
        public final DocumentDto document;
        public final File file;

        public FileLoaded(DocumentDto document, File file) {
            super(0);
            this.document = document;
            this.file = file;
        }
    }
    /** The download has started; the screen closes its download prompt. */
    public static final class Closed extends DocumentEvent {
        /**
         * INSTANCE is created in the field initializer here, which has the same single-instance
         * effect as the static blocks above. FileUnavailable, InvalidDocument, VisitAndMeasure and
         * FileSync follow the same form.
         */
        public static final DocumentEvent.Closed INSTANCE = new DocumentEvent.Closed();

        private Closed() {
            super(0);
        }
    }

    /** The document lookup failed with this exception. */
    public static final class Failed extends DocumentEvent {
        public final Exception error;

        public Failed(Exception error) {
            super(0);
            this.error = error;
        }
    }

    /** The document has no file to fetch. */
    public static final class FileUnavailable extends DocumentEvent {
        public static final DocumentEvent.FileUnavailable INSTANCE = new DocumentEvent.FileUnavailable();

        private FileUnavailable() {
            super(0);
        }
    }

    /** The file is not on the device and the screen is not active, so nothing is downloaded. */
    public static final class Offline extends DocumentEvent {
        public final DocumentDto document;

        public Offline(DocumentDto document) {
            super(0);
            this.document = document;
        }
    }

    /** Fetching the document's file failed. */
    public static final class DownloadFailed extends DocumentEvent {
        /**
         * document and error are stored independently, and neither is checked for null.
         */
        public final DocumentDto document;
        public final Exception error;

        public DownloadFailed(DocumentDto document, Exception error) {
            super(0);
            this.document = document;
            this.error = error;
        }
    }

    /** The document's pending review status, or null when it has none pending. */
    public static final class ReviewStatus extends DocumentEvent {
        public final String status;

        public ReviewStatus(String status) {
            super(0);
            this.status = status;
        }
    }
    /** The document can not be opened. */
    public static final class InvalidDocument extends DocumentEvent {
        public static final DocumentEvent.InvalidDocument INSTANCE = new DocumentEvent.InvalidDocument();

        private InvalidDocument() {
            super(0);
        }
    }

    /** The document opens in the visit and measure mode. */
    public static final class VisitAndMeasure extends DocumentEvent {
        public static final DocumentEvent.VisitAndMeasure INSTANCE = new DocumentEvent.VisitAndMeasure();

        private VisitAndMeasure() {
            super(0);
        }
    }

    /** The document's file has been synced. */
    public static final class FileSync extends DocumentEvent {
        public static final DocumentEvent.FileSync INSTANCE = new DocumentEvent.FileSync();

        private FileSync() {
            super(0);
        }
    }
}
