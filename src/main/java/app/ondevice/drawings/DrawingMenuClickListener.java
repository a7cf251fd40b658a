/*
 * Handles a popup menu choice for the drawing at one list position; only the remove-from-device
 * item does anything. It resets the drawing's button to DOWNLOAD and launches the removal on a
 * main-dispatcher scope. It then passes the document id to the adapter listener's onDownloadClick.
 */
package app.ondevice.drawings;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.callbacks.AppUtils;

import com.oracle.aconex.R;

import document.dto.DocumentDto;

import kotlinx.coroutines.Dispatchers;

public final class DrawingMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final OnDeviceDrawingsAdapter presenter;
    public final int position;

    public DrawingMenuClickListener(OnDeviceDrawingsAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.drawing_menu_remove_from_device) {

            OnDeviceDrawingsPresenter presenter = this.presenter.getSource();
            // A null document skips every step below.
            final DocumentDto document = presenter.getItem(position);

            if (document != null) {
                // value can be null, so it is checked here and read again after the launch.
                OnDeviceDrawingsAdapter adapter = presenter.value;
                if (adapter != null) {
                    adapter.updateDownloadButton(document.getDocumentId(), DownloadState.DOWNLOAD);
                }

                kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();
                // launch returns without waiting, so the listener below can be called before the
                // removal has finished.
                kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> RemoveDrawingContinuationKt.removeDrawingFromDevice(presenter, document, continuation));

                OnDeviceDrawingsAdapter adapter2 = presenter.value;
                if (adapter2 != null) {
                    OnDeviceDrawingsAdapter.Listener listener = adapter2.getListener();
                    if (listener != null) {
                        listener.onDownloadClick(document.getDocumentId());
                    }

                }
            }
        }

        // Returns true for every item, so each click counts as handled.
        return true;
    }
}
