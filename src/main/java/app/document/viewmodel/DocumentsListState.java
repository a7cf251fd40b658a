/*
 * The UI states that the documents list view model posts to its observers, such as the viewState
 * LiveData that SetDocumentsListDtoJob fills with UpdateDocuments. Each nested subclass is one
 * kind of state, carrying only the data it needs in final fields set once. Data-free states either
 * share a static INSTANCE or are allocated on each use. Some flags are fixed by field initializers
 * rather than constructor arguments, so they hold the same value in every instance.
 */
package app.document.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;

import androidx.work.WorkInfo;
import app.common.StorageMonitor;
import app.dashboard.documents.DocumentsDownloadState;
import com.oracle.aconex.data.utils.DataSourceType;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto;

import java.util.HashMap;
import java.util.Set;

/**
 * The base holds no members, so observers tell states apart only by their runtime subclass.
 */
public abstract class DocumentsListState {

    /**
     * A full list load; unlike UpdateDocuments, showAll here is fixed to true.
     */
    public static final class LoadDocuments extends DocumentsListState {

        /**
         * The passed set is kept by reference, so later changes to it show through this state.
         */
        public final Set<Object> documents;
        public final boolean showAll = true;

        public final DataSourceType dataSourceType;

        /**
         * A precomputed DiffResult, of the type DiffResultJob returns, which an observer can
         * dispatch to its adapter.
         */
        public final DiffUtil.DiffResult callback;

        public LoadDocuments(Set documents, DataSourceType dataSourceType, DiffUtil.DiffResult callback) {
            this.documents = documents;
            this.dataSourceType = dataSourceType;
            this.callback = callback;
        }
    }

    /**
     * SetDocumentsListDtoJob builds this with showAll true when the view model's page offset is 1
     * or a refresh is running.
     */
    public static final class UpdateDocuments extends DocumentsListState {

        public final Set<Object> documents;
        public final boolean showAll;

        /**
         * Always false, because the constructor sets it and takes no argument for it.
         */
        public final boolean refreshing;
        public final DataSourceType dataSourceType;

        public final DiffUtil.DiffResult callback;

        public final int pageIndex;

        public final String query;

        public final int pageSize;

        /**
         * Fixed to true in every instance; no constructor argument changes it.
         */
        public final boolean hasMore = true;

        public UpdateDocuments(Set documents, boolean showAll, DataSourceType dataSourceType, DiffUtil.DiffResult callback, int pageIndex, String query, int pageSize) {
            this.documents = documents;
            this.showAll = showAll;
            this.dataSourceType = dataSourceType;
            this.callback = callback;
            this.pageIndex = pageIndex;
            this.query = query;
            this.pageSize = pageSize;
            this.refreshing = false;
        }
    }

    public static final class SelectDocuments extends DocumentsListState {

        /**
         * Kept by reference, as given.
         */
        public final Set<Object> documents;

        public SelectDocuments(Set<Object> documents) {
            this.documents = documents;
        }
    }

    public static final class Dismiss extends DocumentsListState {
        /**
         * One shared instance serves every dismissal because the class carries no data.
         */
        public static final Dismiss INSTANCE = new Dismiss();
    }

    /** The list switches to the recently opened documents. */
    public static final class RecentDocumentsMode extends DocumentsListState {
    }

    /** A document was picked at a position of the list. */
    public static final class DocumentSelected extends DocumentsListState {
        public final String documentId;
        /**
         * Index of the picked row in the shown list.
         */
        public final int position;

        public DocumentSelected(String documentId, int position) {
            this.documentId = documentId;
            this.position = position;
        }
    }

    /** The server found no document for the request. */
    public static final class NoDocumentsFound extends DocumentsListState {
        /**
         * A shared singleton; observers may compare against it by identity.
         */
        public static final NoDocumentsFound INSTANCE = new NoDocumentsFound();
    }

    /** The opened folder holds no document. */
    public static final class EmptyFolder extends DocumentsListState {
        /**
         * Identifies the folder that turned out empty.
         */
        public final String folderId;

        public EmptyFolder(String folderId) {
            this.folderId = folderId;
        }
    }

    /**
     * Has neither fields nor INSTANCE, so each use allocates a new object; match it by type, not
     * identity.
     */
    public static final class ShowFilterLoader extends DocumentsListState {
    }

    /**
     * Like ShowFilterLoader, a fresh object on each use.
     */
    public static final class ShowRefreshing extends DocumentsListState {
    }

    /** The shown list is emptied before a reload. */
    public static final class ClearList extends DocumentsListState {
        /**
         * A shared singleton with no data.
         */
        public static final ClearList INSTANCE = new ClearList();
    }

    /** One document of the list changed at its position. */
    public static final class DocumentUpdated extends DocumentsListState {
        /**
         * Row index at which the adapter should replace the item with this document.
         */
        public final int position;
        public final document.dto.DocumentDto document;

        public DocumentUpdated(int position, document.dto.DocumentDto document) {
            this.position = position;
            this.document = document;
        }
    }

    /** The download state of one row, picked by its document id. */
    public static final class DocumentDownloadStateEvent extends DocumentsListState {
        public final String documentId;
        /**
         * Paired with documentId so that only the matching row updates.
         */
        public final app.dashboard.documents.DocumentsDownloadState state;

        public DocumentDownloadStateEvent(String documentId, app.dashboard.documents.DocumentsDownloadState state) {
            this.documentId = documentId;
            this.state = state;
        }
    }

    /**
     * This state and the data-free classes below it that lack an INSTANCE are allocated per use
     * and are matched by type.
     */
    public static final class Loading extends DocumentsListState {
    }

    public static final class NoNetwork extends  DocumentsListState {
    }

    public static final class Reload extends  DocumentsListState {
    }

    public static final class Complete extends  DocumentsListState {
    }

    public static final class ShowProgress extends  DocumentsListState {
        /**
         * Fixed true, so an observer can read visible uniformly from ShowProgress and
         * HideProgress.
         */
        public final boolean visible = true;
    }

    public static final class HideProgress extends  DocumentsListState {
        /**
         * Fixed false, the counterpart of ShowProgress.
         */
        public final boolean visible = false;
    }

    public static final class ShowContent extends  DocumentsListState {
        /**
         * Fixed true in every instance.
         */
        public final boolean visible = true;
    }

    public static final class Empty extends DocumentsListState {
    }

    public static final class Refresh extends DocumentsListState {
        /**
         * This and the next three classes are shared singletons that carry no data.
         */
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Retry extends DocumentsListState {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class Cancel extends DocumentsListState {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Close extends DocumentsListState {
        public static final Close INSTANCE = new Close();
    }

    public static final class ShowTitle extends DocumentsListState {

        /**
         * The text to show as the screen title.
         */
        public final String title;

        public ShowTitle(String title) {
            this.title = title;
        }
    }

    public static final class SetLoading extends DocumentsListState {

        /**
         * Set by the caller, so one class covers both turning loading on and turning it off.
         */
        public final boolean loading;

        public SetLoading(boolean loading) {
            this.loading = loading;
        }
    }

    public static final class SetSearchEnabled extends DocumentsListState {

        /**
         * Turns search on or off, depending on the value given.
         */
        public final boolean searchEnabled;

        public SetSearchEnabled(boolean searchEnabled) {
            this.searchEnabled = searchEnabled;
        }
    }

    public static final class ShowMessage extends DocumentsListState {

        public final String message;

        public ShowMessage(String message) {
            this.message = message;
        }
    }

    public static final class ShowSnackbar extends DocumentsListState {

        public final String title;
        /**
         * The constructor takes only a title, so actionText holds the same fixed value in every
         * instance.
         */
        public final String actionText;

        public ShowSnackbar(String title) {
            this.title = title;
            this.actionText = "";
        }
    }

    public static final class ShowDialog extends DocumentsListState {

        public final String title;
        public final String subtitle;
        public final String body;
        public final String buttonText;

        /**
         * All four parameters are String, so swapped arguments still compile; keep the order
         * title, subtitle, body, buttonText.
         */
        public ShowDialog(String title, String subtitle, String body, String buttonText) {
            this.title = title;
            this.subtitle = subtitle;
            this.body = body;
            this.buttonText = buttonText;
        }
    }

    public static final class ShowPlaceholder extends DocumentsListState {
        /**
         * Fixed at 8 for every instance.
         */
        public final int placeholderHeight = 8;
    }

    public static final class ShowFilterData extends DocumentsListState {
        /**
         * The state only hands over the stream; the observer must subscribe to it itself to follow
         * the WorkManager job's WorkInfo.
         */
        public final LiveData<WorkInfo> filterData;
        public ShowFilterData(LiveData<WorkInfo> filterData) {
            this.filterData = filterData;
        }
    }

    public static final class ClearFilters extends DocumentsListState {
        public static final ClearFilters INSTANCE = new ClearFilters();
    }

    public static final class ShowFilterCount extends DocumentsListState {
        public final boolean visible;
        public final int count;

        /**
         * Parameters come in the order count, visible, which is the reverse of the field
         * declarations.
         */
        public ShowFilterCount(int count, boolean visible) {
            this.visible = visible;
            this.count = count;
        }
    }

    public static final class ApplyFilterCategory extends DocumentsListState {

        public final DocumentFilterCategoryDto category;
        public final int count;
        /**
         * A mutable HashMap kept by reference, so changes made after posting are visible to the
         * observer.
         */
        public final HashMap<String, Object> params;

        public ApplyFilterCategory(DocumentFilterCategoryDto category, int count, HashMap<String, Object> params) {
            this.category = category;
            this.count = count;
            this.params = params;
        }
    }

    public static final class OpenDocument extends DocumentsListState {
        public final StorageMonitor document;

        public OpenDocument(StorageMonitor document) {
            this.document = document;
        }
    }

    public static final class NavigateToFolder extends DocumentsListState {
        public final StorageMonitor document;
        public final String folderId;
        public final String documentId;
        public final String title;
        public final String path;

        /**
         * folderId comes before documentId, and both are String, so the compiler cannot catch them
         * swapped.
         */
        public NavigateToFolder(StorageMonitor document, String folderId, final String documentId, String title, String path) {
            this.document = document;
            this.folderId = folderId;
            this.documentId = documentId;
            this.title = title;
            this.path = path;
        }
    }

    /**
     * Has the same fields as NavigateToFolder; the two are told apart only by class.
     */
    public static final class NavigateToDocument extends DocumentsListState {
        public final StorageMonitor document;
        public final String folderId;
        public final String documentId;
        public final String title;
        public final String path;

        public NavigateToDocument(StorageMonitor document, String folderId, final String documentId, String title, String path) {
            this.document = document;
            this.folderId = folderId;
            this.documentId = documentId;
            this.title = title;
            this.path = path;
        }
    }

    public static final class ShowDataSourceError extends DocumentsListState {
        public final String message;

        /**
         * A DocumentsDownloadState paired with a text message.
         */
        public final DocumentsDownloadState error;

        public ShowDataSourceError(String message, DocumentsDownloadState error) {
            this.message = message;
            this.error = error;
        }
    }
}
