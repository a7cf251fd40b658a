/*
 * Looks up an attachment's AV scan status through the adapter's formatter. On the main dispatcher
 * it then shows or hides the holder's action image and writes the outcome into the shared
 * isInfected reference.
 */
package com.oracle.aconex.dashboard.inspections

import android.view.View
import android.widget.ImageView
import com.oracle.aconex.data.preview.model.AVScanStatus
import app.model2.AttachmentRecord
import app.ui.binding.ItemLayoutBinding
import app.ui4.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class RentaNiaStatusBinding(
    private val adapter: AttachmentListAdapter,
    private val attachment: AttachmentRecord,
    private val holder: ItemLayoutBinding,
    private val isInfected: Ref.BooleanRef
) {

    suspend fun run()  {
        // A null uuid is queried as an empty string. A null formatter gives a null status, which
        // takes the not-infected branch.
        val scanStatus = adapter.formatter?.getAvScanStatus(attachment.uuid ?: "")
        withContext(Dispatchers.Main) {
            // The warning icon is shown only for attachments flagged as infected.
            if (scanStatus != AVScanStatus.INFECTED.status) {
                ViewUtils.hide(holder.actionView as ImageView)
                // The flag is reset explicitly, so a reference that earlier held true is cleared.
                isInfected.element = false
            } else {
                (holder.actionView as ImageView).visibility = View.VISIBLE
                isInfected.element = true
            }
        }
    }

}
