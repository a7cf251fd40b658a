// Modes 8, 10 and 27 of androidx.activity.ActionRunnable, moved here unchanged: they call classes and members that
// stand nowhere in the tree (`webview.WebViewFragment.continueWithDRM`, `animation.AnimationController` with its
// `animator`, `runDelayed` and `pendingAction`, the issue detail presenter's `transientToPermanent`), and nothing in the
// tree creates these modes, so neither shows what they do. This piece stays out of the build
// (build/include.txt), so that the runnable's own ITP document picker mode (3) builds.
package androidx.activity

import animation.AnimationController
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.R

internal object ActionRunnableAbsentModes {

    fun run(caseId: Int, target: Any) {
        when (caseId) {
            8 -> (target as webview.WebViewFragment).continueWithDRM()
            10 -> (target as AnimationController).let { controller ->
                controller.animator.start()
                // The pending action is scheduled 2000 ms after the animator starts.
                controller.runDelayed(controller.pendingAction, 2000L)
            }
            27 -> {
                (target as DrawingPdfFragment).childFragmentManager.findFragmentById(R.id.record_container).let { fragment ->
                    DrawingPdfFragment.run {
                        (fragment as? IssueDetailBaseFragment<*>)?.run {
                            viewModel.transientToPermanent = true
                            updateEditState(false)
                        }
                    }
                }
            }
        }
    }
}
