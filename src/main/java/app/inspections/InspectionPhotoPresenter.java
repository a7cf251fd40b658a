/*
 * Keeps a photo attachment screen in step with a shared photo list. The list lives in the
 * PhotoDialogTask source. The attached fragment is held in the inherited value field, which is
 * null when no view is attached. That fragment owns a separate photos list, which refreshPhotos
 * rebuilds from scratch. deleteItemPhoto removes the photo from the source before refreshing, so
 * the rebuild already sees the removal.
 */
package app.inspections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ValueHolder;
import app.currentcontext.CurrentContext;
import app.checklist.mapper.ChecklistMapper2;
import app.model2.AttachmentRecord;
import app.preview3.PhotoPreviewLoader;
import kotlin.collections.CollectionsKt;
import app.ui.binding.PhotoListBinding;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.inspection.model.IPhotoItem;
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui4.ViewUtils;

public final class InspectionPhotoPresenter extends app.base.BasePresenter<PhotoAttachmentsFragment> {
    public final PhotoDialogTask source;
    public final InspectionListTask resolver;
    /**
     * Null until loadCurrentUser has run.
     */
    public User currentUser;
    public final PhotoPreviewLoader photoLoader;

    public InspectionPhotoPresenter(PhotoDialogTask photoDialogTask, PhotoPreviewLoader photoPreviewLoader, InspectionListTask inspectionListTask) {
        this.source = photoDialogTask;
        this.photoLoader = photoPreviewLoader;
        this.resolver = inspectionListTask;
    }

    /** Reads the signed-in user into currentUser; runs off the main thread. */
    public final void loadCurrentUser() {
        this.currentUser = CurrentContext.Companion.loadCurrentUser();
    }

    /** The photo list the screen adds its photos to. */
    public final PhotoDialogTask getItemRepository() {
        return this.source;
    }

    /** Removes the photo from the photo list, then rebuilds the screen's list from it. */
    public final void deleteItemPhoto(AttachmentRecord photo) {
        PhotoItemToDisplay photoItem = new PhotoItemToDisplay();
        // The record is converted back to a LorleTia and wrapped in a fresh display item, the form
        // deletePhotoItemInList is given.
        photoItem.setPhotoAttachment(ChecklistMapper2.Companion.toLorleTia(photo));
        this.source.deletePhotoItemInList(photoItem);
        refreshPhotos();
    }

    /**
     * Rebuilds the fragment's photos list from the source. It makes sure the list exists and
     * empties it. Then it either shows the empty state, when no image attachment is present, or
     * fills the list with the image attachments, converted to AttachmentRecord and sorted. With no
     * attached view, nothing on screen changes.
     */
    public final void refreshPhotos() {
        ArrayList arrayList;
        boolean z;
        new ChecklistMapper2();
        PhotoAttachmentsFragment photoAttachmentsFragment = this.value;
        ArrayList<AttachmentRecord> arrayList2 = null;
        ArrayList<AttachmentRecord> arrayList3 = photoAttachmentsFragment != null ? photoAttachmentsFragment.getPhotos() : null;
        // A missing list is replaced by an empty one, so the steps below have a list to clear and
        // fill while a view is attached.
        if (arrayList3 == null) {
            PhotoAttachmentsFragment photoAttachmentsFragment2 = this.value;
            if (photoAttachmentsFragment2 != null) {
                photoAttachmentsFragment2.setPhotos(new ArrayList<>());
            }
        }
        PhotoAttachmentsFragment photoAttachmentsFragment3 = this.value;
        if (!(photoAttachmentsFragment3 == null || (arrayList = photoAttachmentsFragment3.getPhotos()) == null)) {
            // Clearing first keeps each refresh from adding the same photos again on top of the
            // previous ones.
            arrayList.clear();
        }
        ArrayList<IPhotoItem> arrayList4 = this.source.getPhotoItems();
        ArrayList arrayList5 = (ArrayList) arrayList4;
        // true when there is no image attachment among the photo items
        if (arrayList5.isEmpty()) {
            z = true;
        } else {
            Iterator it = arrayList5.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Every item in the source must be a PhotoItemToDisplay, or this cast throws
                    // ClassCastException. The scan stops at the first image attachment.
                    LorleTia photoAttachment = ((PhotoItemToDisplay) it.next()).getPhotoAttachment();
                    if (photoAttachment != null && photoAttachment.isImageAttachment()) {
                        z = false;
                        break;
                    }
                } else {
                    z = true;
                    break;
                }
            }
        }
        // With no image attachment, the empty view is shown, the list is
        // hidden and photos stays empty.
        if (z) {
            PhotoAttachmentsFragment photoAttachmentsFragment4 = this.value;
            if (photoAttachmentsFragment4 != null) {
                PhotoListBinding binding = photoAttachmentsFragment4.getBinding();
                View emptyView;
                if (!(binding == null || (emptyView = binding.emptyView) == null)) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                PhotoListBinding binding2 = photoAttachmentsFragment4.getBinding();
                RecyclerView recyclerView;
                if (!(binding2 == null || (recyclerView = binding2.recyclerView) == null)) {
                    ViewUtils.hide(recyclerView);
                    return;
                }
                return;
            }
            return;
        }
        Iterator it2 = ((ArrayList) arrayList4).iterator();
        while (it2.hasNext()) {
            PhotoItemToDisplay photoItemToDisplay = (PhotoItemToDisplay) it2.next();
            // Items without an attachment, and attachments that are not images, are skipped. For
            // source items [image A, document B, no attachment, image C], the photos list ends up
            // holding A and C before sorting.
            if (photoItemToDisplay.getPhotoAttachment() != null) {
                LorleTia photoAttachment2 = photoItemToDisplay.getPhotoAttachment();
                if (photoAttachment2 != null && photoAttachment2.isImageAttachment()) {
                    PhotoAttachmentsFragment photoAttachmentsFragment5 = this.value;
                    ArrayList<AttachmentRecord> arrayList6 = photoAttachmentsFragment5 != null ? photoAttachmentsFragment5.getPhotos() : null;
                    if (arrayList6 != null) {
                        arrayList6.add(ChecklistMapper2.Companion.toAttachmentModel(photoItemToDisplay.getPhotoAttachment()));
                    }
                }
            }
        }
        PhotoAttachmentsFragment photoAttachmentsFragment6 = this.value;
        if (photoAttachmentsFragment6 != null) {
            arrayList2 = photoAttachmentsFragment6.getPhotos();
        }
        // Lists of zero or one photo are left as they are; longer lists are sorted by
        // PhotoSortComparator on their creation dates.
        if (arrayList2 != null && arrayList2.size() > 1) {
            CollectionsKt.sortWith(arrayList2, new PhotoSortComparator());
        }
    }
}
