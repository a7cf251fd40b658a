/*
 * Converts between mailbox names and DefaultFunction values in both directions.
 */
package app.mail

import com.oracle.aconex.data.projects.model.DefaultFunction
import java.util.Locale

internal fun String.toDefaultFunction(): DefaultFunction {
    // Matching ignores case and accepts both the short box name and the enum name, so "SentMail"
    // and "sentbox" both give SentMail; any unknown string falls back to InboxMail.
    return when (lowercase(Locale.ROOT)) {
        "inbox", DefaultFunction.InboxMail.name.lowercase(Locale.ROOT) -> DefaultFunction.InboxMail
        "allbox", DefaultFunction.AllMail.name.lowercase(Locale.ROOT) -> DefaultFunction.AllMail
        "sentbox", DefaultFunction.SentMail.name.lowercase(Locale.ROOT) -> DefaultFunction.SentMail
        "draftbox", DefaultFunction.DraftMail.name.lowercase(Locale.ROOT) -> DefaultFunction.DraftMail
        "rfi", DefaultFunction.RFIs.name.lowercase(Locale.ROOT) -> DefaultFunction.RFIs
        else -> DefaultFunction.InboxMail
    }
}

internal fun DefaultFunction.toBoxName(): String {
    // Each name returned here is one that toDefaultFunction maps back to the same function; any
    // other function becomes inbox.
    return when (this) {
        DefaultFunction.AllMail -> "allbox"
        DefaultFunction.SentMail -> "sentbox"
        DefaultFunction.DraftMail -> "draftbox"
        DefaultFunction.RFIs -> "rfi"
        else -> "inbox"
    }
}
