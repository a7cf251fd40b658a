package helpers

import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.queue.SyncStatus
import retrofit2.HttpException
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Shared steps of the issue workers: reading the issue id out of a work tag and sorting an upload
 * failure into the sync status the issue and its request are stored with.
 */
class IssueWorkerHelper {

    /**
     * The tag is the prefix followed by the id, so the id is what follows the prefix. A tag
     * without the prefix yields an empty id.
     */
    fun extractIdFromTag(tag: String, prefix: String): String = tag.substringAfter(prefix, "")

    /**
     * An AconexException is judged by its original exception when it has one. HTTP errors map by
     * their status code, a missing file or an app error is non-transient, and connection failures
     * stay awaiting sync so the work is retried.
     */
    fun syncStatusFor(throwable: Throwable?): SyncStatus =
        when (val exception = (throwable as? AconexException)?.originalException ?: throwable) {
            is HttpException -> SyncStatus.from(exception.code())
            is FileNotFoundException,
            is AconexException -> SyncStatus.NON_TRANSIENT_ERROR
            is SocketTimeoutException,
            is IOException,
            is SocketException,
            is SecurityException,
            is UnknownHostException,
            is SSLException -> SyncStatus.AWAITING_SYNC
            else -> SyncStatus.NON_TRANSIENT_ERROR
        }
}
