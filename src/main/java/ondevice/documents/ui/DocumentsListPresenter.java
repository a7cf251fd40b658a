/*
 * Presenter behind the on-device documents list adapter. It resolves a row position to a document,
 * tracks the last opened row and starts background coroutines. Opening marks the row and launches
 * a store-and-update job on the IO dispatcher. A download request sets the row to DOWNLOAD,
 * launches RemoveDocumentFromDeviceCoroutine on the main dispatcher and tells the listener a
 * folder was opened. The adapter is read from the inherited value field on each use, and every
 * step skips it when that field is null.
 */
package ondevice.documents.ui;

import app.base.ValueHolder;
import app.callbacks.AppUtils;
import app.common.AconexSharedPreferenceManager;
import app.common.StorageMonitor;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.OfflineDownloadService;

import document.dto.DocumentDto;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class DocumentsListPresenter extends app.base.BasePresenter<OnDeviceDocumentsListAdapter> {
    public final DocumentTask documentRepository;
    public final AconexSharedPreferenceManager dataRepository;
    public final OfflineDownloadService locationsRepository;
    /**
     * Position of the previously opened row, or null before the first open; it is kept so that row
     * can be redrawn on the next open.
     */
    public Integer lastPosition;

    public DocumentsListPresenter(DocumentTask documentTask, OfflineDownloadService offlineDownloadService, AconexSharedPreferenceManager aconexSharedPreferenceManager) {
        this.locationsRepository = offlineDownloadService;
        this.documentRepository = documentTask;
        this.dataRepository = aconexSharedPreferenceManager;
        new StorageMonitor();
    }

    public final DocumentDto getDocument(int i) {
        Set<Object> allItems;
        OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter = this.value;
        DocumentDto documentDto = null;
        if (onDeviceDocumentsListAdapter != null) {
            allItems = onDeviceDocumentsListAdapter != null ? onDeviceDocumentsListAdapter.getItems() : null;
        } else {
            allItems = null;
        }
        // Items sit in a Set, so position is taken in iteration order via elementAt. With 3 items,
        // position 3 or higher returns null, and so does a non-document item.
        if (allItems != null && allItems.size() > i && (CollectionsKt.elementAt(allItems, i) instanceof DocumentDto)) {
            documentDto = (DocumentDto) CollectionsKt.elementAt(allItems, i);
        }
        return documentDto;
    }

    public final void markDownloading(int i, final DocumentDto documentDto, final boolean z) {
        Number number = this.lastPosition;
        // The old position is read before the new one is stored, so both rows can be redrawn.
        this.lastPosition = Integer.valueOf(i);
        OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter = this.value;
        if (onDeviceDocumentsListAdapter != null) {
            onDeviceDocumentsListAdapter.notifyItemChanged(i);
        }
        // Storing the document and updating its access time run on the IO dispatcher, off the main
        // thread.
        BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new StoreDocumentAndUpdateAccessTimeCoroutine(this, documentDto, z).invoke(continuation));
        // On the first open there is no previous row to redraw. Opening the same row twice
        // notifies it twice.
        if (number != null) {
            int intValue = number.intValue();
            OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter2 = this.value;
            if (onDeviceDocumentsListAdapter2 != null) {
                onDeviceDocumentsListAdapter2.notifyItemChanged(intValue);
            }
        }
    }

    public final void startDownload(int i) {
        DocumentDto document = getDocument(i);
        if (document != null) {
            OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter = this.value;
            if (onDeviceDocumentsListAdapter != null) {
                // The row state is set to DOWNLOAD before the job starts, so the list shows the
                // request at once.
                onDeviceDocumentsListAdapter.updateDownloadState(document.getDocumentId(), DownloadState.DOWNLOAD);
            }
            BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RemoveDocumentFromDeviceCoroutine(this, document).invoke(continuation));
            OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter2 = this.value;
            if (onDeviceDocumentsListAdapter2 != null) {
                OnDeviceDocumentsListAdapter.DocumentActionListener documentActionListener = onDeviceDocumentsListAdapter2.getListener();
                if (documentActionListener != null) {
                    documentActionListener.onFolderOpened(document.getDocumentId());
                }
            }
        }
    }
}
