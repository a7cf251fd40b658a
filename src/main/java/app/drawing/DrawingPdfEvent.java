/*
 * Closed set of events that the drawing PDF view model posts for its screen to act on. Each nested
 * final subclass is one kind of event, and its public final fields carry the data the screen
 * needs. The base class declares no members, so receivers tell events apart by subclass. Only
 * EmptyAction and NothingAction expose a shared INSTANCE; every other kind is built new for each
 * post, and no field can be reassigned after construction.
 */
package app.drawing;

import com.oracle.aconex.mvviewer.MVMenuItem;

import app.data.realm.InspectionStatus;
import app.drawings2.DrawingMenuState;
import app.pin.Pin2;
import document.dto.DocumentDto;

/**
 * Model for drawing pdf view model event
 */
public abstract class DrawingPdfEvent {

    /**
     * empty action
     */
    public static final class EmptyAction extends DrawingPdfEvent {
        /**
         * Shared instance. The implicit constructor is still public, so a reference check against
         * INSTANCE does not match a separately built EmptyAction.
         */
        public static final EmptyAction INSTANCE = new EmptyAction();
    }

    /**
     * finish action
     */
    public static final class FinishAction extends DrawingPdfEvent {
    }

    /**
     * nothing action
     */
    public static final class NothingAction extends DrawingPdfEvent {
        /**
         * Shared data-less instance; the same reference-check rule as for EmptyAction.INSTANCE
         * applies.
         */
        public static final NothingAction INSTANCE = new NothingAction();
    }

    /**
     * download menu action
     */
    public static final class ShowDownloadMenuAction extends DrawingPdfEvent {
        /**
         * Menu item whose download menu should open. HandleDrawingDownloadButtonCoroutine posts it
         * unchanged.
         */
        public final MVMenuItem menuItem;

        public ShowDownloadMenuAction(MVMenuItem menuItem) {
            this.menuItem = menuItem;
        }
    }

    /**
     * show toast action
     */
    public static final class ShowToastAction extends DrawingPdfEvent {
        public final String text;

        public ShowToastAction(String text) {
            this.text = text;
        }
    }

    /**
     * show download error action
     */
    public static final class ShowDownloadErrorAction extends DrawingPdfEvent {
        public final String title;
        public final String message;

        public ShowDownloadErrorAction(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    /**
     * clear selection action
     */
    public static final class ClearSelectionAction extends DrawingPdfEvent {
    }

    /**
     * show file dialog action
     */
    public static final class ShowFileDialogAction extends DrawingPdfEvent {
        public final DocumentDto document;

        public ShowFileDialogAction(DocumentDto document) {
            this.document = document;
        }
    }

    /**
     * update download state action
     */
    public static final class UpdateDownloadStateAction extends DrawingPdfEvent {
        /**
         * Same DrawingMenuState payload as UpdateStatusAction, so receivers choose behaviour by
         * which of the two subclasses arrives, not by the value alone.
         */
        public final DrawingMenuState status;
        public UpdateDownloadStateAction(DrawingMenuState status) {
            this.status = status;
        }
    }

    /**
     * show error action
     */
    public static final class ShowErrorAction extends DrawingPdfEvent {
        public final String errorMessage;
        public final String documentId;
        public final boolean retryable;
        /**
         * The fields are assigned out of declaration order. Callers pass the message, then the
         * document id, then the retry flag.
         */
        public ShowErrorAction(String errorMessage, String documentId, boolean retryable) {
            this.retryable = retryable;
            this.errorMessage = errorMessage;
            this.documentId = documentId;
        }
    }

    /**
     * show progress action
     */
    public static final class ShowProgressAction extends DrawingPdfEvent {

        /**
         * Same long payload as ProgressUpdateAction; the two kinds differ only by subclass.
         */
        public final long progress;

        public ShowProgressAction(long progress) {
            this.progress = progress;
        }
    }

    /**
     * revert progress update action
     */
    public static final class ProgressUpdateAction extends DrawingPdfEvent {

        public final long progress;

        public ProgressUpdateAction(long progress) {
            this.progress = progress;
        }
    }

    /**
     * show revision action
     */
    public static final class ShowRevisionAction extends DrawingPdfEvent {
        public final InspectionStatus revision;
        public ShowRevisionAction(InspectionStatus revision) {
            this.revision = revision;
        }
    }

    /**
     * back action
     */
    public static final class BackAction extends DrawingPdfEvent {
    }

    /**
     * refresh action
     */
    public static final class RefreshAction extends DrawingPdfEvent {
    }

    /**
     * download progress action
     */
    public static final class DownloadProgressAction extends DrawingPdfEvent {
        public final DocumentDto document;
        public final String fileName;
        /**
         * Byte count so far for fileName of document. It is a long so counts above
         * Integer.MAX_VALUE still fit.
         */
        public final long bytesDownloaded;

        public DownloadProgressAction(DocumentDto document, String fileName, long bytesDownloaded) {
            this.document = document;
            this.fileName = fileName;
            this.bytesDownloaded = bytesDownloaded;
        }
    }

    /**
     * set loading action
     */
    public static final class SetLoadingAction extends DrawingPdfEvent {
        /**
         * Flag for the loading state; the same event type turns loading on and off.
         */
        public final boolean loading;

        public SetLoadingAction(boolean loading) {
            this.loading = loading;
        }
    }

    /**
     * update status action
     */
    public static final class UpdateStatusAction extends DrawingPdfEvent {
        public final DrawingMenuState status;

        public UpdateStatusAction(DrawingMenuState status) {
            this.status = status;
        }
    }

    /**
     * show document details action
     */
    public static final class ShowDocumentDetailsAction extends DrawingPdfEvent {
        public final DocumentDto document;

        public ShowDocumentDetailsAction(DocumentDto document) {
            this.document = document;
        }
    }

    /**
     * show message action
     */
    public static final class ShowMessageAction extends DrawingPdfEvent {
        public final String message;

        public ShowMessageAction(String message) {
            this.message = message;
        }
    }

    /**
     * show document action
     */
    public static final class ShowDocumentAction extends DrawingPdfEvent {
        public final String message;
        public final Pin2 document;

        /**
         * Takes the pin first and the message second, the reverse of the field declaration order,
         * so check argument order at call sites.
         */
        public ShowDocumentAction(Pin2 document, String message) {
            this.message = message;
            this.document = document;
        }
    }
}
