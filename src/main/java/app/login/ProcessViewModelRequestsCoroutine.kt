/*
 * Turns a launch intent's extras into a single item for the project list: either a session-expired
 * alert or an SSO or 2SV help dialog. The work runs on the IO dispatcher and reads its strings
 * from viewModel.app. It passes a one-item list to ProjectListViewModel.setProjects, and when no
 * case matches, nothing is set.
 */
package app.login

import app.scp.selection.AuthErrorType
import com.oracle.aconex.R
import intent.SessionItem
import intent.NavAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProcessViewModelRequestsCoroutine(request: NavAction, viewModel: ProjectListViewModel){
    withContext(Dispatchers.IO) {
        // Any request other than NavAction.Launch throws ClassCastException here.
        val nav = request as NavAction.Launch
        val hasExpired = nav.intent.getBooleanExtra("hasSessionExpired", false)
        var switchToSsoAlert = nav.intent.getStringExtra("sso2svUser")

        // An errorKey match overrides the sso2svUser extra. For example, sso2svUser set to the 2SV
        // value with errorKey SSO_REQUIRED_FOR_ACCESS yields the SSO dialog.
        if(nav.intent.getStringExtra("errorKey") == "SSO_REQUIRED_FOR_ACCESS") {
            switchToSsoAlert = AuthErrorType.SSO_ERROR.toString()
        } else if (nav.intent.getStringExtra("errorKey") == "TWO_STEP_VERIFICATION_REQUIRED_FOR_ACCESS") {
            switchToSsoAlert = AuthErrorType.TWOSV_ERROR.toString()
        }

        // For Session Expired
        if (hasExpired) {
            val message = viewModel.app.getString(R.string.session_expiry_message)
            val ok = viewModel.app.getString(R.string.ok)
            val title = viewModel.app.getString(R.string.session_expired)
            ProjectListViewModel.setProjects(viewModel, listOf(SessionItem.Alert(message, ok, title)))
        }
        // For SSO or 2SV error
        else if (switchToSsoAlert == AuthErrorType.SSO_ERROR.toString() || switchToSsoAlert == AuthErrorType.TWOSV_ERROR.toString()) {

            val errorText: String
            val errorLink: String
            val logoutTitleText = viewModel.app.getString(R.string.lobby_logout_alert_message_title)

            // Picks the message and help link for the matching error; both dialogs share the
            // title, the OK label and the help label.
            if (switchToSsoAlert == AuthErrorType.SSO_ERROR.toString()) {
                errorText = viewModel.app.getString(R.string.lobby_logout_sso_required_alert_message)
                errorLink = "https://help.vendor.example/en/DisplayContent/enable-single-sign-on-(sso)-for-your-organization-via-the-lobby"
            } else if (switchToSsoAlert == AuthErrorType.TWOSV_ERROR.toString()) {
                errorText = viewModel.app.getString(R.string.lobby_logout_two_sv_required_alert_message)
                errorLink = "https://help.vendor.example/en/DisplayContent/manage-two-step-verification-2sv-for-your-account"
            } else {
                errorLink = ""
                errorText = ""
            }

            val ok = viewModel.app.getString(R.string.ok)
            val lobbyHelp = viewModel.app.getString(R.string.lobby_help)
            ProjectListViewModel.setProjects(viewModel, listOf(SessionItem.Dialog(errorText, ok, lobbyHelp, errorLink, logoutTitleText)))

        }
    }
}
