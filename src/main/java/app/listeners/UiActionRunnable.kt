/*
 * Runs one deferred UI step, picked by an integer code, against a target whose type that code
 * implies. Each branch casts target to the type it expects, so a code paired with the wrong object
 * throws ClassCastException when run. Branches move accessibility focus to a mail-thread dropdown,
 * enable a save button, change GL render mode, or update a menu or toolbar. Others page search
 * results, show an empty state, open the license agreement or show the keyboard.
 */
package app.listeners

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import app.autocomplete.AutocompleteDialogFragment
import app.callbacks.KeyboardUtils
import app.modelview.ModelGlView
import app.photodetail.ImageDetailFragment
import app.evsaria.ui.EvsariaListAdapter
import app.evsaria.ui.EvsariaSearchFragment
import app.splash.SplashPresenter
import com.oracle.aconex.R
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.licensemanagment.LicenseAgreementActivity
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsAttributesView
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsView
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedMessageView
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedRestrictedView
import com.oracle.aconex.markup.MarkupActivity
import com.oracle.aconex.mvviewer.MVToolbar
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.splash.SplashActivity
import com.oracle.indicatorfastscroll.FastScrollerView

/**
 * [Runnable] that performs one of several small UI actions on [target], chosen by [action].
 * Any action code without its own branch refreshes a [FastScrollerView].
 */
class UiActionRunnable(
    val target: Any,
    val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            // The four accessibility codes send TYPE_VIEW_FOCUSED to a dropdown view of the
            // matching mail-thread view.
            ACTION_ACCESSIBILITY_EXPANDED ->
                (target as MailThreadDetailsAttributesView)
                    .dropdownExpanded.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            ACTION_ACCESSIBILITY_COLLAPSED ->
                (target as MailThreadDetailsView)
                    .dropdownCollapsed.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            ACTION_ACCESSIBILITY_MESSAGE_COLLAPSED ->
                (target as MailThreadExpandedMessageView)
                    .dropdownCollapsed.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            ACTION_ACCESSIBILITY_RESTRICTED_EXPANDED ->
                (target as MailThreadExpandedRestrictedView)
                    .dropdownExpanded.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            ACTION_MARKUP_SCROLL_ENABLE ->
                (target as MarkupActivity)
                    .binding.saveBtn.isEnabled = true
            ACTION_MODEL_GL_RESUME ->
                (target as ModelGlView).setRenderModeWhenDirty()
            ACTION_TOOLBAR_SET_CLICKABLE ->
                MVToolbar.setViewClickable(target as View)
            ACTION_APPLY_MENU_ITEM ->
                (target as ImageDetailFragment).updateApplyMenuItem()
            ACTION_EVSARIA_SEARCH_CHECK -> {
                val fragment = target as EvsariaSearchFragment
                // A page is requested only when more results exist and none is loading. isLoading
                // is set after the request call, so later runs skip the request until something
                // resets it.
                if (fragment.hasMoreResults() && !fragment.viewModel.isLoading) {
                    // Append the loading row before requesting the next page
                    val adapter = fragment.evsariaAdapter
                    if (adapter != null) {
                        val items = adapter.items
                        // The contains check keeps a single loading row however many times this
                        // runs.
                        if (!items.contains(EvsariaListAdapter.LOADING_ITEM)) {
                            items.add(EvsariaListAdapter.LOADING_ITEM)
                        }
                    }
                    fragment.evsariaAdapter?.notifyDataSetChanged()
                    fragment.viewModel.loadEvsariaDataForSearch(fragment.searchKeyword, fragment.currentContext, false)
                    fragment.viewModel.isLoading = true
                } else if (!fragment.hasMoreResults()) {
                    fragment.evsariaAdapter?.removeLoader()
                    fragment.evsariaAdapter?.notifyDataSetChanged()
                }
            }
            ACTION_SHOW_EMPTY_STATE -> {
                // Only a DrawingPdfFragment in the detail container is told the detail is empty;
                // any other fragment, or none, is skipped.
                val fragment = (target as SearchActivity).supportFragmentManager.findFragmentById(R.id.detail_view)
                (fragment as? DrawingPdfFragment)?.onIssueDetailEmpty()
            }
            ACTION_SHOW_LICENSE_AGREEMENT -> {
                // The presenter's value is cast to the splash activity; a null value skips the
                // launch.
                val activity = (target as SplashPresenter).value as SplashActivity?
                if (activity != null) {
                    val bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                    // The agreement opens with a scene transition, and its result returns to the
                    // splash activity under this request code.
                    activity.startActivityForResult(Intent(activity, LicenseAgreementActivity::class.java), 1001, bundle)
                }
            }
            // The keyboard is shown only when the binding and its suggestions field both exist.
            ACTION_SHOW_KEYBOARD ->
                (target as AutocompleteDialogFragment).let { fragment ->
                    fragment.layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.let { KeyboardUtils.showKeyboard(it) }
                }
            else -> {
                // Every unlisted code reaches here. Indicators refresh only while the RecyclerView
                // is attached and has an adapter, but isRefreshPosted is cleared either way.
                val view = target as FastScrollerView
                val recyclerView = view.recyclerView
                if (recyclerView.isAttachedToWindow && recyclerView.adapter != null) {
                    view.refreshIndicators()
                }
                view.isRefreshPosted = false
            }
        }
    }

    /**
     * The codes are private, so outside code cannot name them. Values 0 to 11 each select one
     * branch, and any other value selects the FastScrollerView branch.
     */
    companion object {
        private const val ACTION_ACCESSIBILITY_EXPANDED = 0

        private const val ACTION_ACCESSIBILITY_COLLAPSED = 1

        private const val ACTION_ACCESSIBILITY_MESSAGE_COLLAPSED = 2

        private const val ACTION_ACCESSIBILITY_RESTRICTED_EXPANDED = 3

        private const val ACTION_MARKUP_SCROLL_ENABLE = 4

        private const val ACTION_MODEL_GL_RESUME = 5

        private const val ACTION_TOOLBAR_SET_CLICKABLE = 6

        private const val ACTION_APPLY_MENU_ITEM = 7

        private const val ACTION_EVSARIA_SEARCH_CHECK = 8

        private const val ACTION_SHOW_EMPTY_STATE = 9

        private const val ACTION_SHOW_LICENSE_AGREEMENT = 10

        private const val ACTION_SHOW_KEYBOARD = 11
    }
}
