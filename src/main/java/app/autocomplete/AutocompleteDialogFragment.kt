/*
 * Shows a full-screen dialog for editing one text value, with an optional list of suggestions that
 * is refiltered as the user types, or shows the value read-only when editing is turned off.
 * newInstance and Builder.build put the title, text limit, original text and description flag into
 * the arguments, and set every other option directly on the instance. onActivityCreated reads
 * those arguments and sets up the toolbar, the input, the counter and the suggestion list. Each
 * keystroke goes into textFlow, which passes the text on to SuggestionFilter after a pause, and
 * the filter's results are copied into SuggestionsAdapter. Done passes the current text to
 * onTextChanged and then calls onDone; a picked suggestion either replaces the input or goes to
 * actionListener.
 */
package app.autocomplete

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.common.AccessibilityHelper
import app.common.IntentExtra
import com.oracle.aconex.R
import com.oracle.aconex.databinding.LayoutDialogAutocompletetTextviewBinding
import com.oracle.aconex.databinding.ToolbarBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AutocompleteDialogFragment() : BaseReAuthDialogFragment<FragmentValueHolder>() {
  /**
   * Assigned in onCreateView; every use goes through ?., so calls made while there is no view do
   * nothing.
   */
  var layoutDialogAutoCompleteTextViewBinding: LayoutDialogAutocompletetTextviewBinding? by viewBindingLifecycleNullable()
  private var toolbarBinding: ToolbarBinding? by viewBindingLifecycleNullable()
  /**
   * Fed by the text watcher; tryEmit on a StateFlow always succeeds, and an equal consecutive
   * value is not emitted again.
   */
  val textFlow: MutableStateFlow<String> = MutableStateFlow("")

  private var title: String? = ""
  /**
   * The starting text; Done is enabled only while the input differs from it.
   */
  var text: String = ""
  /**
   * When extra suggestions are given, they come first and the other suggestions follow.
   */
  private var suggestions: ArrayList<String> = arrayListOf()
  var isDescription: Boolean = false
  private var showSuggestions: Boolean = true
  var suggestionFilter: SuggestionsAdapter.SuggestionFilter? = null
  var suggestionsAdapter: SuggestionsAdapter? = null
  var onTextChanged: ((String) -> (Unit))? = null
  var onDone: (() -> Unit)? = null
  var doneItem: MenuItem? = null
  /**
   * Zero means no character counter and no length filter.
   */
  var textLimit: Int = 0
  private var message: String? = null
  /**
   * Only false stops the posted focus request; null behaves like true.
   */
  var autoFocus: Boolean? = null
  var allowClear: Boolean = false
  /**
   * Null is treated like true; only false switches to the read-only view.
   */
  private var editable: Boolean? = null
  private var extraSuggestions: ArrayList<String> = arrayListOf()
  var actionListener: AutocompleteDialogActionListener? = null
  var isMandatory: Boolean? = null
  // Whether the opening issue screen is in detail mode, as the issue field listeners set it.
  var detailMode: Boolean = false

  override val layout: Int
    get() = R.layout.layout_dialog_autocompletet_textview
  override val presenter: FragmentValueHolder
    get() = FragmentValueHolder()

  override fun initialiseInjector() {
  }

  override fun initialiseView() {
    if (editable == null || editable == true) {
      layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.requestFocus()
    }
    layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.maxLines = 10

    // The tooltip needs editable to be explicitly true, so with editable null the message is never
    // shown.
    if (editable == true && !message.isNullOrEmpty()) {
      layoutDialogAutoCompleteTextViewBinding?.customFieldTextFieldTooltip?.text = message
      layoutDialogAutoCompleteTextViewBinding?.customFieldTextFieldTooltip?.isVisible = true
    } else {
      layoutDialogAutoCompleteTextViewBinding?.customFieldTextFieldTooltip?.isVisible = false
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Keeps the instance across configuration changes, together with the options set directly on
    // it. Only the four bundle values are read back from arguments.
    retainInstance = true

    arguments?.run {
      title = getString(IntentExtra.TITLE.value)
      textLimit = getInt(IntentExtra.TEXT_LIMIT.value)
      text = getString(IntentExtra.ORIGINAL_TEXT.value) ?: ""
      isDescription = getBoolean(IntentExtra.IS_DESCRIPTION.value)
    }

    // Clears the menu first so that inflating cannot leave a second copy of the items.
    toolbarBinding?.toolbar?.menu?.clear()
    toolbarBinding?.toolbar?.inflateMenu(R.menu.issue_edit_menu)
    doneItem = toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)
    toolbarBinding?.toolbar?.title = title
    toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
    addContentDescriptions()

    // Returns true for every item, so every menu click counts as handled.
    toolbarBinding?.toolbar?.setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.action_done -> {
          // The field's owner takes the entered text (its text handler closes the dialog).
          onTextChanged?.invoke(layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.text?.toString() ?: "")
          onDone?.invoke()
        }
      }
      true
    }

    // The close icon calls only onDone and does not pass the entered text to onTextChanged.
    toolbarBinding?.toolbar?.setNavigationOnClickListener {
      onDone?.invoke()
    }

    if (editable == false) {
      doneItem?.isVisible = false
    }

    if (editable == null || editable == true) {
      if (textLimit != 0) {
        layoutDialogAutoCompleteTextViewBinding?.textInputLayout?.isCounterEnabled = true
        layoutDialogAutoCompleteTextViewBinding?.textInputLayout?.counterMaxLength = textLimit
      } else {
        layoutDialogAutoCompleteTextViewBinding?.textInputLayout?.isCounterEnabled = false
      }

      // Runs before the watcher is added below, so the original text neither reaches textFlow nor
      // enables Done. The cursor is then placed after the last character.
      layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.setText(text, TextView.BufferType.EDITABLE)
      layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.setSelection(text.length)
      layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.contentDescription = title

      // Posted so that the focus request runs after this setup has finished.
      layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.post {
        if (autoFocus != false) {
          layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.requestFocus()
        }
      }

      doneItem?.isEnabled = false
      layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          }

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textFlow.tryEmit(s.toString())
            // For example, with an original text of "abc", typing "abcd" enables Done and deleting
            // back to "abc" disables it again.
            doneItem?.isEnabled = s.toString() != text
          }

          override fun afterTextChanged(s: Editable?) {
          }
        }
      )

      if (showSuggestions) {
        val suggestionLayoutManager = LinearLayoutManager(context)
        suggestionLayoutManager.orientation = LinearLayoutManager.VERTICAL
        suggestionLayoutManager.recycleChildrenOnDetach = true
        layoutDialogAutoCompleteTextViewBinding?.suggestionsList?.layoutManager = suggestionLayoutManager
        val noSuggestionsText = context?.getString(R.string.no_suggestions) ?: ""
        val assigneesHeaderText = context?.getString(R.string.suggestions) ?: ""
        // Holds the extra suggestions. newInstance puts them at the front of suggestions, so their
        // count sets how many leading rows get the recent icon.
        val training = arrayListOf<String>()
        if (extraSuggestions.isNotEmpty()) {
          training.addAll(extraSuggestions)
        }
        // Filters a copy of suggestions. Each published result replaces the adapter's rows and its
        // recent-icon count.
        suggestionFilter = SuggestionsAdapter.SuggestionFilter(
          allItems = ArrayList(suggestions),
          headerText = assigneesHeaderText,
          noResultsText = noSuggestionsText,
          otherItems = training,
          onResultsPublished = { items, suggestedCount ->
            suggestionsAdapter?.let { adapter ->
              adapter.items.clear()
              adapter.items.addAll(items)
              adapter.suggestionLimit = suggestedCount
              adapter.notifyDataSetChanged()
            }
          }
        )

        // At first the rows are the whole list with no header row, and the extras are marked as
        // recent.
        suggestionsAdapter = SuggestionsAdapter(
          context = context,
          items = ArrayList(suggestions),
          suggestionLimit = training.size,
          onItemSelected = {
            val listener = actionListener
            if (listener != null) {
              // A dialog built through the Builder reports the picked option and closes.
              listener.onItemSelected(suggestions.indexOf(it), AutocompleteItem(it, it), false)
              // Reports the list's id as the closed view, or View.NO_ID when there is no binding.
              listener.onDialogClosed(layoutDialogAutoCompleteTextViewBinding?.suggestionsList?.id ?: View.NO_ID)
            } else {
              // Without a listener the picked text replaces the input, which runs the watcher:
              // textFlow gets the text and Done is updated.
              layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.text =
                SpannableStringBuilder(it)
            }
          }
        )
        layoutDialogAutoCompleteTextViewBinding?.suggestionsList?.adapter = suggestionsAdapter
      }

      // Adds a length filter to the existing filters, so longer input is cut off. For example,
      // with a limit of 5, pasting "abcdefg" keeps "abcde".
      if (textLimit != 0) {
        layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.filters =
          layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.filters?.plus(
            InputFilter.LengthFilter(textLimit)
          )
      }

      // Runs while the view's lifecycle is active and stops with it.
      viewLifecycleOwner.lifecycle.coroutineScope.launch {
        // Only the last text after a 500 ms pause gets through. Empty text is dropped, so clearing
        // the field leaves the previous results in place, and a repeated value is skipped. For
        // example, typing "a" and then "ab" quickly leads to a single filter("ab").
        textFlow
          .stateIn(
            scope = this,
            initialValue = "",
            started = SharingStarted.WhileSubscribed()
          )
          .debounce(500L)
          .filter {
            it.isNotEmpty()
          }
          .distinctUntilChanged().collect {
            // In description mode the list is never refiltered and keeps its first contents.
            if (!isDescription && showSuggestions) {
              suggestionFilter?.filter(it)
            }
          }
      }
    } else {
      // Read-only branch: the input is hidden and the text is shown in a scrollable label.
      doneItem?.isEnabled = false
      layoutDialogAutoCompleteTextViewBinding?.textInputLayout?.isVisible = false
      layoutDialogAutoCompleteTextViewBinding?.customFieldValueTextviewReadonlyScrollview?.isVisible = true
      layoutDialogAutoCompleteTextViewBinding?.customFieldValueTextviewReadonly?.text = text
    }
  }

  private fun addContentDescriptions() {
    val context = getContext()
    AccessibilityHelper.setToolbarDescription(
      context,
      toolbarBinding?.toolbar ,
      getString(R.string.close_content_description)
    )
    AccessibilityHelper.setToolbarDescription(
      context,
      toolbarBinding?.toolbar ,
      getString(R.string.done_content_description)
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate, before the dialog is created, so the full-screen style applies to it.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflates the layout into the parent without attaching it, and keeps both the layout binding
    // and its toolbar binding.
    return LayoutDialogAutocompletetTextviewBinding.inflate(
      LayoutInflater.from(context), container, false
    ).apply {
      layoutDialogAutoCompleteTextViewBinding = this
      toolbarBinding = layoutDialogAutoCompleteTextViewBinding?.toolbar
    }.root
  }

  override fun onDestroyView() {
    // For a retained dialog, clears the dismiss message so that destroying the view is not
    // reported as a dismissal.
    if (dialog != null && retainInstance) {
      dialog?.setDismissMessage(null)
    }
    super.onDestroyView()
  }

  fun closeDialog() {
    dismiss()
  }

  interface AutocompleteDialogActionListener {
    /**
     * The position is the item's index in suggestions, or -1 if it is not found there.
     */
    fun onItemSelected(position: Int, item: AutocompleteItem?, retainItem: Boolean)
    fun onDialogClosed(viewId: Int)
  }

  /**
   * Builds a pick-one dialog over a fixed list of options. Without search the list is shown but
   * never refiltered, as for description fields.
   */
  class Builder {
    private var title: String = ""
    private var currentValue: String? = null
    private var searchEnabled: Boolean = true
    private var isMandatory: Boolean? = null
    private var options: List<String> = emptyList()
    private var actionListener: AutocompleteDialogActionListener? = null

    fun setTitle(title: String?): Builder = apply { this.title = title ?: "" }

    fun setCurrentValue(currentValue: String?): Builder = apply { this.currentValue = currentValue }

    fun setSearchEnabled(searchEnabled: Boolean): Builder = apply { this.searchEnabled = searchEnabled }

    fun setIsMandatory(isMandatory: Boolean?): Builder = apply { this.isMandatory = isMandatory }

    fun setOptions(options: List<String>): Builder = apply { this.options = options }

    fun setActionListener(actionListener: AutocompleteDialogActionListener?): Builder =
      apply { this.actionListener = actionListener }

    fun build(): AutocompleteDialogFragment {
      // A text limit of 0 means no limit. Turning search off sets isDescription, while the list
      // itself is still shown.
      val fragment = newInstance(title, 0, currentValue ?: "", ArrayList(options), isDescription = !searchEnabled)
      fragment.actionListener = actionListener
      fragment.isMandatory = isMandatory
      // Done and the close icon report the dialog as closed to the listener.
      fragment.onDone = { actionListener?.onDialogClosed(R.id.action_done) }
      return fragment
    }
  }

  companion object {
    /**
     * Only the title, text limit, original text and description flag go into the arguments; the
     * other parameters are set on the instance.
     */
    fun newInstance(
      title: String,
      textLimit: Int,
      originalText: String,
      suggestions: ArrayList<String>,
      isDescription: Boolean = false,
      showSuggestions: Boolean = true,
      message: String? = null,
      autoFocus: Boolean? = null,
      editable: Boolean? = null,
      extraSuggestions: ArrayList<String>? = null,
    ): AutocompleteDialogFragment {
      val bundle = Bundle().apply {
        putString(IntentExtra.TITLE.value, title)
        putInt(IntentExtra.TEXT_LIMIT.value, textLimit)
        putString(IntentExtra.ORIGINAL_TEXT.value, originalText)
        putBoolean(IntentExtra.IS_DESCRIPTION.value, isDescription)
      }
      val fragment = AutocompleteDialogFragment().apply {
        arguments = bundle
        // For example, extras [A] with suggestions [B, C] give [A, B, C], and duplicates are kept.
        // Otherwise the passed list itself is used and is not copied.
        if (!extraSuggestions.isNullOrEmpty()) {
          this.extraSuggestions = extraSuggestions
          this.suggestions.addAll(extraSuggestions)
          this.suggestions.addAll(suggestions)
        } else {
          this.suggestions = suggestions
        }
        this.showSuggestions = showSuggestions
        this.message = message
        this.autoFocus = autoFocus
        this.editable = editable
      }
      return fragment
    }
  }
}
