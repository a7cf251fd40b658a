package app.inspection.photo

import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest

/**
 * Matches queued photo requests that belong to the photo item shown by the presenter.
 * @property presenter Presenter model which is filtering
 */
class AttachmentMatchFilter(private val presenter: InspectionPhotoPageFragmentPresenter) :
    Function1<InspectionPhotoRequest, Boolean> {
    /**
     * Both ids must match. A request with a null attachment id matches an item that has no
     * attachment.
     */
    override fun invoke(photoRequest: InspectionPhotoRequest): Boolean {
        return photoRequest.itemId == presenter.photoItemToDisplay.id && photoRequest.attachmentId == presenter.photoItemToDisplay.photoAttachment?.attachmentId
    }
}
