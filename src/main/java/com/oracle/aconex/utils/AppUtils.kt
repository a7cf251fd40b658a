/*
 * Groups Android helpers: an instance that registers and removes a location listener through the
 * LocationManager it keeps, a DeviceInfo object for UUID text and screen size, and companion
 * functions for status colours, weekday and relative dates, JSON, orientation and location checks.
 * The largest path, writeGpsExif, turns latitude and longitude into degree/minute/second rationals
 * with toGpsRational and sets them on an ExifReader. It then rewrites the image: it copies the
 * source to a temp file through openInput, streams that copy back over the source through
 * openOutput with the writer for the file's mime code, and copies the temp file back if writing
 * fails. Only startLocationUpdates sets locationManager, so stopLocationUpdates has nothing to
 * remove until it has run.
 */
package com.oracle.aconex.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.system.OsConstants
import android.text.TextUtils
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import app.base.MediaDrmProvider
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import document.dto.DocumentDto
import exif.ExifIoUtils
import exif.ExifReader
import com.google.gson.Gson
import app.text.StringUtils2
import androidx.core.content.ContextCompat as ThemeColors
import app.ui4.DateUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

class AppUtils {

    /**
     * Set only by startLocationUpdates; stopLocationUpdates checks isInitialized, so calling it
     * first does nothing.
     */
    lateinit var locationManager: LocationManager

    /**
     * Prefers the network provider over GPS when both are enabled, and asks for updates every 10
     * ms or every 1 m of movement. Returns true only when a request was made. A null context or
     * listener throws inside the try and gives false, as does any exception from
     * requestLocationUpdates.
     */
    fun startLocationUpdates(context: Context?, listener: LocationListener?): Boolean {
        try {
            locationManager =
                context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            var provider: String?
            var enabled = false
            when {
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> {
                    enabled = true
                    provider = LocationManager.NETWORK_PROVIDER
                }

                gpsStatus -> {
                    enabled = true
                    provider = LocationManager.GPS_PROVIDER
                }

                else -> {
                    // An empty provider means neither network nor GPS is on; enabled stays false,
                    // so no request is made below.
                    provider = ""
                }
            }

            // The result of this permission check is not used
            context.packageManager.checkPermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                context.packageName
            )
            if (enabled) {
                if (provider.isNotEmpty()) {
                    locationManager.requestLocationUpdates(
                        provider,
                        10L, 1f, listener!!
                    )
                    return true
                }
            }
        } catch (e: Exception) {
            return false
        }

        // Reached when no provider is enabled.
        return false
    }

    fun stopLocationUpdates(listener: LocationListener?) {
        // Without the isInitialized check, reading locationManager before startLocationUpdates
        // would throw UninitializedPropertyAccessException.
        if (listener != null && this::locationManager.isInitialized)
            locationManager.removeUpdates(listener)
    }

    object DeviceInfo {
        /**
         * Builds a name-based (MD5) UUID, so the same input always gives the same lowercase text.
         * The bytes come from the platform default charset, so non-ASCII names depend on that
         * charset.
         */
        fun nameToUuid(nameUUID: String): String? {
            return UUID.nameUUIDFromBytes(nameUUID.toByteArray(Charset.defaultCharset()))
                .toString().lowercase(Locale.getDefault())
        }

        fun randomUuid(): String {
            return CommonUtils.getRandomUUIDInLowerCase().lowercase(Locale.getDefault())
        }

        /**
         * Returns [width, height] in pixels. If context is not an Activity, or is null, the cast
         * throws, the error is printed and [0, 0] is returned.
         */
        fun getScreenSize(context: Context?): IntArray {
            val sizes = IntArray(2)
            try {
                val activity = context as Activity
                val displaymetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
                sizes[1] = displaymetrics.heightPixels
                sizes[0] = displaymetrics.widthPixels
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return sizes
        }
    }

    companion object {
        /** A new random UUID as text (36 characters, lower case). */
        fun generateRandomUUID(): String = UUID.randomUUID().toString()

        /**
         * Maps each issue status to its pin colour resource. Null or any other status falls to
         * black, and a null context throws NullPointerException.
         */
        fun getStatusColor(context: Context?, status: IssueStatus?): Int {
            IssueStatus.OPEN.status
            return ThemeColors.getColor(
                context!!, when (status) {
                    IssueStatus.OPEN -> R.color.pin_open_status
                    IssueStatus.CLOSED -> R.color.pin_closed_status
                    IssueStatus.WORK_DONE -> R.color.pin_workdone_status
                    IssueStatus.READY_TO_INSPECT -> R.color.pin_readytoinspect_status
                    IssueStatus.IN_DISPUTE -> R.color.pin_indispute_status
                    else -> {
                        AppUtils::class.simpleName
                        R.color.black
                    }
                }
            )
        }

        /**
         * Reads DAY_OF_WEEK in the default time zone and returns the matching localized string
         * resource. The empty default is kept only if the value falls outside Sunday to Saturday.
         */
        fun getDayName(context: Context, dateCalendar: Date): String {
            val calendar = Calendar.getInstance()
            calendar.time = dateCalendar
            val day = calendar[Calendar.DAY_OF_WEEK]

            var dayStr = ""

            when (day) {
                Calendar.SUNDAY -> {
                    dayStr = context.getString(R.string.sunday)
                }

                Calendar.MONDAY -> {
                    dayStr = context.getString(R.string.monday)
                }

                Calendar.TUESDAY -> {
                    dayStr = context.getString(R.string.tuesday)
                }

                Calendar.WEDNESDAY -> {
                    dayStr = context.getString(R.string.wednesday)
                }

                Calendar.THURSDAY -> {
                    dayStr = context.getString(R.string.thursday)
                }

                Calendar.FRIDAY -> {
                    dayStr = context.getString(R.string.friday)
                }

                Calendar.SATURDAY -> {
                    dayStr = context.getString(R.string.saturday)
                }
            }
            return dayStr
        }

        /**
         * Location.convert with FORMAT_SECONDS turns 37.422 into text like 37:25:19.2. Splitting
         * on ':' gives degrees, minutes and seconds, each written over 1, as in 37/1,25/1,19.2/1.
         * The sign is dropped because writeGpsExif carries it in the N/S or E/W ref tags.
         */
        fun toGpsRational(value: Double): String? {
            val seconds = Location.convert(Math.abs(value), Location.FORMAT_SECONDS)
            val array = StringUtils2.split(seconds, arrayOf(":"))
            return array[0].toString() + "/1," + array[1] + "/1," + array[2] + "/1"
        }

        /**
         * Null in gives null out; otherwise a new Gson with default settings serializes the object
         * on each call.
         */
        fun toJson(obj: Any?): String? {
            if (obj == null) {
                return null
            }
            val gson = Gson()
            return gson.toJson(obj)
        }

        /**
         * A date strictly inside the last seven days is shown as a clock time when the rounded gap
         * is within one day and the day of month matches today, and otherwise as a weekday name.
         * Any other date, including a future one, uses the EEE, dd MMM yyyy pattern.
         */
        fun formatRelativeDate(context: Context, date: Date): String {
            val daysPostWeekCalendar: Calendar = Calendar.getInstance()
            // Start of the window is now minus seven days; Date.after leaves that boundary itself
            // out.
            daysPostWeekCalendar.add(Calendar.DAY_OF_YEAR, (7 * -1))
            val daysPostWeekDate: Date = Date(daysPostWeekCalendar.timeInMillis)
            val isInWeek = date.after(daysPostWeekDate) && date.before(
                Date(
                    Calendar.getInstance().timeInMillis
                )
            )

            if (isInWeek) {
                val difference = MediaDrmProvider.currentTimeMillis() - date.time
                // Divides by the milliseconds in a day and rounds. A 30-hour gap gives 1.25, which
                // rounds to 1, and a 36-hour gap gives 1.5, which rounds to 2. The gap is measured
                // from MediaDrmProvider.currentTimeMillis(), not from the Calendar used for the
                // window.
                val days = (difference.toFloat() / 86400000).roundToInt()

                if (days in -1..1) {
                    val calendarForItemDate = Calendar.getInstance().apply {
                        timeInMillis = date.time
                    }

                    val calendarForCurrentDate: Calendar = Calendar.getInstance()

                    // Only day of month is compared, which with a gap of at most one day tells
                    // today from yesterday. On a match, both the 24-hour and 12-hour patterns go
                    // to DateUtils.formatTimeByClockMode.
                    if (calendarForCurrentDate.get(Calendar.DAY_OF_MONTH) == calendarForItemDate.get(
                            Calendar.DAY_OF_MONTH
                        )
                    ) {
                        return DateUtils.formatTimeByClockMode(
                            date,
                            context,
                            "{0}",
                            "HH:mm",
                            "h:mm a"
                        )
                    }
                } else if (!((days >= 1 && days < 3) || (days >= 2 && days < 4) ||
                            (days >= 3 && days < 5) || (days >= 5 && days < 8))
                ) {
                    return ""
                }
                // Reached for a gap of up to one day that falls on another day of month, and for
                // larger gaps that pass the range test. For example, a date 3 days ago gives days
                // = 3, which lies in 3 until 5, so the weekday name is returned.
                return getDayName(context, date)
            } else {
                return DateUtils.formatWithPattern(
                    date,
                    context,
                    "EEE, dd MMM yyyy"
                )
            }
        }

        /**
         * Width less than height counts as portrait, and equal sides count as landscape. With a
         * null activity the metrics stay 0, so 0 < 0 is false and landscape is returned.
         */
        fun getScreenOrientation(activity: FragmentActivity?): Int {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val orientation: Int
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            orientation = if (width < height) {
                Configuration.ORIENTATION_PORTRAIT
            } else {
                Configuration.ORIENTATION_LANDSCAPE
            }
            return orientation
        }

        /**
         * True if either the network or the GPS provider is enabled; a null context throws
         * NullPointerException.
         */
        fun isLocationEnabled(context: Context?): Boolean {
            val locationManager =
                context!!.getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
            val networkStatus = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            return networkStatus || gpsStatus
        }

        /**
         * True only when both fileSize and fileName are non-empty; TextUtils.isEmpty counts null
         * as empty.
         */
        fun hasCoordinates(dto: DocumentDto): Boolean {
            return if (TextUtils.isEmpty(dto.fileSize))
                false
            else !TextUtils.isEmpty(dto.fileName)
        }

        /**
         * Writes the same rational to the GPS and GPSDest tags for each axis. Each ref comes from
         * the sign: a negative value gives S or W, and zero or a positive value gives N or E. The
         * file is then saved in place. Throws IOException for an unsupported mime code or input,
         * or when writing fails; a null filePath throws NullPointerException.
         */
        fun writeGpsExif(latitude: Double, longitude: Double, filePath: String?) {
            val exifInterface = ExifReader(filePath!!)
            exifInterface.setAttribute(
                "GPSLatitude",
                toGpsRational(latitude)
            )
            exifInterface.setAttribute(
                "GPSLatitudeRef",
                if (latitude < 0) "S" else "N"
            )
            exifInterface.setAttribute(
                "GPSDestLatitude",
                toGpsRational(latitude)
            )
            exifInterface.setAttribute(
                "GPSDestLatitudeRef",
                if (latitude < 0) "S" else "N"
            )
            exifInterface.setAttribute(
                "GPSLongitude",
                toGpsRational(longitude)
            )
            exifInterface.setAttribute(
                "GPSLongitudeRef",
                if (longitude < 0) "W" else "E"
            )
            exifInterface.setAttribute(
                "GPSDestLongitude",
                toGpsRational(longitude)
            )
            exifInterface.setAttribute(
                "GPSDestLongitudeRef",
                if (longitude < 0) "W" else "E"
            )
            // actual save operation
            val mimeType = exifInterface.mimeType
            // Only codes 4, 13 and 14 have a writer in the branch below, so any other code stops
            // here before any file is touched.
            if (mimeType != 4 && mimeType != 13 && mimeType != 14) {
                throw IOException("ExifInterface only supports saving attributes for JPEG, PNG, and WebP formats.")
            }
            // openInput and openOutput need either a file or a file descriptor to read the image
            // and write it back.
            if (exifInterface.inputFileDescriptor == null && exifInterface.inputFile == null) {
                throw IOException("ExifInterface does not support saving attributes for the current input.")
            }
            // Rejects a file whose compressed thumbnail sits in strips that are not consecutive,
            // before any copying starts.
            if (exifInterface.hasCompressedThumbnail &&
                exifInterface.hasThumbnailStrips && !exifInterface.areThumbnailStripsConsecutive
            ) {
                throw IOException(
                    "ExifInterface does not support saving attributes when the image file has non-consecutive thumbnail strips"
                )
            }
            // Keep the thumbnail in memory while the file is rewritten
            exifInterface.updatedThumbnailBytes =
                if (exifInterface.orientation == 6 || exifInterface.orientation == 7) {
                    // Thumbnail bytes are captured only when the orientation value is 6 or 7; any
                    // other value leaves the field null.
                    exifInterface.getThumbnailBytes()
                } else {
                    null
                }
            // Copy the old file to temp file
            val tempFile: File
            try {
                // Created in the JVM default temp directory. It holds the untouched original, so
                // the rewrite can read from it while the real file is overwritten.
                tempFile = File.createTempFile("temp", "tmp")
                val copyTarget = tempFile
                openInput(exifInterface).use { `in` ->
                    FileOutputStream(copyTarget)
                        .use { out -> ExifIoUtils.copy(`in`, out) }
                }
            } catch (e: java.lang.Exception) {
                // A failed copy stops the method before the original is opened for writing, so the
                // original stays as it was.
                throw IOException("Failed to copy original file to temp file", e)
            }
            // Save the new file
            var keepTempFile = false
            try {
                try {
                    // Reads the temp copy and writes over the original through openOutput;
                    // FileOutputStream on a file truncates it first. The use blocks close the
                    // streams from the inside out, flushing the buffered output before the file
                    // stream closes.
                    FileInputStream(tempFile).use { `in` ->
                        BufferedInputStream(`in`).use { bufferedIn ->
                            openOutput(exifInterface).use { out ->
                                BufferedOutputStream(out).use { bufferedOut ->
                                    when (exifInterface.mimeType) {
                                        4 -> {
                                            exifInterface.writeJpeg(bufferedIn, bufferedOut)
                                        }
                                        13 -> {
                                            exifInterface.writePng(bufferedIn, bufferedOut)
                                        }
                                        14 -> {
                                            exifInterface.writeWebp(bufferedIn, bufferedOut)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Restore original file
                    try {
                        // After a failed write, the temp copy is streamed back over the original.
                        // If that also fails, the temp file is kept and its path goes into the
                        // error so the original can still be recovered.
                        FileInputStream(tempFile).use { `in` ->
                            openOutput(exifInterface).use { out -> ExifIoUtils.copy(`in`, out) }
                        }
                    } catch (restoreError: java.lang.Exception) {
                        keepTempFile = true
                        throw IOException(
                            "Failed to save new file. Original file is stored in " + tempFile.absolutePath,
                            restoreError
                        )
                    }
                    throw IOException("Failed to save new file", e)
                }
            } finally {
                // The temp file is deleted after a success and after a restored failure, but not
                // when the restore itself failed.
                if (!keepTempFile) {
                    tempFile.delete()
                }
            }
            // Reached only after a successful save, so the thumbnail bytes held for the rewrite
            // are released here.
            exifInterface.updatedThumbnailBytes = null
        }

        @Throws(java.lang.Exception::class)
        private fun openInput(exifObj: ExifReader): FileInputStream {
            // A file path takes priority. Otherwise the descriptor is rewound to offset 0, so the
            // copy starts at the first byte whatever earlier reads left it at.
            return if (exifObj.inputFile != null) {
                FileInputStream(exifObj.inputFile)
            } else {
                ExifIoUtils.FileDescriptorSeeker.seek(
                    exifObj.inputFileDescriptor,
                    0,
                    OsConstants.SEEK_SET
                )
                FileInputStream(exifObj.inputFileDescriptor)
            }
        }

        @Throws(java.lang.Exception::class)
        private fun openOutput(exifObj: ExifReader): FileOutputStream {
            // Chooses the target the same way as openInput. Rewinding the descriptor makes the
            // rewrite start at offset 0 rather than after bytes already read.
            return if (exifObj.inputFile != null) {
                FileOutputStream(exifObj.inputFile)
            } else {
                ExifIoUtils.FileDescriptorSeeker.seek(
                    exifObj.inputFileDescriptor,
                    0,
                    OsConstants.SEEK_SET
                )
                FileOutputStream(exifObj.inputFileDescriptor)
            }
        }
    }

}
