/*
 * Applies a filter the user picked on the mail list. The OneShot is first peeked through value,
 * and only a FilterPicked is then taken. Taking it puts the fragment in its loading state and then
 * dispatches ApplyFilter with the picked filter.
 */
package app.mail.create

import app.base.OneShot
import app.mail.filter.FilterSelection
import app.mail3.MailListViewModel2

class NavigationEventHandler(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1.let { o ->
            (o as OneShot<*>)
                    .value
                    .let {
                        // Values of any other type are ignored here, and take() is never called
                        // for them.
                        when (it) {
                            is FilterSelection.FilterPicked -> {
                                (p1 as OneShot<FilterSelection>).take()
                                        .let { t -> t as? FilterSelection.FilterPicked }
                                        ?.let { pickEvent ->
                                            fragment.showLoadingState()
                                            fragment.dispatchAction(
                                                    MailListViewModel2.MailListAction.ApplyFilter(
                                                            pickEvent.filter))
                                        }
                            }
                        }
                    }
        }
    }
}
