/*
 * Handles clicks on a row of the documents list, choosing the behaviour by an action code. Each
 * click is first reported to the analytics capture hook. Codes 0 and 2 then open the document at
 * the row position, code 1 starts its download, and any other code hands the document to the
 * adapter's listener.
 */
package app.documents.adapter;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import document.dto.DocumentDto;

public final class DocumentActionClickListener implements View.OnClickListener {

    public final DocumentsListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Passes whether selection mode is on, read at click time rather than when the
                // listener was made.
                adapter.getSource().openDocument(position, adapter.getSelectionEnabled());
                break;
            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                adapter.getSource().startDownload(position);
                break;
            case 2:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                adapter.getSource().openDocument(position, adapter.getSelectionEnabled());
                break;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DocumentDto document = adapter.getSource().getDocumentAt(position);
                DocumentsListAdapter.Listener documentsListener = adapter.getListener();
                // With no listener set, the click is recorded and nothing else happens.
                if (documentsListener != null) {
                    documentsListener.onDocumentOpened(position, document);
                }
                break;
        }
    }

    public final int action;

    public DocumentActionClickListener(DocumentsListAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
