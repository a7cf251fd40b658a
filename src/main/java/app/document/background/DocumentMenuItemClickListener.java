/*
 * Popup menu handler shared by three fragment types, chosen by an action code. Code 0 treats the
 * fragment as the document detail screen and code 1 as the drawing PDF screen. Any other code
 * treats it as the linked documents screen. Each branch reacts only to its "remove from device"
 * item and does the removal in a coroutine on the matching view model's scope, so the work is
 * cancelled when that view model is cleared.
 */
package app.document.background;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.base.BaseFragment;
import app.dashboard.documents.DocumentsDownloadState;
import app.di20.ViewModelScopes;
import app.drawing.DrawingPdfViewModel;
import app.drawing.RemoveDocumentFromDeviceCoroutine;
import app.itp.viewmodel.DocumentRemovalKt;
import app.itp.viewmodel.StorageViewModel;

import com.oracle.aconex.R;
import com.oracle.aconex.document.DocumentDetailFragment;
import com.oracle.aconex.drawing.DrawingPdfFragment;
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment;

import document.dto.DocumentDto;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class DocumentMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Must match the type of the fragment; a mismatch fails with ClassCastException at the cast in
     * onMenuItemClick.
     */
    public final int action;
    public final BaseFragment it;

    public DocumentMenuItemClickListener(BaseFragment it, int action) {
        this.action = action;
        this.it = it;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int i = this.action;
        BaseFragment baseFragment = this.it;
        // Every branch returns true, so the click counts as handled even when the item id is not
        // the one it checks.
        switch (i) {
            case 0: {
                DocumentDetailFragment documentDetailFragment = (DocumentDetailFragment) baseFragment;
                DocumentDetailFragment.Companion Companion = DocumentDetailFragment.Companion;
                if (it.getItemId() == R.id.drawing_menu_remove_from_device) {
                    // The empty context keeps the scope's own dispatcher, unlike the two IO
                    // launches below.
                    BuildersKt.launch(ViewModelScopes.getViewModelScope(documentDetailFragment.getViewModel()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new RemoveFromDeviceCoroutine(documentDetailFragment, null));
                }
                return true;
            }
            case 1: {
                DrawingPdfFragment drawingPdfFragment = (DrawingPdfFragment) baseFragment;
                DrawingPdfFragment.Companion Companion2 = DrawingPdfFragment.Companion;
                if (it.getItemId() == R.id.drawing_menu_remove_from_device) {
                    DocumentDto document = drawingPdfFragment.getDocument();
                    // With no loaded document there is nothing to remove, so no coroutine is
                    // started.
                    if (document != null) {
                        DrawingPdfViewModel viewModel = drawingPdfFragment.getDrawingPdfViewModel();
                        // Removal runs on the IO dispatcher, off the main thread.
                        BuildersKt.launch(ViewModelScopes.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> new RemoveDocumentFromDeviceCoroutine(document, viewModel).invoke(continuation));
                    }
                }
                return true;
            }
            default: {
                LinkedDocumentsFragment linkedDocumentsFragment = (LinkedDocumentsFragment) baseFragment;
                LinkedDocumentsFragment.Companion Companion3 = LinkedDocumentsFragment.Companion;
                if (it.getItemId() == R.id.document_menu_remove_from_device) {
                    DocumentDto document = linkedDocumentsFragment.getLinkedDocument();
                    if (document != null) {
                        StorageViewModel viewModel = linkedDocumentsFragment.getLinkedDocumentsViewModel();
                        BuildersKt.launch(ViewModelScopes.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> DocumentRemovalKt.removeLinkedDocumentForActivity(viewModel, document, continuation));
                    }
                    // Posted whenever the remove item is chosen, even if no document was loaded,
                    // and without waiting for the IO removal launched above to finish.
                    linkedDocumentsFragment.postDownloadState(DocumentsDownloadState.DOWNLOAD);
                }
                return true;
            }
        }
    }
}
