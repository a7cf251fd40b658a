package androidx.emoji2.text

import android.os.Bundle
import app.itp.ui.LinkedDocumentsFragment
import app.ui4.ActivityUtils
import com.oracle.aconex.R
import com.oracle.aconex.itp.ui.ItpDocumentActivity

/**
 * Posted work of the app that the shrinker merged into one runnable and placed in this package (it
 * is not part of androidx.emoji2). [kind] picks the action; [target] is cast per kind.
 */
class DocumentSwapRunnable(
    @JvmField val target: Any,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Swaps the linked document shown: a new document screen with the activity's extras
            // and the chosen tracking and document ids replaces the one in the container.
            else -> {
                val activity = target as ItpDocumentActivity
                val arguments = Bundle(activity.intent.extras ?: Bundle()).apply {
                    putString("trackingId", first as String?)
                    putString("DocumentId", second as String?)
                }
                ActivityUtils.showFragment(
                    activity,
                    R.id.document_fragment_container,
                    LinkedDocumentsFragment().apply { this.arguments = arguments }
                )
            }
        }
    }
}
