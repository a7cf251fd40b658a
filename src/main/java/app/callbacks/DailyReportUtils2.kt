/*
 * Provides helpers shared by view and coroutine code. One is a view callback whose hooks are empty
 * and whose setVisibility writes visibility bits straight into a view's private flags field. The
 * others are static helpers that route coroutine exceptions, resume continuations, compare
 * daily-report groups and join lines. The flags field is looked up on the first setVisibility call
 * and cached in two companion fields, so later calls reuse it, or skip the write if the lookup
 * found nothing. The coroutine helpers call kotlinx internals, which the file-level suppression
 * lets this code reach.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callbacks

import android.text.TextUtils
import android.view.View
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRItem
import java.io.IOException
import java.lang.reflect.Field
import java.util.Locale
import java.util.Scanner
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.updateUndispatchedCompletion
import viewcallbacks.ViewCallback

/**
 * The click and lifecycle hooks do nothing; only setVisibility has an effect.
 */
class DailyReportUtils2 : ViewCallback
{

    fun setVisibility(
        view: View,
        visibility: Int
    )
    {
        // The ready flag is set even when the field is missing, so once it is true the lookup is
        // not tried again and viewFlagsField stays null.
        if ( !viewFlagsFieldReady )
        {
            try
            {
                viewFlagsField = View::class.java.getDeclaredField( "mViewFlags" ).apply { isAccessible = true }
            }
            catch ( e: NoSuchFieldException )
            {
                // Ignore
            }

            viewFlagsFieldReady = true
        }

        // This is the magical flag that updates the visibility without invalidating anything
        val flag = viewFlagsField

        if ( flag != null )
        {
            try
            {
                val flags = flag.getInt( view )

                // Clears only the bits of mask 0x0C and keeps all others, then ORs in visibility
                // unchanged; e.g. flags 0x0D becomes 0x01, and visibility 0x08 gives 0x09.
                var newFlags = flags and ( 0x0000000C.inv() )

                newFlags = newFlags or visibility

                // The int is written directly, so no setter of the view runs.
                flag.setInt( view, newFlags )
            }
            catch ( e: IllegalAccessException )
            {
                return
            }

        }
    }

    override fun onViewClicked( view: View )
    {
    }

    override fun onViewRecycled()
    {
    }

    override fun onViewDetached()
    {
    }

    override fun onViewAttached()
    {
    }

    companion object
    {

        // When the context has a handler and it returns normally, nothing else runs. Without a
        // handler, the library function gets the original context and exception.
        @JvmStatic
        @OptIn( InternalCoroutinesApi::class )
        fun handleCoroutineException( context: CoroutineContext, exception: Throwable )
        {
            var error = exception

            // Invoke an exception handler from the context if present
            try
            {
                context[CoroutineExceptionHandler]?.let {
                    it.handleException( context, error );
                    return
                }

            }
            catch ( t: Throwable )
            {
                // A handler that rethrows the same object passes it on unwrapped; a different
                // throwable is wrapped, with the original kept as suppressed.
                if ( error !== t )
                {
                    var x = RuntimeException( "Exception while trying to handle coroutine exception", t )

                    x.addSuppressed( error )

                    error = x
                }
                // The handler key is removed so the failing handler is not invoked a second time.
                kotlinx.coroutines.handleCoroutineException( context.minusKey( CoroutineExceptionHandler ), error )
                return
            }

            kotlinx.coroutines.handleCoroutineException( context, error )
        }

        // The shrunk job class with a parent-only constructor is the supervisor job: the app's shared scopes (DI
        // coroutine scopes) root on it, so one failed coroutine goes to their exception handler and does not cancel
        // the scope for all later work.
        @JvmStatic
        fun newDefaultContext(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob( null )

        // True once the lookup has been tried, whether or not it found the field.
        @JvmField
        var viewFlagsFieldReady = false

        // Null before the lookup or when the field does not exist.
        @JvmField
        var viewFlagsField: Field? = null

        @JvmStatic
        fun areGroupsEqual( first: DRGroup?, second: DRGroup? ): Boolean
        {
            if ( first === second )
            {
                return true
            }

            // Two nulls already returned true above, so one null here means the classes differ.
            if ( first?.javaClass != second?.javaClass )
            {
                return false
            }

            if ( first?.id != second?.id )
            {
                return false
            }

            if ( first?.tables != second?.tables )
            {
                return false
            }

            val firstValue = first?.items?.firstOrNull()?.response?.value
            val secondValue = second?.items?.firstOrNull()?.response?.value

            // Null and empty values count as equal. Otherwise both are lowercased in the default
            // locale, so "Yes" and "yes" match.
            if ( !( TextUtils.isEmpty( firstValue ) && TextUtils.isEmpty( secondValue ) ||
                firstValue?.lowercase( Locale.getDefault() ).equals( other = secondValue?.lowercase( Locale.getDefault() ), ignoreCase = false ) ) )
            {
                return false
            }

            // Only the first item whose code contains ATTACHMENT is checked, and the second
            // group's item is matched by that same code.
            var item1 = first?.items?.find {
                it?.itemCode?.contains( other = "ATTACHMENT", ignoreCase = false ) == true
            }
            var item2: DRItem? = second?.items?.find {
                it.itemCode == item1?.itemCode
            }

            val attachmentCount1 = item1?.attachments?.size
            val attachmentCount2 = item2?.attachments?.size

            // A missing item or list gives a null count, which differs from a count of 0.
            if ( attachmentCount1 != attachmentCount2 )
            {
                return false
            }

            // Each attachment id on the first side must appear on the second. Order is ignored,
            // and only membership is checked.
            for ( attachment in item1?.attachments.orEmpty() )
            {
                val item1Attachment = attachment

                if ( item2?.attachments?.find {
                        it.attachmentId == item1Attachment.attachmentId
                    } == null )
                {
                    return false
                }
            }

            return true
        }

        // Trims each line and concatenates the lines with no separator; e.g. " a \n b " gives
        // "ab", and an empty string gives "".
        @JvmStatic
        fun joinTrimmedLines( data: String? ): String?
        {
            var result = ""

            val lines = Scanner( data );

            val sb = StringBuffer();

            try
            {
                while ( lines.hasNextLine() )
                {
                    sb.append( lines.nextLine().trim() );
                }

                result = sb.toString();
            }
            catch ( e: IOException )
            {
                throw RuntimeException( e )
            }

            return result;
        }

        // Takes the task's state once and turns it into a failure when an exceptional result
        // exists, otherwise into a success. The non-undispatched path resumes the given
        // continuation directly.
        @JvmStatic
        internal fun resumeContinuation(
            delegate: kotlinx.coroutines.DispatchedTask<Any?>,
            continuation: Continuation<Any?>,
            undispatched: Boolean
        )
        {
            var state = delegate.takeState();
            var outcome = delegate.getExceptionalResult( state )

            val result = if ( outcome != null ) Result.failure<Any?>( outcome )
            else Result.success<Any?>( delegate.getSuccessfulResult<Any?>( state ) )

            if ( undispatched )
            {
                // The undispatched path requires the continuation to be a DispatchedContinuation, otherwise the cast
                // throws.
                @Suppress( "UNCHECKED_CAST" )
                val dispatched = continuation as kotlinx.coroutines.internal.DispatchedContinuation<Any?>;

                val inner = dispatched.continuation;
                val context = inner.context;

                // Install the thread context elements for the duration of the resume
                val threadContext =
                    kotlinx.coroutines.internal.updateThreadContext( context, dispatched.countOrElement )

                // With thread elements installed, an undispatched completion may take over
                // restoring them.
                val undispatchedCompletion =
                    if ( threadContext !== kotlinx.coroutines.internal.NO_THREAD_ELEMENTS )
                        inner.updateUndispatchedCompletion( context, threadContext )
                    else null

                try
                {
                    dispatched.continuation.resumeWith( result )
                }
                finally
                {
                    // Runs even if resumeWith throws. Context is restored here only when there is
                    // no such completion or it reports that clearing is due.
                    if ( undispatchedCompletion == null || undispatchedCompletion.clearThreadContext() )
                    {
                        kotlinx.coroutines.internal.restoreThreadContext( context, threadContext )
                    }
                }
            }
            else
            {
                continuation.resumeWith( result )
            }
        }
    }
}
