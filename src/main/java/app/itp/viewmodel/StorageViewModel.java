/*
 * Holds the document list state and work-progress LiveData that coroutine bodies in this package
 * write and read, along with the document task, queue facade and offline download service they
 * use. stateView is not created here. It is taken from the QueueResponseHandler at construction,
 * so it is the same LiveData that handler exposes. StorageDialogState names four dialog states as
 * stateless singletons.
 */
package app.itp.viewmodel;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.common.StorageMonitor;
import app.dashboard.documents.QueueResponseHandler;
import app.di17.AconexQueueFacade;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.OfflineDownloadService;
import app.document.viewmodel.DocumentsListState;
import document.dto.DocumentDto;

public final class StorageViewModel extends BaseAndroidViewModel {
    public final AconexQueueFacade resources;
    /**
     * CancelWorkerTaskAndDeleteDataContinuation reads this task's documents repository before it
     * opens Realm.
     */
    public final DocumentTask storageChecker;
    public final QueueResponseHandler repository;
    /**
     * DownloadDocumentContinuation writes ShowDataSourceError states for a document id here with
     * setValue.
     */
    public final androidx.lifecycle.MutableLiveData<DocumentsListState> state;
    public final androidx.lifecycle.MutableLiveData<androidx.lifecycle.LiveData<androidx.work.WorkInfo>> stateView;
    public final StorageMonitor eventQueue;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public DocumentDto dialogState;
    public final OfflineDownloadService fileStore;

    public StorageViewModel(Application application, QueueResponseHandler repository, DocumentTask storageChecker, OfflineDownloadService fileStore, AconexQueueFacade resources) {
        super(application);
        this.resources = resources;
        this.storageChecker = storageChecker;
        this.repository = repository;
        this.fileStore = fileStore;
        this.state = new androidx.lifecycle.MutableLiveData<>();
        this.stateView = repository.getResponses();
        this.eventQueue = new StorageMonitor();
    }

    /**
     * Each subclass is used as a single INSTANCE. equals accepts any object of the same class and
     * hashCode is a fixed constant per class, so even a second instance compares equal and hashes
     * alike. toString gives a short name such as "NoSpace".
     */
    public abstract static class StorageDialogState {

        public static final class NoSpaceState extends StorageDialogState {
            public static final NoSpaceState INSTANCE = new NoSpaceState();

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    return obj instanceof NoSpaceState;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1718981657;
            }

            @Override
            public final String toString() {
                return "NoSpace";
            }
        }

        public static final class StorageAvailableState extends StorageDialogState {
            public static final StorageAvailableState INSTANCE = new StorageAvailableState();

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    return obj instanceof StorageAvailableState;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -67895124;
            }

            @Override
            public final String toString() {
                return "StorageAvailable";
            }
        }

        public static final class NinetyPercentDialogState extends StorageDialogState {
            public static final NinetyPercentDialogState INSTANCE = new NinetyPercentDialogState();

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    return obj instanceof NinetyPercentDialogState;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1296598632;
            }

            @Override
            public final String toString() {
                return "NinetyPercentDialog";
            }
        }

        public static final class EightyPercentSpaceDialogState extends StorageDialogState {
            public static final EightyPercentSpaceDialogState INSTANCE = new EightyPercentSpaceDialogState();

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    return obj instanceof EightyPercentSpaceDialogState;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -79891471;
            }

            @Override
            public final String toString() {
                return "EightyPercentSpaceDialog";
            }
        }
    }
}
