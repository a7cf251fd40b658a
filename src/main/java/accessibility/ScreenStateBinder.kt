package accessibility

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.ui.binding.EmptyScreenBinding
import com.oracle.aconex.R

/**
 * Binds the screen that StatefulView.showState puts over its container for a ViewState: a
 * progress indicator for the loading states, otherwise the empty-screen component with the
 * state's title, message and (when a listener is given) its action button. The screen's root is
 * tagged "STATE_SCREEN" so that clearState finds it again.
 */
object ScreenStateBinder {

    @JvmStatic
    fun showScreen(
        context: Context?, viewState: ViewState, container: ViewGroup?,
        onClickListener: View.OnClickListener?, extraMessage: String?, designedBy: String?,
        hardUpdate: Boolean?
    ) {
        container ?: return
        val ctx = context ?: container.context
        val screen: View = when (viewState) {
            ViewState.LOADING, ViewState.TRANSPARENT_LOADING -> FrameLayout(ctx).apply {
                isClickable = true
                if (viewState == ViewState.LOADING) setBackgroundColor(0xFFFFFFFF.toInt())
                addView(ProgressBar(ctx), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            else -> {
                val binding = EmptyScreenBinding.inflate(LayoutInflater.from(ctx), container)
                val noNetwork = viewState.name.contains("INTERNET") || viewState.name.contains("NETWORK")
                binding.noItemsImage.setImageResource(if (noNetwork) R.drawable.ic_no_internet else R.drawable.ic_old_no_items)
                binding.noDrawingsTitle.text = designedBy ?: ctx.getString(titleOf(viewState, noNetwork))
                binding.noDrawingsDescription.text = extraMessage ?: messageOf(viewState, noNetwork)?.let { ctx.getString(it) }
                val action = if (noNetwork) binding.noInternetScreenActionButton else binding.emptyScreenActionButton
                if (onClickListener != null) {
                    action.visibility = View.VISIBLE
                    if (hardUpdate == true || viewState == ViewState.HARD_UPDATE) action.setText(R.string.update)
                    action.setOnClickListener(onClickListener)
                }
                binding.root
            }
        }
        screen.tag = "STATE_SCREEN"
        container.addView(screen, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun titleOf(viewState: ViewState, noNetwork: Boolean): Int {
        val name = viewState.name
        return when {
            viewState == ViewState.NO_NETWORK_WHILE_EXPORT || viewState == ViewState.LOAD_ERROR_EXPORT -> R.string.no_internet_export
            name.startsWith("DOCUMENTS_NO_INTERNET") -> R.string.documents_no_internet_title_text
            noNetwork -> R.string.no_internet_connection
            viewState == ViewState.HARD_UPDATE -> R.string.os_alert_update_title
            name.contains("SEARCH") -> R.string.no_results_for_keyword
            name.contains("EVSARIA") -> R.string.no_evsaria_issue_description
            name.contains("ISSUE") -> R.string.no_issues_title
            name.contains("MAIL") || name.contains("INBOX") || name.contains("DRAFT") || name.contains("SENT") || name.contains("RFI") -> R.string.no_mail_title
            viewState == ViewState.ITP_EMPTY_SCREEN -> R.string.no_itps_show
            viewState == ViewState.EMPTY_MODELS -> R.string.no_model_available_text
            name.contains("FILE") || name.contains("ATTACHMENT") -> R.string.no_associated_file
            else -> R.string.no_recently_accessed_message
        }
    }

    private fun messageOf(viewState: ViewState, noNetwork: Boolean): Int? = when {
        viewState == ViewState.NO_NETWORK_WHILE_EXPORT -> R.string.no_internet_export_description
        noNetwork && viewState.name.startsWith("DOCUMENTS") -> R.string.documents_no_internet_check_message
        noNetwork && viewState.name.startsWith("MAIL") -> R.string.mail_no_internet_check_message
        viewState == ViewState.ITP_EMPTY_SCREEN -> R.string.no_itps_desc
        viewState.name.contains("FILE") || viewState.name.contains("ATTACHMENT") -> R.string.no_associated_file_message
        else -> null
    }
}
