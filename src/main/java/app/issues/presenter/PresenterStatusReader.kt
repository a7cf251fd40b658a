/*
 * Invoking it reads the presenter's logTag and ignores the value.
 */
package app.issues.presenter

class PresenterStatusReader(
  private val presenter: IssueClonePresenter
) : () -> Unit {

    override fun invoke() {
        presenter.logTag
    }
}
