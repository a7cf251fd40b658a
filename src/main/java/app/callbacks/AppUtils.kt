/*
 * Collects general helpers: a class that answers several listener, event and factory interfaces,
 * mostly with fixed values or empty bodies, and companion functions for collections, file reading,
 * bitmaps, coroutines, a codec string and a compact hash table. The hash helpers work as a group:
 * newHashStorage picks a byte, short or int bucket table, getEntryValue and setEntryValue read and
 * write it as unsigned values, and removeEntry walks and unlinks a chain through that table and a
 * parallel next array. readFileBytes closes its stream through closeFinally, which uses
 * addSuppressedException, so a close failure after a read failure is attached to the read failure
 * instead of replacing it.
 */
package app.callbacks

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.WorkInfo
import listeners.ItemClickListener
import app.analytics.events.PropertyHolder
import app.di20.ViewModelScopes
import app.error.DocumentHelper
import app.factory.InstanceFactory
import app.gestures.FlingTarget
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.Util as MediaUtil
import app.reporting.ErrorListener
import com.oracle.aconex.data.tasks.models.TaskCountDbClass
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.domain.tasks.dtos.ChecklistAssignedToSelf
import com.oracle.aconex.domain.tasks.dtos.IssuesAssignedToSelfDto
import com.oracle.aconex.domain.tasks.dtos.OverDueIssuesAssignedToSelf
import com.oracle.aconex.domain.tasks.dtos.OverdueChecklistAssignedToSelf
import com.oracle.aconex.domain.tasks.dtos.TaskCountDto
import com.oracle.aconex.domain.tasks.dtos.TaskCountMailDto
import com.oracle.aconex.domain.tasks.dtos.TaskCountSupplierDocsDto
import com.oracle.aconex.domain.tasks.dtos.TaskCountTransmittalDto
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.Collections
import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Implements several callback and property interfaces at once; apart from onError, most overrides
 * return constants, an unchanged argument or a new object.
 */
class AppUtils() : ItemClickListener<String>, PropertyHolder, OnApplyWindowInsetsListener, IAconexQueueResponse, ErrorListener,
    com.soldebex.pdf.utils.m0_2, IAconexQueueListenerConfigurator, InstanceFactory {

    constructor(variant: Int) : this()

    override fun getTag(): String = "ITP_TAG"

    override fun handleResponse(data: LiveData<WorkInfo>) {
    }

    fun handleFling(x: Float, y: Float, target: FlingTarget) {
        throw NullPointerException()
    }

    override fun handleResponseForTag(data: LiveData<List<WorkInfo>>) {
    }

    /**
     * Returns the insets unchanged, so nothing is consumed and views further down still receive
     * them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    override fun onItemClick(item: String, position: Int) {
    }

    /**
     * Error handling is delegated to DocumentHelper.reportError with the exception as given.
     */
    override fun onError(e: Exception) {
        DocumentHelper.reportError(e)
    }

    override fun getName(): String = "Mobile: App Opened"
    override fun getId(): String = ""
    override fun getProperties(): Map<String, String> = emptyMap()

    /**
     * Each call returns a new, empty, mutable list, so callers never share an instance.
     */
    override fun create(): Any = ArrayList<Any?>()

    companion object {
        val emptyArray = arrayOf<Continuation<*>?>()
        val profileSpaceNames = arrayOf("", "A", "B", "C")
        val NAL_START_CODE: ByteArray = byteArrayOf(0, 0, 0, 1)

        // Grows a requested size by one and then multiplies: small sizes by four, larger ones by
        // two. For example 10 gives 11 * 4 = 44, and 40 gives 41 * 2 = 82.
        fun expandedSize(size: Int): Int {
            var capacity = size + 1
            capacity *= if (size < 32) 4 else 2
            return capacity
        }

        // Lists of size 0 and 1 are replaced by compact immutable lists; any longer list is
        // returned as the same object, not copied.
        fun toSmallList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list[0])
                else -> list
            }
        }

        // Reads the whole file into one array sized from file.length(), and copes with the file
        // changing size while it is read. If the stream ends early, the filled prefix is returned.
        // If bytes remain after the expected length, they are appended.
        fun readFileBytes(file: File): ByteArray {
            val fis = FileInputStream(file)
            val result = try {
                val size = file.length()
                if (size > Int.MAX_VALUE) {
                    throw OutOfMemoryError("File $file is too big ($size bytes) to fit in memory.")
                }
                val sizeInt = size.toInt()
                val bytes = ByteArray(sizeInt)
                var off = 0
                var len = sizeInt
                while (len > 0) {
                    val read = fis.read(bytes, off, len)
                    // End of stream before the expected length means the file shrank; the loop
                    // stops and the copy below keeps only the off bytes that were read.
                    if (read < 0) break
                    len -= read
                    off += read
                }
                if (len > 0) bytes.copyOf(off) else {
                    // Reading one more byte checks whether the file grew past the length measured
                    // earlier; -1 means the array is exactly full.
                    val single = fis.read()
                    if (single == -1) bytes else {
                        val output = ByteArrayOutputStream()
                        output.write(single)
                        ViewFinder.copyTo(fis, output)
                        val totalSize = sizeInt + output.size()
                        // A negative total means the Int sum overflowed, which is treated as too
                        // big to hold in memory.
                        if (totalSize < 0) {
                            throw OutOfMemoryError("File $file is too big to fit in memory.")
                        }
                        val buffer = output.toByteArray()
                        val finalArray = bytes.copyOf(totalSize)
                        System.arraycopy(buffer, 0, finalArray, sizeInt, output.size() - 0)
                        finalArray
                    }
                }
            } catch (e: Throwable) {
                // Closes the stream with the failure as context, so an exception from close is
                // added as suppressed, then rethrows the original failure.
                closeFinally(fis, e)
                throw e
            }
            closeFinally(fis, null)
            return result
        }

        // Unlinks the matching entry from its bucket chain; returns the entry index, or -1 if absent.
        fun removeEntry(k: Any?, v: Any?, mask: Int, data: Any, next: IntArray, keys: Array<Any?>, values: Array<Any?>?): Int {
            // Finds the bucket from the low bits of the hash and compares the high bits stored in
            // next. For example, with mask 7 and a hash of 0x2B, slot is 3 and normalizedHash is
            // 0x28.
            val hash = ViewModelScopes.smearedHash(k)
            val slot = hash and mask
            var index = getEntryValue(slot, data)
            // Bucket values are entry indexes plus one, so 0 marks an empty bucket and a chain
            // end.
            if (index == 0) return -1
            val hashMask = mask.inv()
            val normalizedHash = hash and hashMask
            var last = -1
            while (true) {
                val entryIndex = index - 1
                val nextIndex = next[entryIndex]
                // An entry matches only if its stored high hash bits, its key and, when values is
                // given, its value all agree. Passing null for values matches on key alone.
                if (nextIndex and hashMask == normalizedHash && ViewModelScopes.areEqual(k, keys[entryIndex]) && (values == null || ViewModelScopes.areEqual(v, values[entryIndex]))) {
                    val newIndex = nextIndex and mask
                    if (last == -1) {
                        // The match was the chain head, so the bucket now points straight to its
                        // successor.
                        setEntryValue(slot, newIndex, data)
                    } else {
                        // Replaces only the index bits of the predecessor's next value and keeps
                        // its stored high hash bits.
                        next[last] = next[last] and hashMask or (newIndex and mask)
                    }
                    // Only the links change; the caller still owns clearing or moving the entry's
                    // key and value slots.
                    return entryIndex
                }
                index = nextIndex and mask
                if (index == 0) return -1
                last = entryIndex
            }
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            // NaN has no Int result, so it is rejected with IllegalArgumentException. Math.round
            // rounds halves upward (2.5 to 3, -2.5 to -2) and clamps infinities to Int.MAX_VALUE
            // or Int.MIN_VALUE.
            require(!value.isNaN()) { "Cannot round NaN value." }
            return Math.round(value)
        }

        @JvmStatic
        fun scaleBitmap(image: Bitmap, height: Int, width: Int): Bitmap {
            var newWidth = width
            var newHeight = height

            val originalWidth = image.width
            val originalHeight = image.height
            if (originalWidth > originalHeight) {
                // landscape
                val ratio = originalWidth.toFloat() / newWidth
                newHeight = (originalHeight / ratio).toInt()
            } else if (originalHeight > originalWidth) {
                // portrait
                val ratio = originalHeight.toFloat() / newHeight
                newWidth = (originalWidth / ratio).toInt()
            }
            return Bitmap.createScaledBitmap(image, newWidth, newHeight, /* filter = */ true)
        }

        // Reads an unsigned entry from a byte, short or int backed table.
        fun getEntryValue(i: Int, data: Any): Int = when (data) {
            is ByteArray -> data[i].toInt() and 255
            is ShortArray -> data[i].toInt() and 65535
            else -> (data as IntArray)[i]
        }

        // Narrows the value to the table's width. Values stored by removeEntry are masked to below
        // the table size, and newHashStorage chooses a width that fits that size.
        fun setEntryValue(i: Int, value: Int, data: Any) {
            when (data) {
                is ByteArray -> data[i] = value.toByte()
                is ShortArray -> data[i] = value.toShort()
                else -> (data as IntArray)[i] = value
            }
        }

        @JvmStatic
        fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

        @JvmStatic
        fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

        @JvmStatic
        fun newCoroutineScope(context: CoroutineContext): CoroutineScope = CoroutineScope(if (context[Job] != null) context else context + createJob())

        @JvmStatic
        fun createJob(): CompletableJob = Job(null)

        fun addSuppressedException(cause: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, so the
            // same object is skipped.
            if (cause !== exception) {
                cause.addSuppressed(exception)
            }
        }

        @JvmStatic
        fun newMutableList(vararg elements: Any?): ArrayList<Any?> = if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

        fun buildHevcCodecString(generalProfileSpace: Int, generalTierFlag: Boolean, generalProfileIdc: Int, generalProfileCompatibilityFlags: Int, constraintBytes: IntArray, generalLevelIdc: Int): String {
            // Builds the prefix from the profile space name, profile idc, compatibility flags in
            // hex, tier letter (H or L) and level. generalProfileSpace indexes profileSpaceNames,
            // so it must be 0 to 3.
            val sb = StringBuilder(MediaUtil.formatInvariant("hvc1.%s%d.%X.%c%d", profileSpaceNames[generalProfileSpace], generalProfileIdc, generalProfileCompatibilityFlags, if (generalTierFlag) 'H' else 'L', generalLevelIdc))
            var sizeWithoutTrailingZeros = constraintBytes.size
            // Trailing zero constraint bytes are dropped. For example, space 1, profile 1, flags
            // 6, low tier, level 93 and bytes [0xB0, 0, 0, 0, 0, 0] produce hvc1.A1.6.L93.B0.
            while (sizeWithoutTrailingZeros > 0 && constraintBytes[sizeWithoutTrailingZeros - 1] == 0) {
                sizeWithoutTrailingZeros--
            }
            for (i in 0 until sizeWithoutTrailingZeros) {
                sb.append(String.format(".%02X", constraintBytes[i]))
            }
            return sb.toString()
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts radixes 2 to 36 inclusive, the range that digits 0-9 plus letters a-z can
            // express.
            require(radix in IntRange(2, 36)) { "radix $radix was not in valid range ${IntRange(2, 36)}" }
        }

        // A null closeable is ignored. With no pending exception, close failures propagate. With
        // one pending, they are added to it as suppressed so the original stays the one thrown.
        fun closeFinally(closeable: Closeable?, exception: Throwable?) {
            if (closeable != null) when (exception) {
                null -> closeable.close()
                else -> try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    addSuppressedException(exception, closeException)
                }
            }
        }

        // Copies element by element; the first null element aborts with IllegalArgumentException,
        // and no partial array is returned.
        fun unboxBytes(array: Array<out Byte?>): ByteArray = ByteArray(array.size) { index: Int -> array.get(index) ?: throw IllegalArgumentException("Byte arrays cannot contain null values.") }

        // Runs block in a child scope of the caller's context, starting it undispatched.
        @JvmStatic
        suspend fun <R, T> runUndispatched(block: Function2<R, Continuation<T>?, Any?>): T = coroutineScope {
            // The block is cast to a suspend lambda with a CoroutineScope receiver and called with
            // the new scope. coroutineScope returns only after the block and any children it
            // launched have finished.
            @Suppress("UNCHECKED_CAST")
            (block as suspend CoroutineScope.() -> T).invoke(this)
        }

        fun newHashStorage(i: Int): Any {
            // Only powers of two from 2 to 2^30 are allowed, so a table index can be taken as hash
            // and (size - 1).
            require(i >= 2 && i <= 1 shl 30 && Integer.highestOneBit(i) == i) { "must be power of 2 between 2^1 and 2^30: $i" }
            // Chooses the narrowest element type: 256 gives a ByteArray, 512 a ShortArray and
            // 131072 an IntArray.
            return if (i <= 256) {
                ByteArray(i)
            } else if (i <= 65536) {
                ShortArray(i)
            } else {
                IntArray(i)
            }
        }

        fun <VM : ViewModel> createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            factoryProducer: (() -> ViewModelProvider.Factory)?
        ): ViewModelLazy<VM> {
            // Without a factory producer, the fragment's default ViewModel factory is used.
            // Creation extras are always empty.
            val factoryPromise = factoryProducer ?: { fragment.defaultViewModelProviderFactory }
            // ViewModelLazy produces nothing now; the ViewModel is fetched from the store on first
            // access of value.
            return ViewModelLazy(viewModelClass, storeProducer, factoryPromise) { CreationExtras.Empty }
        }

        @JvmStatic
        fun cropToSquare(image: Bitmap): Bitmap {
            val w = image.width
            val h = image.height
            val newDimension = if (h > w) w else h
            val cropW = (w - h) / 2
            val mCropW = if (cropW < 0) 0 else cropW
            val cropH = (h - w) / 2
            val mCropH = if (cropH < 0) 0 else cropH
            return Bitmap.createBitmap(image, mCropW, mCropH, newDimension, newDimension)
        }

        suspend fun delay(time: Long) {
            // Zero or negative durations return at once without calling the coroutine delay.
            if (time <= 0L) return
            kotlinx.coroutines.delay(time)
        }

        @OptIn(InternalCoroutinesApi::class)
        fun ensureActive(context: CoroutineContext) {
            // A context without a Job is treated as active. A Job that is cancelled, or already
            // completed, is not active, and its cancellation exception is thrown.
            context[Job]?.let {
                if (!it.isActive) {
                    throw it.getCancellationException()
                }
            }
        }

        fun charEquals(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            return if (c1 == c2) {
                true
            } else if (!ignoreCase) {
                false
            } else {
                // Comparing uppercase forms and then their lowercase forms covers characters whose
                // uppercase forms differ but whose lowercase forms agree.
                val u1 = c1.uppercaseChar()
                val u2 = c2.uppercaseChar()
                u1 == u2 || u1.lowercaseChar() == u2.lowercaseChar()
            }
        }

        fun lastElement(collection: AbstractCollection<*>): Any? {
            // Lists use direct indexing and fail clearly when empty. Other collections are walked
            // to the end, and for an empty one the first iterator.next() throws
            // NoSuchElementException.
            if (collection is List<*>) {
                if (collection.isEmpty()) throw NoSuchElementException()
                return collection[collection.size - 1]
            }
            val iterator = collection.iterator()
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last
        }

        // Returns -1 for an empty list.
        fun getLastIndex(list: List<*>): Int = list.size - 1

        // An empty list fails at iterator.next() with NoSuchElementException. A list with more
        // than one element gets an IllegalArgumentException whose message lists at most five
        // elements, for example [1..7] gives <1, 2, 3, 4, 5, ...>.
        fun single(list: List<*>): Any? {
            var shown = 0
            val iterator = list.listIterator(0)
            val first = iterator.next()
            if (!iterator.hasNext()) {
                return first
            }
            val builder = StringBuilder("expected one element but was: <")
            builder.append(first)
            while (shown < 4 && iterator.hasNext()) {
                builder.append(", ")
                builder.append(iterator.next())
                shown++
            }
            if (iterator.hasNext()) {
                builder.append(", ...")
            }
            builder.append('>')
            throw IllegalArgumentException(builder.toString())
        }

        // Finds the last value that start stepping by step actually reaches without passing end.
        // If the range is empty for the step's direction, end is returned as is.
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    // Remainders are made non-negative before subtracting. For start 0, end 10 and
                    // step 3, endRem is 1 and startRem is 0, so last becomes 9.
                    val endRem = (end % step).let { if (it < 0) it + step else it }
                    val startRem = (start % step).let { if (it < 0) it + step else it }
                    val diff = (endRem - startRem) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                if (step >= 0) throw IllegalArgumentException("Step is zero.")
                // For start 10, end 0 and step -3, startRem is 1 and endRem is 0, so last becomes
                // 1 (10, 7, 4, 1).
                if (start > end) {
                    val negStep = -step
                    val startRem = (start % negStep).let { if (it < 0) it + negStep else it }
                    val endRem = (end % negStep).let { if (it < 0) it + negStep else it }
                    val diff = (startRem - endRem) % negStep
                    last += if (diff < 0) diff + negStep else diff
                }
            }
            return last
        }

        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> = if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
        @JvmStatic
        fun toTaskCountDto(tcdc: TaskCountDbClass, projectId: String): TaskCountDto {
            return TaskCountDto().apply {
                setProjectId(projectId)
                lastUpdatedTime = tcdc.lastUpdatedTime
                tcdc.mailResponse?.let {
                    mailResponseDto = TaskCountMailDto().apply {
                        setProjectId(projectId)
                        approvalWaiting = it.approvalWaiting
                        this.responseOutstanding = it.responseOutstanding
                        this.responseOverdue = it.responseOverdue
                        this.unreadCc = it.unreadCc
                        this.unreadTo = it.unreadTo
                    }
                }
                tcdc.supplierDocumentsResponse?.let {
                    supplierDocumentsResponseDto = TaskCountSupplierDocsDto().apply {
                        setProjectId(projectId)
                        this.submissionRequired = it.submissionRequired
                        this.submitted = it.submitted

                    }
                }

                tcdc.transmittalResponse?.let {
                    transmittalResponseDto = TaskCountTransmittalDto().apply {
                        setProjectId(projectId)
                        this.responseOutstanding = it.responseOutstanding
                        this.responseOverdue = it.responseOverdue
                        this.unreadCc = it.unreadCc
                        this.unreadShare = it.unreadShare
                        this.unreadTo = it.unreadTo
                        this.waitingReview = it.waitingReview
                    }
                }

                tcdc.issuesAssignedToSelf?.let {
                    issuesAssignedToSelf = IssuesAssignedToSelfDto().apply {
                        setProjectId(projectId)
                        this.closed = it.closed
                        this.inDispute = it.inDispute
                        this.open = it.open
                        this.readyToInspect = it.readyToInspect
                        this.total = it.total
                    }
                }

                tcdc.overdueIssuesAssignedToSelf?.let {
                    overdueIssuesAssignedToSelf = OverDueIssuesAssignedToSelf().apply {
                        setProjectId(projectId)
                        this.closed = it.closed
                        this.inDispute = it.inDispute
                        this.open = it.open
                        this.readyToInspect = it.readyToInspect
                        this.total = it.total
                    }
                }

                // The two checklist counts come from the properties whose names end in DbClass,
                // and each copies only closed, open and total.
                tcdc.overdueChecklistAssignedToSelfDbClass?.let {
                    overdueChecklistAssignedToSelf = OverdueChecklistAssignedToSelf().apply {
                        setProjectId(projectId)
                        this.closed = it.closed
                        this.open = it.open
                        this.total = it.total
                    }
                }

                tcdc.checklistAssignedToSelfDbClass?.let {
                    checklistAssignedToSelf = ChecklistAssignedToSelf().apply {
                        setProjectId(projectId)
                        this.closed = it.closed
                        this.open = it.open
                        this.total = it.total
                    }
                }

            }

        }

        fun isWhitespaceOrSpace(char: Char): Boolean {
            // isWhitespace excludes no-break spaces and isSpaceChar excludes tabs and line breaks,
            // so together they accept both kinds.
            return Character.isWhitespace(char) || Character.isSpaceChar(char)
        }

        @JvmStatic
        fun <T> asListOrEmpty(vararg elements: T)= if(elements.size > 0) elements.asList() else listOf()

        // Starts as null; none of the code here assigns it.
        var instance: AppUtils? = null
    }
}
