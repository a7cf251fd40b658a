/*
 * Dialog fragment that collects a justification for reopening an item, showing the item's number
 * and name from itemDetails above an editable text field. Once the view exists it builds the
 * toolbar with a back arrow and a done action that starts disabled, and attaches a watcher to the
 * justification text. Done and back taps are forwarded to shared click handlers with fixed codes.
 */
package app.itp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.Navigator
import app.dailyreports.ui.MenuItemClickListener
import app.document.filter.ViewClickDispatcher
import app.itp.attachments.ItpListItemDto
import com.oracle.aconex.databinding.ItpReopenCommentFragmentLayoutBinding
import com.oracle.aconex.R
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class ReopenCommentFragment : BaseReAuthDialogFragment<FragmentValueHolder>(), Navigator {

      /**
       * Must be assigned before the view is created, because it is read only in onViewCreated; if
       * it is still null there, the number and name values are set from null.
       */
      var itemDetails: ItpListItemDto? = null
      var doneMenuItem: MenuItem? = null

      var binding: ItpReopenCommentFragmentLayoutBinding? by viewBindingLifecycleNullable()


      override val layout: Int get() = R.layout.itp_reopen_comment_fragment_layout
      /**
       * The getter builds a new holder on every access rather than keeping one.
       */
      override val presenter: FragmentValueHolder get() = FragmentValueHolder()

      override fun initialiseInjector() = Unit

      override fun initialiseView() {
            // The dialog draws its own system bar backgrounds, with the status bar in the project tab colour
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Both window calls do nothing when the dialog is null.
            dialog?.window?.statusBarColor = resources.getColor(R.color.home_Screen_project_tab_bg_redwood, null)
      }

      override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val resource = inflater.inflate(R.layout.itp_reopen_comment_fragment_layout, container, false)
            // Set here because navigateTo and onViewCreated reach every view through it and
            // silently skip their work while it is null.
            binding = ItpReopenCommentFragmentLayoutBinding.bind(resource)
            return binding?.root
      }
      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            navigateTo(Navigator.Screen.ITP_DETAILS, animate = false)
            binding?.itemNumber?.setText(getString(R.string.test_plan_number_label))
            binding?.itemName?.setText(getString(R.string.test_plan_name_label))
            binding?.itemNumberValue?.setText(itemDetails?.itpNumber)
            binding?.itemNameValue?.setText(itemDetails?.itpName)
            binding?.itemJustification?.setText(getString(R.string.itp_reopen_justification))
            binding?.itemJustificationEdit?.addTextChangedListener(CommentTextWatcher(this))
      }
      /**
       * Ignores both arguments and always rebuilds the same toolbar.
       */
      override fun navigateTo(screen: Navigator.Screen?, animate: Boolean) {
            binding?.mainToolbar?.toolbar?.apply {
                  navigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back_redwood)
                  title = getString(R.string.itp_reopen)
                  // Clearing first keeps repeated calls from stacking a second done item.
                  menu?.clear()
                  inflateMenu(R.menu.itp_generic_done_menu)
                  doneMenuItem = binding?.mainToolbar?.toolbar?.menu?.findItem(R.id.action_done)
                  setNavigationContentDescription(this@ReopenCommentFragment.getString(R.string.back_content_description))
                  doneMenuItem?.contentDescription = this@ReopenCommentFragment.getString(R.string.done)
                  // Done stays disabled until other code enables it; the justification watcher is
                  // given this fragment.
                  doneMenuItem?.isEnabled = false
                  setOnMenuItemClickListener { onDoneClicked(it) }
                  setNavigationOnClickListener { onBackClicked(it) }
            }
      }

      private fun onDoneClicked(item: MenuItem) = MenuItemClickListener(this, 14).onMenuItemClick(item)

      private fun onBackClicked(view: View) = ViewClickDispatcher(this, 27).onClick(view)

}
