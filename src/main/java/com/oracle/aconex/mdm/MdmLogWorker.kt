/*
 * Background WorkManager job that appends one log entry to AconexLog.txt under the app's external
 * ACONEX/LOGS folder. The entry is built from the callback method, URL, time and message in the
 * job's input data. The work runs on the IO dispatcher and creates the folder and file when they
 * are absent.
 */
package com.oracle.aconex.mdm

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.context2.ContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal open class MdmLogWorker(context: Context, private val workerParams: WorkerParameters) : CoroutineWorker(context.applicationContext, workerParams) {
    private val contextHolder = ContextHolder(context)
    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            val url = workerParams.inputData.getString("MDM_URL")
            val callbackMethod = workerParams.inputData.getString("MDM_CALLBACK_METHOD")
            // A missing time falls back to -1, which formats as one millisecond before the epoch
            // in the device time zone.
            val errorTime = workerParams.inputData.getLong("MDM_TIME", -1)
            val message = workerParams.inputData.getString("MDM_MESSAGE")
            // hh with a gives a 12-hour clock with an AM/PM marker in the default locale.
            val formattedDate = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault()).format(Date(errorTime))
            val inputStr = "Callback - {${callbackMethod}} , URL - {$url} , Date & Time  {$formattedDate} , Message - {$message} \r\r"
            // Null when shared storage is unavailable; then nothing is written.
            val externalFolder = contextHolder.context.getExternalFilesDir("ACONEX/LOGS/")
            if (externalFolder != null && !externalFolder.exists()) externalFolder.mkdirs()
            externalFolder?.let{
                val logFile = File(it.path + "/AconexLog.txt")
                if (!logFile.exists()) {
                    logFile.createNewFile()
                }
                // Append to the log, always flushing and closing the stream.
                var outputStream: FileOutputStream? = null
                try {
                    // true opens the file in append mode, so earlier entries are kept.
                    outputStream = FileOutputStream(logFile, true)
                    outputStream.write(inputStr.toByteArray())
                } catch (e: IOException) {
                    e.toString()
                } finally {
                    outputStream?.flush()
                    outputStream?.close()
                }
            }
        }
        // Success is returned even when the write failed or no folder was available.
        return Result.success()
    }
}
