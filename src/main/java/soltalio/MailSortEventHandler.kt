/*
 * Turns app.mail.filter actions into form-package actions on the sort fragment. Setting filter
 * params applies the results and dispatches Apply, while updating field params only applies them.
 */
package soltalio

import app.mail.filter.FilterAction
import app.mail.form.FilterAction as MailFilterAction

/**
 * Handles filter actions for the mail sort fragment
 */
internal class MailSortEventHandler(private val viewModel: MailSortFragment) : Function1<FilterAction, Unit>{

    override fun invoke(action: FilterAction) {
        when (action) {
            is FilterAction.SetFilterParams -> {
                viewModel.applyFilterResults(action.filterDto, action.fieldParams)
                viewModel.dispatchAction(MailFilterAction.Apply(action.filterDto))
            }
            is FilterAction.UpdateSortParamSelection -> {
                viewModel.dispatchAction(MailFilterAction.Sort(action.mailSortParamSelectionDto))
                // The radio is checked by sortFieldName after the Sort action is dispatched.
                viewModel.checkSortRadio(action.mailSortParamSelectionDto, action.mailSortParamSelectionDto.sortFieldName)
            }
            is FilterAction.UpdateFieldParams -> {
                viewModel.applyFilterResults(action.filterDto, action.fieldParams)
            }

        }
    }
}
