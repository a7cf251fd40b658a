/*
 * Presenter for an ErredDocumentListAdapter view that keeps a DocumentTask, an
 * OfflineDownloadService and an AconexSharedPreferenceManager, and looks up DocumentDto entries in
 * the view's documents list by position.
 */
package app.document.upload;

import app.base.BasePresenter;
import app.common.AconexSharedPreferenceManager;
import app.common.StorageMonitor;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.OfflineDownloadService;
import com.oracle.aconex.document.uploadAndSupersede.ErredDocumentListAdapter;
import document.dto.DocumentDto;

import java.util.List;

public final class PinListAdapter extends BasePresenter<ErredDocumentListAdapter> {
    public final DocumentTask documentStore;

    public final AconexSharedPreferenceManager resourceProvider;
    public final OfflineDownloadService downloadService;

    public Integer selectedPosition;

    public PinListAdapter(final DocumentTask documentStore, final OfflineDownloadService downloadService,
                          final AconexSharedPreferenceManager resourceProvider) {
        this.documentStore = documentStore;
        this.resourceProvider = resourceProvider;
        this.downloadService = downloadService;
        new StorageMonitor();
    }

    /**
     * Returns null unless the presenter's value is set, its documents list is not null, the
     * position is below the list size and the entry there is a DocumentDto; for example, position
     * 3 in a list of 3 gives null.
     */
    public DocumentDto getPinAt(int position) {
        DocumentDto document = null;
        ErredDocumentListAdapter view = this.value;
        List pins = view != null ? view.documents : null;
        if (pins != null && pins.size() > position && pins.get(position) instanceof DocumentDto)
            return (DocumentDto) pins.get(position);
        return document;
    }
}
