/*
 * Supplies the markup colour names, read from a string array resource through the host dialog when
 * invoked.
 */
package app.markup3

import com.oracle.aconex.R
import kotlin.jvm.internal.Lambda

class MarkupColorsSupplier(val host: MarkupPropertyDialog) :
    Lambda<Array<String>>(0), Function0<Array<String>> {

    override fun invoke(): Array<String> {
        return host.resources.getStringArray(R.array.markup_colors)
    }
}
