/*
 * Posted to the UI thread by fetchCapturedByText, it reads the organization name from the shared
 * holder when it runs and passes it, with the three captured fields, to updateCapturedBy.
 */
package app.activityresult

import kotlin.jvm.internal.Ref

class CapturedByTextRunnable(
    private val fragment: ImageDetailFragment,
    private val capturedBy: String?,
    private val capturedDate: String?,
    private val capturedExtra: String?,
    private val orgNameHolder: Ref.ObjectRef<String>,
) : Runnable {
    override fun run() {
        val orgName = orgNameHolder.element
        fragment.updateCapturedBy(
            capturedBy,
            capturedDate,
            capturedExtra,
            orgName,
        )
    }
}
