package app.inspections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ValueHolder;
import app.checklist.mapper.ChecklistMapper2;
import app.model2.AttachmentRecord;
import app.preview3.PhotoPreviewLoader;
import app.sort.ListSorter;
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

/**
 * Rebuilds the photo list of the attached fragment from the source's photo items. The fragment in
 * value may be null, so it is checked before each use.
 */
public final class InspectionPhotoPresenter extends app.base.BasePresenter<InspectionPhotoListFragment> {
    public final PhotoDialogTask source;
    public final InspectionListTask resolver;
    public User currentUser;
    public final PhotoPreviewLoader sorter;

    public InspectionPhotoPresenter(PhotoDialogTask photoDialogTask, PhotoPreviewLoader photoPreviewLoader, InspectionListTask inspectionListTask) {
        this.source = photoDialogTask;
        this.sorter = photoPreviewLoader;
        this.resolver = inspectionListTask;
    }

    public final void refreshPhotos() {
        ArrayList arrayList;
        boolean z;
        new ChecklistMapper2();
        InspectionPhotoListFragment inspectionPhotoListFragment = (InspectionPhotoListFragment) this.value;
        ArrayList<AttachmentRecord> arrayList2 = null;
        ArrayList<AttachmentRecord> arrayList3 = inspectionPhotoListFragment != null ? inspectionPhotoListFragment.photos : null;
        // A fragment with no list gets a fresh empty one, so every refresh starts from an empty
        // list.
        if (arrayList3 == null) {
            InspectionPhotoListFragment inspectionPhotoListFragment2 = (InspectionPhotoListFragment) this.value;
            if (inspectionPhotoListFragment2 != null) {
                inspectionPhotoListFragment2.photos = new ArrayList<>();
            }
        }
        InspectionPhotoListFragment inspectionPhotoListFragment3 = (InspectionPhotoListFragment) this.value;
        if (!(inspectionPhotoListFragment3 == null || (arrayList = inspectionPhotoListFragment3.photos) == null)) {
            arrayList.clear();
        }
        // Every item is cast to PhotoItemToDisplay; any other IPhotoItem type throws
        // ClassCastException.
        ArrayList<IPhotoItem> arrayList4 = this.source.photoItems;
        ArrayList arrayList5 = (ArrayList) arrayList4;
        // true when there is no image attachment among the photo items
        if (arrayList5.isEmpty()) {
            z = true;
        } else {
            Iterator it = arrayList5.iterator();
            while (true) {
                if (it.hasNext()) {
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
        // With no image attachment, the empty view is shown (0 is View.VISIBLE), the list is
        // hidden and photos stays empty.
        if (z) {
            InspectionPhotoListFragment inspectionPhotoListFragment4 = (InspectionPhotoListFragment) this.value;
            if (inspectionPhotoListFragment4 != null) {
                PhotoListBinding binding = inspectionPhotoListFragment4.getBinding();
                View emptyView;
                if (!(binding == null || (emptyView = binding.emptyView) == null)) {
                    emptyView.setVisibility(0);
                }
                PhotoListBinding binding2 = inspectionPhotoListFragment4.getBinding();
                RecyclerView recyclerView;
                if (!(binding2 == null || (recyclerView = binding2.recyclerView) == null)) {
                    ViewUtils.hide(recyclerView);
                    return;
                }
                return;
            }
            return;
        }
        // Only image attachments are copied, mapped to AttachmentRecord. Items without an
        // attachment, or with a non-image one, are skipped.
        Iterator it2 = ((ArrayList) arrayList4).iterator();
        while (it2.hasNext()) {
            PhotoItemToDisplay photoItemToDisplay = (PhotoItemToDisplay) it2.next();
            if (photoItemToDisplay.getPhotoAttachment() != null) {
                LorleTia photoAttachment2 = photoItemToDisplay.getPhotoAttachment();
                if (photoAttachment2 != null && photoAttachment2.isImageAttachment()) {
                    InspectionPhotoListFragment inspectionPhotoListFragment5 = (InspectionPhotoListFragment) this.value;
                    ArrayList<AttachmentRecord> arrayList6 = inspectionPhotoListFragment5 != null ? inspectionPhotoListFragment5.photos : null;
                    arrayList6.add(ChecklistMapper2.fromLorleTia(photoItemToDisplay.getPhotoAttachment()));
                }
            }
        }
        InspectionPhotoListFragment inspectionPhotoListFragment6 = (InspectionPhotoListFragment) this.value;
        if (inspectionPhotoListFragment6 != null) {
            arrayList2 = inspectionPhotoListFragment6.photos;
        }
        // Sorting is skipped for zero or one photo. PhotoSortComparator reverses compareValues
        // order, so the newest come first.
        if (arrayList2.size() > 1) {
            ListSorter.sortWith(arrayList2, new PhotoSortComparator());
        }
    }
}
