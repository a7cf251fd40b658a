/*
 * Takes a completed activity outcome from a one-shot wrapper, stores its location on the fragment
 * when present, and replays request code, result code and data into onCameraActivityResult; other
 * outcomes do nothing.
 */
package app.activityresult2

import app.events2.ActivityOutcomeWithEmpty
import app.base.OneShot

class LocationIntentHandler(
        private val fragment: DrPhotoListFragment) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val result = (p1 as OneShot<*>).take() as ActivityOutcomeWithEmpty.Result?

        (result as? ActivityOutcomeWithEmpty.Result.Completed)?.let { completed ->
            with(fragment) {
                completed.location?.also { currentLocation = it }
                onCameraActivityResult(completed.requestCode, completed.resultCode, completed.data)
            }
        }
    }

}
