/*
 * Click handler bound to one row position of the on-device documents list. It delegates to the
 * adapter's presenter, which maps that position to a document. Opening marks the row and notifies
 * the adapter's listener; the other path leaves all work to the presenter.
 */
package ondevice.documents.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.utils.AppUtils;

import document.dto.DocumentDto;

public final class DocumentsClickListener implements View.OnClickListener {
    public final int kind;
    public final OnDeviceDocumentsListAdapter fragment;
    public final int position;

    public DocumentsClickListener(OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter, int i, int i2) {
        this.kind = i2;
        this.fragment = onDeviceDocumentsListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter;
        int i = this.kind;
        int i2 = this.position;
        OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter2 = this.fragment;
        // kind 0 opens the document, any other kind starts its download
        switch (i) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DocumentsListPresenter source = onDeviceDocumentsListAdapter2.getSource();
                boolean z = onDeviceDocumentsListAdapter2.isEnabledFlag();
                DocumentDto document = source.getDocument(i2);
                // A stale position, or a position that does not hold a document, yields null and
                // the click does nothing.
                if (document != null) {
                    // The row is marked before opening, so the list redraws both the clicked row
                    // and the previously clicked one.
                    source.markDownloading(i2, document, z);
                    new AppUtils();
                    // Both coordinate branches take the same steps: they re-read the presenter's
                    // adapter and stop if it has been detached.
                    if (AppUtils.Companion.hasCoordinates(document)) {
                        onDeviceDocumentsListAdapter = source.value;
                        if (onDeviceDocumentsListAdapter == null) {
                            return;
                        }
                    } else {
                        onDeviceDocumentsListAdapter = source.value;
                        if (onDeviceDocumentsListAdapter == null) {
                            return;
                        }
                    }
                    // The listener receives the tracking id and the document id. With no listener
                    // set, the click ends after the row is marked.
                    String str = document.getDocumentId();
                    OnDeviceDocumentsListAdapter.DocumentActionListener documentActionListener = onDeviceDocumentsListAdapter.getListener();
                    if (documentActionListener != null) {
                        documentActionListener.onOpenDocument(document.getTrackingId(), str);
                        return;
                    }
                    return;
                }
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The presenter looks the document up again by position and ignores a position
                // that holds no document.
                onDeviceDocumentsListAdapter2.getSource().startDownload(i2);
                return;
        }
    }
}
