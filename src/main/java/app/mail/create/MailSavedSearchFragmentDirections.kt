/*
 * Gives the saved-search screen one argument-free navigation action, which leads to the filter
 * screen.
 */
package app.mail.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.oracle.aconex.R

/**
 * Navigation actions leaving the saved-search screen.
 */
class MailSavedSearchFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, so the filter screen receives no arguments from this action.
         */
        fun actionMailSavedSearchToFilter(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mailSavedSearch_to_filter)
    }
}
