/*
 * Menu-item click listener whose behaviour depends on kind, with the two Object slots holding
 * different types for each kind. With kind 0 it reads an inspection LorleTiaDetailFragment and an
 * AttachmentRecord and starts the markup activity through the fragment's activityLauncher. With
 * any other kind it reads a domain PhotosItem and an issues LorleTiaDetailFragment, converts the
 * photo to the data-layer model and shows it in an AttachmentPropertiesFragment. Both paths report
 * the click as handled.
 */
package app.inspections.attachment3;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.issues.mapping.IssueMapper;
import app.model2.AttachmentRecord;

import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment;
import com.oracle.aconex.dashboard.issues.AttachmentPropertiesFragment;
import com.oracle.aconex.data.issues.issuesmodel.IssuePhotoSource;
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity;

public final class AttachmentMenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Holds the inspection fragment for kind 0 and the domain photo for other kinds; if it does
     * not match kind, the casts below throw ClassCastException.
     */
    public final Object first;
    /**
     * Holds an AttachmentRecord for kind 0, which may be null, and the issues detail fragment for
     * other kinds.
     */
    public final Object second;
    public final int kind;

    public AttachmentMenuClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null and is passed as the photo-source value when the photo has no source.
        Integer num = null;
        int k = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (k) {
            case 0:
                LorleTiaDetailFragment.Companion companion = LorleTiaDetailFragment.Companion;
                Intent intent = new Intent(((LorleTiaDetailFragment) first).getActivity(), SoldeBexPDFMarkupActivity.class);
                int defaultint = SoldeBexPDFMarkupActivity.DEFAULT_INT;
                AttachmentRecord attachmentrecord = (AttachmentRecord) second;
                // The name may stay null, while the three strings below default to "": a null
                // record gives a null name and "" for path, cache and thumbnail.
                String attachmentName = attachmentrecord != null ? attachmentrecord.getTitle() : null;
                AttachmentRecord attachmentrecord2 = (AttachmentRecord) second;
                String filePath = attachmentrecord2 != null ? attachmentrecord2.getFilePath() : null;
                if (filePath == null) {
                    filePath = "";
                }
                AttachmentRecord attachmentrecord3 = (AttachmentRecord) second;
                // The cache argument is filled from the title, matching the presenter's
                // openMarkup.
                String cacheUri = attachmentrecord3 != null ? attachmentrecord3.getTitle() : null;
                if (cacheUri == null) {
                    cacheUri = "";
                }
                AttachmentRecord attachmentrecord4 = (AttachmentRecord) second;
                String thumbUri = attachmentrecord4 != null ? attachmentrecord4.getThumbnailPath() : null;
                if (thumbUri == null) {
                    thumbUri = "";
                }
                intent.putExtras(SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(attachmentName, filePath, cacheUri, thumbUri));
                ((LorleTiaDetailFragment) first).activityLauncher.launch(intent);
                return true;

            default:
                PhotosItem photositem = (PhotosItem) first;
                // getActivity is later called on this without a null check, so second must be
                // non-null whenever a photo is given.
                Fragment fragment = (com.oracle.aconex.dashboard.issues.LorleTiaDetailFragment) second;
                com.oracle.aconex.dashboard.issues.LorleTiaDetailFragment.Companion companion2 = com.oracle.aconex.dashboard.issues.LorleTiaDetailFragment.Companion;
                // A null photo shows nothing, yet the click is still reported as handled.
                if (photositem != null) {
                    new IssueMapper();
                    // Receives the photo source inside the constructor call below; when it is
                    // null, num is passed instead of the source's integer value.
                    IssuePhotoSource photosource;
                    // Convert the domain photo into the data-layer model shown by the properties dialog
                    com.oracle.aconex.data.issues.issuesmodel.PhotosItem photosItemContainer = new com.oracle.aconex.data.issues.issuesmodel.PhotosItem(photositem.getFull(),
                            photositem.getName(), photositem.getSize(), photositem.getComment(), photositem.getType(),
                            photositem.getThumbnail(), photositem.getIssueStatus(), photositem.getCapturedAt(),
                            photositem.getUpdatedAt(), IssueMapper.toUser(photositem.getUser()), IssueMapper.toUser(photositem.getUpdatedBy()),
                            photositem.getAttachmentId(), photositem.getFilePath(), Integer.valueOf(photositem.getSyncStatus()),
                            (photosource = photositem.getPhotoSource()) != null ? Integer.valueOf(photosource.getValue()) : num);
                    AttachmentPropertiesFragment propertiesfragment = new AttachmentPropertiesFragment();
                    propertiesfragment.setPhotosItem(photosItemContainer);
                    // Without an attached activity or fragment manager, the dialog is skipped and
                    // no error is raised.
                    FragmentActivity fragmentactivity = fragment.getActivity();
                    if (fragmentactivity != null) {
                        FragmentManager fragmentmanager = fragmentactivity.getSupportFragmentManager();
                        if (fragmentmanager != null) {
                            propertiesfragment.show(fragmentmanager, "LorleTiaPropertiesFragment");
                        }
                    }
                }
                return true;
        }
    }
}
