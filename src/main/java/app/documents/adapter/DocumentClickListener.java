/*
 * Handles clicks on a documents-list row by an action code: 0 starts the download of the document
 * at that position, and any other code hands the document to the adapter's listener as opened.
 */
package app.documents.adapter;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import document.dto.DocumentDto;

public final class DocumentClickListener implements View.OnClickListener {


    public final DocumentsListAdapter adapter;
    public final int action;
    /**
     * The row position is fixed when the listener is made; the document itself is looked up from
     * the adapter's source on each click.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                adapter.getSource().startDownload(position);
                break;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DocumentDto document = adapter.getSource().getDocumentAt(position);
                DocumentsListAdapter.Listener documentsListener = adapter.getListener();
                if (documentsListener != null) {
                    documentsListener.onDocumentOpened(position, document);
                }
                break;
        }
    }

    public DocumentClickListener(DocumentsListAdapter adapter, int position, int action) {

        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
