/*
 * Wraps an inflated search bar in a FrameLayout and drives it through a text field and a container
 * whose visibility shows or hides the bar. The init block inflates the layout, finds each required
 * child view, builds searchViewBinding from them, and attaches editor, text-change and click
 * listeners. clearQuery, closeSearch, showSearch and setQuery all go through that binding.
 * clearQuery and closeSearch notify a SearchViewListener, and showSearch calls clearQuery, so the
 * listener must be set first.
 */
package com.oracle.aconex.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SearchView
import app.callbacks.ViewFinder
import app.login.EditorActionListener
import app.models.listeners.ActionClickListener
import app.evsaria.ui.MultiActionClickListener
import app.ui.binding.SearchViewBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import search.SearchTextWatcher

/**
 * Uses the two-argument constructor that XML inflation calls and passes 0 as the default style
 * attribute.
 */
class AconexSearchView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * Assigned once in init, so it is ready before any public method can run.
     */
    lateinit var searchViewBinding: app.ui.binding.SearchViewBinding
    /**
     * Stored by setOnQueryTextListener and may be null; setting it again replaces the earlier
     * listener.
     */
    var queryTextListener: SearchView.OnQueryTextListener? = null
    var queryText: CharSequence? = null
    /**
     * Declared lateinit, so calling clearQuery, closeSearch or showSearch before
     * setOnSearchViewListener throws UninitializedPropertyAccessException, even with the safe
     * call.
     */
    lateinit var searchViewListener: SearchViewListener

    /**
     * onSearchViewCleared fires after the text is emptied; onSearchViewClosed fires after the
     * container is hidden.
     */
    interface SearchViewListener {
        fun onSearchViewClosed()
        fun onSearchViewCleared()
    }

    fun setOnQueryTextListener(onQueryTextListener: SearchView.OnQueryTextListener?) {
        queryTextListener = onQueryTextListener
    }

    fun setOnSearchViewListener(searchViewListener: SearchViewListener) {
        this.searchViewListener = searchViewListener
    }

    fun clearQuery() {
        val searchText = searchViewBinding.searchTextView
        // Null text empties the field before the listener hears that it was cleared.
        HeapInternal.suppress_android_widget_TextView_setText(searchText, null as CharSequence?)
        searchViewListener?.onSearchViewCleared()
    }

    /**
     * Clears first, so onSearchViewCleared always fires before onSearchViewClosed.
     */
    fun closeSearch() {
        clearQuery()
        // The container is the inflated root, so GONE hides the whole bar while this FrameLayout
        // stays attached.
        searchViewBinding.searchContainer.visibility = View.GONE
        searchViewListener?.onSearchViewClosed()
    }

    /**
     * Clearing first means each reopening starts empty and also fires onSearchViewCleared.
     */
    fun showSearch() {
        clearQuery()
        searchViewBinding.searchTextView.requestFocus()
        searchViewBinding.searchContainer.visibility = View.VISIBLE
    }

    fun setQuery(query: CharSequence?) {
        val searchTextView = searchViewBinding.searchTextView
        HeapInternal.suppress_android_widget_TextView_setText(searchTextView, query)
        // Moves the cursor to the end; for example, the query "pump" puts the selection at 4. A
        // null query skips this step.
        if (query != null) {
            val searchText = searchViewBinding.searchTextView
            searchText.setSelection(searchText.length())
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        // Inflates with attachToRoot false and then calls addView, so the layout becomes this
        // FrameLayout's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.search_view, this, false)
        addView(view)
        // If a required child is missing, this throws NullPointerException naming its resource, so
        // a mismatched layout fails when the view is built.
        val backButton = ViewFinder.findChildViewById(view, R.id.action_back_btn) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.action_back_btn)
            )
        val clearButton = ViewFinder.findChildViewById(view, R.id.action_empty_btn) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.action_empty_btn)
            )
        // The inflated root doubles as the search container.
        val searchContainer = view as FrameLayout
        val searchTextView = ViewFinder.findChildViewById(view, R.id.searchTextView) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.searchTextView)
            )
        val searchToolbarEditTextLayout =
            ViewFinder.findChildViewById(view, R.id.search_toolbar_edittext_layout) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.search_toolbar_edittext_layout)
                )
        val searchToolbarLinearLayout =
            ViewFinder.findChildViewById(view, R.id.search_toolbar_linear_layout) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.search_toolbar_linear_layout)
                )
        this.searchViewBinding = app.ui.binding.SearchViewBinding(view as FrameLayout,
            backButton,
            clearButton,
            searchContainer,
            searchTextView,
            searchToolbarEditTextLayout,
            searchToolbarLinearLayout)
        // Listeners are wired only after searchViewBinding is assigned, because each one is
        // attached through it.
        searchViewBinding.searchTextView.setOnEditorActionListener(EditorActionListener(this, 1))
        HeapInternal.instrument_android_widget_TextView_addTextChangedListener(
            searchViewBinding.searchTextView,
            SearchTextWatcher(this)
        )
        searchViewBinding.clearButton.setOnClickListener(ActionClickListener(this, 8))
        searchViewBinding.backButton.setOnClickListener(MultiActionClickListener(this, 4))
        // Starts the bar without focus; showSearch requests focus again.
        searchViewBinding.searchContainer.clearFocus()
    }
}
