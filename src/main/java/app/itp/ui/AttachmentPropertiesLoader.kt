/*
 * Builds the property list for an ITP attachment. It reads GPS coordinates from the attachment
 * file path in the fragment arguments, then switches to the main thread. There it defines a
 * callback that turns a loaded ItpActivityAttachment into rows and sets them as the fragment's
 * RecyclerView adapter. The attachment is fetched by ItpAttachmentFromDbLoader in a new IO scope,
 * and the loader hands its result to that callback. The coordinates are read once, before the
 * callback exists, so they are captured by every list it builds.
 */
package app.itp.ui

import app.callbacks.AppUtils
import app.choices.ItpActivityRows
import app.documents2.DocumentTileState
import app.documents2.ItpFormField
import app.itp.viewmodel.ItpAttachmentFromDbLoader
import app.ui4.DateUtils
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.itp.ui.AttachmentPropertyFragment
import com.oracle.aconex.itp.ui.ItpItemsAdapter
import com.oracle.aconex.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor's filePath is passed on as the attachment id for the database lookup. The file
 * read for GPS data comes from the fragment arguments instead.
 */
class AttachmentPropertiesLoader(
    private val fragment: AttachmentPropertyFragment,
    private val filePath: String
) {

    /**
     * This must be called from a coroutine. The GPS read runs on the caller's dispatcher before
     * the switch to Main.
     */
    suspend fun load() {
        // A missing argument falls back to an empty path. A null result from readGpsCoordinates
        // only leaves out the geo-location row.
        val attachmentFilePath = fragment.arguments?.getString("ITP_ATTACHMENT_FILE_PATH") ?: ""
        val gpsCoordinates = FileUtils().readGpsCoordinates(attachmentFilePath)
        withContext(Dispatchers.Main) {
            val viewModel =
                fragment.viewModel
            // The loader calls this with the loaded attachment. Rows come in a fixed order, with a
            // divider between each pair: file type, name, added by, upload date and, when
            // coordinates exist, geo location.
            val listBuilder: (ItpActivityAttachment) -> Unit = { attachment ->
                val activity = fragment.activity
                val list: ArrayList<DocumentTileState>? = activity?.let {
                    val holder = ItpActivityRows()
                    val itemDevider = holder.secondaryItems
                    itemDevider.clear()
                    // Only the category "FILE" gets the file label. Any other value, including
                    // null, is labelled as media, then upper-cased.
                    val type = it.getString(when (attachment.category) {
                        "FILE" -> R.string.itp_attachment_category_file
                        else -> R.string.itp_attachment_category_media
                    }).uppercase()

                    itemDevider.add(
                        ItpActivityRows.createTextRow(
                            title = it.getString(R.string.itp_file_type),
                            subTitle = type,
                            tileType = ItpFormField.ITP_FILE_TYPE
                        )
                    )
                    itemDevider.add(
                        ItpActivityRows.createDividerRow()
                    )
                    itemDevider.add(
                        ItpActivityRows.createTextRow(
                            title = it.getString(R.string.itp_file_name),
                            subTitle = attachment.fileName ?: "",
                            tileType = ItpFormField.ITP_FILE_NAME
                        )
                    )
                    itemDevider.add(
                        ItpActivityRows.createDividerRow()
                    )

                    val addedBy =
                        "${attachment.createdBy?.name} - ${attachment.createdBy?.organization?.organizationName}"
                    itemDevider.add(
                        ItpActivityRows.createTextRow(
                            title = it.getString(R.string.itp_file_added_by),
                            subTitle = addedBy,
                            tileType = ItpFormField.ITP_FILE_ADDED_BY
                        )
                    )
                    itemDevider.add(
                        ItpActivityRows.createDividerRow()
                    )
                    // A null createdAt leaves the date empty. Otherwise DateUtils gets a date
                    // pattern with a {0} placeholder and two time patterns, 24-hour "HH:mm" and
                    // 12-hour "h:mm a".
                    val localFormatted = attachment.createdAt?.let { time ->
                        DateUtils.formatTimeByClockMode(
                            time,
                            it,
                            "dd MMM yyyy, {0}",
                            "HH:mm",
                            "h:mm a"
                        )
                    } ?: ""
                    itemDevider.add(
                        ItpActivityRows.createTextRow(
                            title = it.getString(R.string.itp_upload_date),
                            subTitle = localFormatted,
                            tileType = ItpFormField.ITP_FILE_UPLOAD_DATE
                        )
                    )
                    // The geo row and the divider before it are appended only when coordinates
                    // were read. first is formatted with true as latitude, and second with false
                    // as longitude.
                    gpsCoordinates?.let { coordinates ->
                        val fileUtils = FileUtils()
                        val latitude = FileUtils.formatCoordinate(coordinates.first, true)
                        val longitude = FileUtils.formatCoordinate(coordinates.second, false)
                        val geoLocation = "$latitude, $longitude"
                        itemDevider.add(
                            ItpActivityRows.createDividerRow()
                        )
                        itemDevider.add(
                            ItpActivityRows.createTextRow(
                                title = it.getString(R.string.itp_geo_location),
                                subTitle = geoLocation,
                                tileType = ItpFormField.ITP_FILE_GEO_LOCATION
                            )
                        )
                    }

                    // A copy is returned, so the adapter holds its own list rather than the
                    // holder's.
                    ArrayList(itemDevider)
                }

                val adapter = list?.let {
                    // The adapter is built only when both the rows and the activity exist;
                    // otherwise null is assigned. Clicks go to SkipResultCallback, and projectId
                    // is empty.
                    fragment.activity?.let { it1 ->
                        ItpItemsAdapter(
                            items = it,
                            context = it1,
                            fragmentProvider = fragment,
                            projectId = "",
                            itpId = fragment.arguments?.getString("itp_id") ?: "",
                            onItemClick = SkipResultCallback
                        )
                    }
                }
                fragment.binding?.itpPropertyRecyclerView?.adapter = adapter
            }

            // load() returns without waiting for the database read, because the read is launched
            // in its own scope.
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                ItpAttachmentFromDbLoader(
                    viewModel = viewModel,
                    attachmentId = filePath,
                    callback = listBuilder
                ).load()
            }
        }
    }
}
