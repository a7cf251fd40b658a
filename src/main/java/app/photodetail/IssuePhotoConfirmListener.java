/*
 * Answers a two-button confirmation dialog about an issue photo. Both buttons dismiss the dialog.
 * Only the positive one goes on to pick the issue's image photo at the fragment's current index
 * and launch its deletion, passing the fragment's presenter, the database from that presenter's
 * navigator, and the photo's file path.
 */
package app.photodetail;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.issues.presenter.DeleteImageIfEligibleCoroutineKt;
import app.issues.presenter.IssueListPresenter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.sequences.SequencesKt;

/**
 * Handles the answer to the confirmation dialog for a photo of an issue.
 */
public final class IssuePhotoConfirmListener implements TwoActionListener {
    public final Issue issue;
    public final ImageDetailFragment2 fragment;

    public IssuePhotoConfirmListener(
            Issue issue,
            ImageDetailFragment2 fragment) {
        this.issue = issue;
        this.fragment = fragment;
    }

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        dialog.dismiss();
        processImageForDeletion(this.issue, this.fragment);
    }

    private void processImageForDeletion(
            Issue issue,
            ImageDetailFragment2 fragment) {
        Iterable<?> allPhotos = issue.getPhotos();
        List photos;
        if (allPhotos != null) {
            // Only image attachments are kept, so the fragment's photo index is read as a position
            // among image photos: with photos [image A, other B, image C], index 1 selects C.
            ArrayList<Object> imagePhotos = new ArrayList<>();
            for (Object photo : allPhotos) {
                if (((PhotosItem) photo).isImageAttachment()) {
                    imagePhotos.add(photo);
                }
            }
            photos = SequencesKt.toList(CollectionsKt.asSequence(imagePhotos));
        } else {
            photos = null;
        }
        IssueListPresenter imageDetailPresenter = fragment.getImageDetailPageFragmentPresenter();
        // The index must be below the number of image photos, or get throws
        // IndexOutOfBoundsException. An issue with no photo list yields a null path, and the
        // deletion is still launched with it.
        PhotosItem imageFile = photos != null ? (PhotosItem) photos.get(fragment.getPhotoIndex()) : null;
        String imageFilePath = imageFile != null ? imageFile.getFilePath() : null;
        DeleteImageIfEligibleCoroutineKt.launchDeleteImageIfEligible(imageDetailPresenter.getNavigator().getDatabase(),
                issue, imageDetailPresenter, imageFilePath);
    }
}
