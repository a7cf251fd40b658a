/*
 * Groups small stateless helpers, each exposed to Java as a static method: string joins, a Realm
 * list row update, an entry builder, a checked service lookup and error reporting. None share
 * state, so they can be called in any order.
 */
package androidx.activity

import app.callbacks.ViewFinder
import app.di19.AppComponent
import entries.Entry
import io.realm.internal.OsList
import io.realm.internal.Row
import kotlin.jvm.internal.Ref.ObjectRef
import app.di22.AppModule
import com.oracle.aconex.data.RestfulAPI
import results.ResultChecks

object MiscUtils {
    /** Stores the row's value at [position] in [list] and returns the sum of the two counts. */
    @JvmStatic
    fun setRowAndSum(row: Row, list: OsList, position: Long, base: Int, offset: Int): Int {
        // The list slot at position is pointed at the row's object key, and the returned sum does
        // not depend on the row or the list.
        list.setRow(position, row.getObjectKey())
        return base + offset
    }

    /**
     * A null operand becomes the text null, so concat(null, "x") gives "nullx".
     */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    /**
     * As with concat, each null part adds the four characters null to the result.
     */
    @JvmStatic
    fun concatAll(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, text: String?, suffix: Char): String {
        // The caller's builder is changed in place and still holds the appended text after the
        // returned snapshot.
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilder(prefix: String, number: Int, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(number).append(suffix)

    @JvmStatic
    fun entryBuilderWith(value: String?): Entry.Builder {
        val builder = Entry.Builder()
        builder.setValue(value)
        return builder
    }

    @JvmStatic
    fun checkAndCreate(value: Any?): ObjectRef<Any?> {
        ResultChecks.checkSuccess(value)
        // The returned reference always starts with a null element, whatever value was checked.
        return ObjectRef()
    }

    @JvmStatic
    fun checkedApiService(module: AppModule, component: AppComponent): RestfulAPI {
        ViewFinder.requireNotNull(module)
        // The module is only checked, and the service itself is taken from the component.
        val service = component.restfulApi
        ViewFinder.requireNotNull(service)
        return service
    }

    @JvmStatic
    fun reportError(message: String?, reporter: com.soldebex.pdf.utils.c_2) {
        // The exception is created here, so its stack trace begins in this helper.
        val error = Exception(message)
        com.soldebex.pdf.utils.c_2.f(error)
    }
}
