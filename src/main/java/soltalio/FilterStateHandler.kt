/*
 * Turns one-shot search-result events into filter load actions on the params fragment. Each branch
 * first peeks at the event's value, then calls take() and dispatches only if the taken result is
 * still the same subtype. Values of any other type are never taken.
 */
package soltalio

import app.base.OneShot
import app.mail.filter.MailLoadState
import app.mail.filter.SearchResultState
import java.util.Date

/**
 * Forwards filter results to the filter params fragment as load actions
 *
 */
internal class FilterStateHandler(private val fragment: SoltaLioParamsFragment) : Function1<OneShot<SearchResultState>, Unit> {

    override fun invoke(targetEvent: OneShot<SearchResultState>) {

        when (targetEvent.value) {

            is SearchResultState.Empty -> {

                val result = targetEvent.take()
                if (result is SearchResultState.Empty) {
                    fragment.dispatchFilterAction(MailLoadState.Refresh.INSTANCE)
                }
            }
            is SearchResultState.LoadedResults -> {
                val result = targetEvent.take()
                if (result is SearchResultState.LoadedResults) {
                    fragment.dispatchFilterAction(
                        MailLoadState.ValuesSelected(result.items, result.query))
                }
            }

            is SearchResultState.LoadedData -> {
                val result = targetEvent.take()
                if (result is SearchResultState.LoadedData) {
                    // A null name becomes an empty string and a null end date becomes the current
                    // time; the start date passes through unchanged.
                    fragment.dispatchFilterAction(
                        MailLoadState.DateSelected(
                            result.type,
                            result.name ?: "",
                            result.code,
                            result.description,
                            result.owner,
                            result.startDate,
                            result.endDate ?: Date()))
                }
            }
        }
    }
}
