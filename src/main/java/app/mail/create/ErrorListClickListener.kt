/*
 * Routes a click on the saved-search screen by its action code: 0 opens a SoltaLioFragment dialog,
 * but only when the hosting activity is a MailListSearchActivity. 1 shows the search state. Any
 * other value restores the lobby and list, clears the banner and asks the view model for an empty
 * search.
 */
package app.mail.create

import android.view.View
import com.oracle.aconex.mail.activities.MailListSearchActivity
import extensions.clear
import soltalio.SoltaLioFragment
import app.mail3.MailSearchActionState

class ErrorListClickListener(
  val fragment: MailSavedSearchFragment,
  val action: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    with(fragment) {
      // Every member used inside this block, such as binding and mailSearchActionState requests,
      // belongs to the wrapped MailSavedSearchFragment.
      when (action) {
        0 -> {
          val mailListSearchActivity = activity as? MailListSearchActivity
          mailListSearchActivity?.let {
            val soltaLioFragment = SoltaLioFragment.newInstance("allbox", "from_mail_saved_search")
            soltaLioFragment.show(it.supportFragmentManager, "FilterAndSortMailListFragment")
          }
        }
        1 -> {
          showSearchState()
        }
        else -> {
          binding.lobby.setVisibility(View.VISIBLE)
          binding.recyclerView.setVisibility(View.VISIBLE)
          binding.banner.clear()
          mailSavedSearchViewModel.sendRequest(MailSearchActionState.MailSearchEmpty.instance)
        }
      }
    }
  }
}
