/*
 * Reacts to one-shot mail type form states by updating the owning fragment's mail type list, its
 * selected type and its toolbar select button. Each state taken from the OneShot is handled by at
 * most one branch, and any state not listed has no effect. In the branches that close the fragment
 * after passing a restriction state to the owner's handleAction, that hand-off comes before the
 * close.
 */
package app.mail.create

import accessibility.ViewState
import app.base.OneShot
import app.drawings.DispatchClickListener
import app.lobby.discovery.ClickRouter
import app.mail3.MailFormRestrictedState
import app.mail3.MailFormValueState
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto

class MailTypeStateObserver(private val owner: MailTypeListFragment) :
    (OneShot<MailFormValueState>) -> Unit
{
    override fun invoke(oneShot: OneShot<MailFormValueState>) {
        val value = oneShot.take()
        when {
            // Only a failure carrying exactly this message empties the list and shows the no mail
            // type state. Any other failure is ignored.
            value is MailFormValueState.Failure -> {
                // display no matching results warning
                if (value.error.localizedMessage == "No mail types found in search") {
                    owner.mailTypeListAdapter.items.clear()
                    owner.mailTypeListAdapter.notifyDataSetChanged()
                    owner.showState(
                        owner.context,
                        ViewState.MAIL_NO_MAIL_TYPE
                    )
                }
            }
            value is MailFormValueState.ListSelection -> {
                val values = value.values
                owner.showState(owner.context, ViewState.LOADED)
                // The list is replaced rather than appended to, and only then is the option marked
                // as selected.
                owner.mailTypeListAdapter.items.clear()
                owner.mailTypeListAdapter.items.addAll(values)
                owner.mailTypeListAdapter.notifyDataSetChanged()
                owner.setSelectedType(value.option)
                owner.mailTypeListAdapter.notifyDataSetChanged()
            }
            value is MailFormValueState.SingleValue -> {
                // With an existing selection, the select button listener is reattached, and the
                // selection changes only when the option's value differs, so the same value is not
                // set again. Without one, the option is set directly.
                if (owner.mailTypeListAdapter.selectedDto != null) {

                    owner.binding.mailTypeToolBar?.selectMailTypeButton?.setOnClickListener(owner.selectButtonClickListener)
                    if (owner.mailTypeListAdapter.selectedDto?.value != value.option?.value) {
                        owner.setSelectedType(value.option)
                    }
                } else {
                    owner.setSelectedType(value.option)
                }
            }
            value is MailFormValueState.ValuesSelected -> {
                val values = value.values
                // Unlike ListSelection, these values are appended to the current items. A null
                // list leaves both the adapter and the selection untouched.
                if (values != null) {
                    owner.mailTypeListAdapter.items.addAll(values)
                    owner.mailTypeListAdapter.notifyDataSetChanged()
                    owner.setSelectedType(value.selected)
                }
            }
            value is MailFormValueState.FormRestrictions -> {
                // Enabled restrictions flag the form with the current online state and keep this
                // screen open. Otherwise the option, or an empty MailSelectValueDto when there is
                // none, is wrapped with the restrictions and handed to the owner, and then the
                // keyboard is hidden and the fragment closed.
                if (value.enabled) {
                    owner.handleAction(
                        MailFormRestrictedState.Flagged(
                            owner.networkChecker.isOnline()
                        )
                    )
                    owner.binding.mailTypeToolBar?.selectMailTypeButton?.setOnClickListener(DispatchClickListener(10))
                } else {
                    val restrictedFieldDto = SelectedFormRestrictedFieldDto()
                    restrictedFieldDto.mailSelectValueDto = value.option ?: MailSelectValueDto()
                    restrictedFieldDto.mailFormRestrictedFieldDto = value.restrictions
                    owner.handleAction(MailFormRestrictedState.RestrictedField(restrictedFieldDto))
                    owner.hideKeyboard()
                    owner.closeFragment()
                    owner.binding.mailTypeToolBar?.selectMailTypeButton?.setOnClickListener(
                        ClickRouter(14)
                    )
                }
            }
            value is MailFormValueState.RestrictedOnly -> {
                val field = value.field
                owner.handleAction(MailFormRestrictedState.EmptyRestriction(field))
                owner.closeFragment()
            }
            value is MailFormValueState.RestrictedValue -> {
                val field = value.field
                // A null field skips the whole branch. A flag of null or false keeps the screen
                // open with the select button re-enabled, and only true sends the clear action and
                // closes.
                field?.let {
                    val state = MailFormRestrictedState.RestrictedField(field)
                    owner.handleAction(state)
                    if (value.flag != true) {
                        owner.binding.mailTypeToolBar?.selectMailTypeButton?.setOnClickListener(owner.selectButtonClickListener)
                    } else {
                        MailTypeListFragment.sendClearAction(owner)
                        owner.hideKeyboard()
                        owner.closeFragment()
                    }
                }
            }
            value is MailFormValueState.BooleanValue -> {
                // Follows the same flag rule as RestrictedValue, but hands no restriction to the
                // owner.
                if (value.flag != true) {
                    owner.binding.mailTypeToolBar?.selectMailTypeButton?.setOnClickListener(owner.selectButtonClickListener)
                } else {
                    MailTypeListFragment.sendClearAction(owner)
                    owner.hideKeyboard()
                    owner.closeFragment()
                }
            }
        }
    }
}
