/*
 * Handles the two buttons of the supersede form, chosen by the action number given at
 * construction: action 0 submits the form's metadata, and any other value opens the device file
 * picker.
 */
package app.upload

import android.view.View
import app.base.BaseActivity
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R

class SupersedeClickListener(
    private val fragment: DocumentUploadFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Each branch records the click through the analytics hook before doing its own
                // work.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Online, a progress dialog is shown and the built parameters are stored as
                // metaDataFormValues before the request call, which receives uploadMode,
                // lastDocumentId and a fresh connectivity reading; offline, only a snackbar
                // appears.
                if (fragment.networkChecker.isConnected()) {
                    val uploadParams = fragment.uploadAndUpdateViewModel.buildUploadParams()
                    val baseActivity = (fragment.activity as? BaseActivity)
                    baseActivity?.showProgressDialog2()
                    fragment.uploadAndUpdateViewModel.metaDataFormValues = uploadParams
                    fragment.uploadAndUpdateViewModel.userDocumentPropertiesFormScreenTypes(
                        fragment.uploadAndUpdateViewModel.uploadMode,
                        fragment.uploadAndUpdateViewModel.lastDocumentId,
                        true,
                        fragment.networkChecker.isConnected(),
                    )
                } else {
                    fragment.showSnackbar(
                        fragment.resources.getString(R.string.documents_no_internet_check_message),
                    )
                }
            }

            else -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.openDeviceFileSelector()
            }
        }
    }
}
