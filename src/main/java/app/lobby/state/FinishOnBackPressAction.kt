package app.lobby.state

import android.app.Activity
import android.content.Intent
import app.scp.selection.ScpSelectionState

/** Handles a back press: when [ScpSelectionState.finishActivity] is set, the activity gets an OK result
 *  and is finished. The back press is always reported as handled.
 */
class FinishOnBackPressAction(private val fragment: LobbyDiscoveryFragment,private val args : ScpSelectionState):Function0<Boolean>{
    /**
     * The back press is consumed even when finishActivity is false, and in that case nothing else
     * happens.
     */
    override fun invoke(): Boolean {
        if (args.isClickable){
            Intent().apply {
                putExtra("lobby_project_user_list_activity_finish_back_press_key", 201)
            }.run {
                // The result is set before finish so that it reaches the caller.
                fragment.activity?.setResult(Activity.RESULT_OK, this)
                fragment.activity?.finish()
            }
        }
        return true
    }

}
