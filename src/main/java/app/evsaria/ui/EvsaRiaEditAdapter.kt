/*
 * Renders an editable form as a RecyclerView list of Criteria rows. Each row's view type is its
 * SortField ordinal. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it from items. New data arrives through applyUpdate (a whole list or one changed row),
 * updateEditState, updateIssueCount and setEmptyState, and each of these triggers a rebind.
 * Whether a title, due date, status or shared-with row is interactive comes from the fieldEnabled
 * map together with readOnly and dueDateEditable. Until updateEditState has put a row's key into
 * fieldEnabled, that row binds as disabled. Edits leave the adapter as events passed to
 * listener.setListener, sent by the title text watcher, sendDueDateChange and sendStatusChange.
 */
package app.evsaria.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui4.ViewUtils
import com.google.android.material.textfield.TextInputLayout
import com.oracle.aconex.R
import app.ui.binding.EvsaRiaEditTextBinding
import app.ui.binding.EmptyIssuesBinding
import app.ui.binding.LinearMessageBinding
import app.ui.binding.SharedWithBinding
import app.ui.binding.StatusBinding
import app.ui.binding.TextItemBinding
import app.lobby.discovery.ClickRouter
import app.ui.clicks.PlaceholderClickListener
import app.drawings.DispatchClickListener
import app.obleria.EvsariaListenerHost
import app.dalvefen.EvsariaUiEvent.EvsariaDateEvent
import app.dalvefen.EvsariaUiEvent.EvsariaStatusEvent
import app.dalvefen.EvsariaUiEvent.EvsariaDueEvent
import app.dalvefen.EvsariaSaveState
import app.dalvefen.EvsariaSaveState.EvsariaSaveResult
import app.dalvefen.EvsariaSaveState.EvsariaSaveList
import app.dalvefen.EvsariaView.Criteria
import app.dalvefen.EvsariaView.SortField
import app.dto.EvsariaSimple
import app.callbacks.ViewFinder
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Holds two copies of the criteria list: items is what is shown and edited, and allItems only
 * takes single-row changes that come back marked as saved. listener receives every outgoing edit
 * event.
 */
class EvsaRiaEditAdapter(val listener: EvsariaListenerHost) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shown in the ISSUE_COUNT row after the issues label, in parentheses; a count of 3 gives the
     * label followed by " (3)".
     */
    var issueCount = 0
    /**
     * Not only the due date row depends on this: the TITLE row also needs it to be true before it
     * can be edited. It is set by updateEditState and by the valid field of an EvsariaSaveResult.
     */
    var dueDateEditable = false
    /**
     * The EMPTY_ISSUES row reads showNoIssues, showNoEvsaria and offline in a fixed order of
     * precedence; updateIssueCount with a positive count clears all three.
     */
    var showNoIssues = false
    var showNoEvsaria = false
    var offline = false
    /**
     * Starts as true, so no row is editable until updateEditState, or a save result carrying
     * changed, sets it to false. While true, the status row also hides its change controls
     * entirely.
     */
    var readOnly = true
    /**
     * Adapter positions index this list. An EvsariaSaveList replaces it wholesale, and an
     * EvsariaSaveResult replaces the one entry whose sortField matches, even when the result is
     * not saved.
     */
    val items = ArrayList<Criteria>()
    /**
     * Holds the same rows as items after a list load, but a single-row result only replaces its
     * entry here when data.saved is true. getSharedWithItem reads from this list, not from items.
     */
    val allItems = ArrayList<Criteria>()
    /**
     * The list screen starts edit mode once, on the first field change, and then clears
     * canStartEdit; editStarted records that edit mode was entered.
     */
    var canStartEdit = true
    var editStarted = false
    /**
     * Keyed by the strings "TITLE", "DUEDATE", "STATUS" and "SHAREDWITH" as the bind branches look
     * them up. Entries are merged in and never removed. A null value counts as false for every row
     * except STATUS, where null counts as true.
     */
    private val fieldEnabled = HashMap<String?, Boolean?>()
    /**
     * Maps a status keyword to its label resource by exact, case-sensitive lookup; the lowercase
     * keys are built with the device's default locale. onBindViewHolder falls back to the open
     * label for any keyword that is not a key here.
     */
    private val statusLabelIds = mapOf(
        "open" to R.string.evsaria_open,
        "Open" to R.string.evsaria_open,
        "Closed" to R.string.evsaria_closed,
        "Open".lowercase(Locale.getDefault()) to R.string.evsaria_open,
        "Closed".lowercase(Locale.getDefault()) to R.string.evsaria_closed
    )

    /**
     * A count of zero or less leaves the three empty-state flags as they are, so an empty or
     * offline state stays on screen; only a positive count clears them. Every row rebinds so the
     * count header picks up the new number.
     */
    fun updateIssueCount(count: Int) {
        issueCount = count
        if (count > 0) {
            showNoIssues = false
            offline = false
            showNoEvsaria = false
        }
        notifyDataSetChanged()
    }

    /**
     * Reads allItems, so this returns the last loaded or saved shared-with row, not any unsaved
     * edit held in items; it is null when no row has that sortField.
     */
    fun getSharedWithItem(): Criteria? {
        return allItems.firstOrNull { it.sortField == SortField.SHAREDWITH }
    }

    /**
     * Copies only the keys passed in, so earlier keys survive: {"TITLE": true} followed by
     * {"STATUS": false} leaves TITLE enabled. Then it rebinds every row, because all four editable
     * rows read these values.
     */
    fun updateEditState(
        uneditableKeys: HashMap<String?, Boolean?>, canEditDueDate: Boolean, isReadOnly: Boolean
    ) {
        for (field in uneditableKeys.keys) {
            fieldEnabled[field] = uneditableKeys[field]
        }
        dueDateEditable = canEditDueDate
        readOnly = isReadOnly
        notifyDataSetChanged()
    }

    /**
     * The event pairs the first DUE_DATE row with the current title text, which is "" when there
     * is no TITLE row. With no DUE_DATE row, nothing is sent.
     */
    fun sendDueDateChange() {
        val keyword = items.firstOrNull { it.sortField == SortField.TITLE }?.keyword ?: ""
        val dueDateItem =
            items.firstOrNull { it.sortField == SortField.DUE_DATE }
        if (dueDateItem != null) {
            (listener.setListener(
                EvsariaDateEvent(
                    dueDateItem,
                    keyword
                )
            ))
        }
    }

    /**
     * Despite its name, this sends an EvsariaDueEvent built from the first STATUS row, the status
     * keyword and a due date taken from the DUE_DATE row: dueFrom, falling back to dueTo, or null
     * when neither is set or the row is absent. With no STATUS row, nothing is sent.
     */
    fun sendStatusChange() {
        val dueOnlyItem =
            items.firstOrNull { it.sortField == SortField.DUE_DATE }
        val dueDate = dueOnlyItem?.dueFrom ?: dueOnlyItem?.dueTo

        val keyword = items.firstOrNull { it.sortField == SortField.STATUS }?.keyword ?: ""
        val item =
            items.firstOrNull { it.sortField == SortField.STATUS }
        if (item != null) {
            (listener.setListener(
                EvsariaDueEvent(
                    item,
                    keyword,
                    dueDate
                )
            ))
        }
    }

    /**
     * True selects the no-issues state, which shows the add-first-issue button; false selects the
     * no-evsaria state, which shows the same image and text without a button. Either way offline
     * is cleared, so a new empty state replaces the offline screen.
     */
    fun setEmptyState(noEvsaRia: Boolean) {
        if (noEvsaRia) {
            showNoIssues = true
            showNoEvsaria = false
        } else {
            showNoIssues = false
            showNoEvsaria = true
        }
        offline = false
        notifyDataSetChanged()
    }

    /**
     * Any other EvsariaSaveState subtype, and null, are ignored without a refresh.
     */
    fun applyUpdate(data: EvsariaSaveState?) {
        if (data is EvsariaSaveList) {
            items.clear()
            items.addAll(data.criteriaList)
            allItems.clear()
            allItems.addAll(data.criteriaList)
            notifyDataSetChanged()
        } else if (data is EvsariaSaveResult) {
            // A null changed or valid leaves the current flag alone. These flags feed the enabled
            // state of every editable row, yet only the replaced row is notified below, so other
            // rows show the new flags only after their next bind.
            if (data.changed != null) {
                readOnly = data.changed
            }
            if (data.valid != null) {
                dueDateEditable = data.valid
            }

            val updatedItem = data.criteria
            // A result with no criteria still applies the flags above but notifies nothing.
            if (updatedItem == null) {
                return
            }

            // Rows are matched by sortField alone, so each sortField is expected at most once; a
            // result for a sortField not in items is dropped, and allItems is left untouched too.
            val index =
                items.withIndex().indexOfFirst { it.value.sortField == updatedItem.sortField }
            if (index == -1) {
                return
            }
            // Removing and then inserting at the same index keeps the row at its position, so the
            // single notifyItemChanged below targets the right row.
            items.removeAt(index)
            items.add(index, updatedItem)
            // When the changed row is the due date, its dueFrom is copied onto every item in
            // items, the new due date row included. Other sortFields change nothing in this loop.
            for (item in items) {
                if (updatedItem.sortField == SortField.DUE_DATE) {
                    item.dueFrom = updatedItem.dueFrom
                }
            }

            // Only a confirmed save updates allItems, so an unsaved edit shows in items while
            // allItems keeps the previous value.
            if (data.saved) {
                val itemIndex =
                    allItems.withIndex()
                        .indexOfFirst { it.value.sortField == updatedItem.sortField }
                if (itemIndex != -1) {
                    allItems.removeAt(itemIndex)
                    allItems.add(itemIndex, updatedItem)
                }
            }

            // perform partial refresh only
            if (updatedItem.sortField != SortField.TITLE) {
                // The title row is never rebound from here: binding it calls setText on the field
                // the user is typing in. Every other row rebinds only itself.
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The issue count header and the empty-state row are entries in items, so an empty items list
     * draws no rows at all.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * onCreateViewHolder compares viewType with the same ordinals, so the two stay matched even if
     * the SortField constants are reordered.
     */
    override fun getItemViewType(position: Int): Int {
        val sortField = items[position].sortField
        return sortField.ordinal
    }

    /**
     * The holder was built for this row's view type, so each branch below touches only the one
     * binding property that the holder's constructor set; reading any other one would throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: EvsaRiaEditViewHolder = holder as EvsaRiaEditViewHolder
        val criteria = items[position]

        when (criteria.sortField) {
            SortField.TITLE -> {
                // The row's statusFilter becomes the error text shown when the field is emptied,
                // and the watcher keeps this bind-time position to find its row when text changes.
                val textWatcher = EvsaRiaTextWatcher(
                    viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditTextContainer,
                    criteria.statusFilter,
                    position
                )
                // The previous watcher is detached before setText runs, so filling the field from
                // code does not fire afterTextChanged and send an edit event; it also keeps
                // watchers from piling up on a recycled view.
                viewHolder.textWatcher?.let {
                    viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditText.removeTextChangedListener(it)
                }
                viewHolder.textWatcher = null

                // Editable only when the TITLE key is present with value true, readOnly is false
                // and dueDateEditable is true: {"TITLE": true} with dueDateEditable false still
                // binds disabled.
                var enabled = false
                if (fieldEnabled.isNotEmpty() && fieldEnabled.containsKey("TITLE")) {
                    enabled =
                        (fieldEnabled["TITLE"] ?: false) && !readOnly && dueDateEditable
                }

                // An empty keyword skips setText, so the field keeps whatever text the view
                // already held.
                if (!TextUtils.isEmpty(criteria.keyword)) {
                    viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditText.setText(criteria.keyword)
                }
                viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditText.isEnabled = enabled
                viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditTextContainer.isEnabled = enabled
                viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditText.isFocusable = enabled
                viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditText.isFocusableInTouchMode = enabled

                // The attached watcher is stored on the holder so that the next bind of this view
                // can detach it.
                if (enabled) {
                    viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditText.onFocusChangeListener =
                        EditTextFocusListener(viewHolder)
                    viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditText.addTextChangedListener(textWatcher)
                    viewHolder.textWatcher = textWatcher
                } else {
                    viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditText.removeTextChangedListener(textWatcher)
                    // A disabled title field gets no focus listener and, from the step above, no
                    // watcher, so changes to it send nothing.
                    viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditText.onFocusChangeListener = null
                }

                viewHolder.evsariaEditItemEditTextTypeBinding.evsaRiaEditItemTitleText.setText(criteria.titleFilter)
            }

            SortField.DUE_DATE -> {
                // Uses the same rule as the title row, with the "DUEDATE" key: the key must be
                // present and true, readOnly false and dueDateEditable true.
                var enabled = false
                if (fieldEnabled.isNotEmpty() && fieldEnabled.containsKey("DUEDATE")) {
                    enabled =
                        (fieldEnabled["DUEDATE"] ?: false) && !readOnly && dueDateEditable
                }

                // With a due date value, the container, title and label stay enabled so they draw
                // normally, but they only take clicks when editable; the value text and clear
                // button are disabled outright otherwise.
                if (!TextUtils.isEmpty(criteria.keyword)) {
                    viewHolder.evsariaEditItemTextTypeBinding.textLayout.isEnabled = true
                    viewHolder.evsariaEditItemTextTypeBinding.textLayout.isClickable = enabled
                    viewHolder.evsariaEditItemTextTypeBinding.titleText.isEnabled = true
                    viewHolder.evsariaEditItemTextTypeBinding.titleText.isClickable = enabled
                    viewHolder.evsariaEditItemTextTypeBinding.labelText.isEnabled = true
                    viewHolder.evsariaEditItemTextTypeBinding.labelText.isClickable = enabled
                    viewHolder.evsariaEditItemTextTypeBinding.inputText.isEnabled = enabled
                    viewHolder.evsariaEditItemTextTypeBinding.inputText.isClickable = enabled
                    viewHolder.evsariaEditItemTextTypeBinding.clearDueDate.isEnabled = enabled
                    viewHolder.evsariaEditItemTextTypeBinding.clearDueDate.isClickable = enabled

                    viewHolder.evsariaEditItemTextTypeBinding.inputText.text = criteria.keyword
                    viewHolder.evsariaEditItemTextTypeBinding.labelText.text = criteria.titleFilter
                    viewHolder.evsariaEditItemTextTypeBinding.labelText.contentDescription = criteria.titleFilter

                    // Editable rows get listeners constructed with this adapter and an integer;
                    // otherwise each view gets a listener constructed from an integer alone.
                    if (enabled) {
                        viewHolder.evsariaEditItemTextTypeBinding.inputText.setOnClickListener(
                            ActionClickListener(
                                this,
                                0
                            )
                        )

                        viewHolder.evsariaEditItemTextTypeBinding.labelText.setOnClickListener(
                            ActionClickListenerAlt(
                                this,
                                0
                            )
                        )
                        viewHolder.evsariaEditItemTextTypeBinding.titleText.setOnClickListener(
                            EvsariaClickListener(
                                this,
                                0
                            )
                        )
                        viewHolder.evsariaEditItemTextTypeBinding.textLayout.setOnClickListener(
                            ActionClickListener(
                                this,
                                1
                            )
                        )
                    } else {
                        viewHolder.evsariaEditItemTextTypeBinding.inputText.setOnClickListener(ClickRouter(16))
                        viewHolder.evsariaEditItemTextTypeBinding.labelText.setOnClickListener(PlaceholderClickListener(17))
                        viewHolder.evsariaEditItemTextTypeBinding.titleText.setOnClickListener(
                            DispatchClickListener(
                                13
                            )
                        )
                        viewHolder.evsariaEditItemTextTypeBinding.textLayout.setOnClickListener(ClickRouter(17))
                    }

                    // For an overdue-only filter, the clear button is hidden whether or not the
                    // row is editable, and its click listener is not replaced.
                    if (!criteria.overdueOnly) {
                        if (enabled) {
                            viewHolder.evsariaEditItemTextTypeBinding.clearDueDate.visibility = View.VISIBLE
                            viewHolder.evsariaEditItemTextTypeBinding.clearDueDate.setOnClickListener(
                                EvsariaClickListener(
                                    this,
                                    1
                                )
                            )
                        } else {
                            // Hidden while not editable, but still given a listener, so the button
                            // has a handler if it is shown again.
                            ViewUtils.hide(viewHolder.evsariaEditItemTextTypeBinding.clearDueDate)
                            viewHolder.evsariaEditItemTextTypeBinding.clearDueDate.setOnClickListener(
                                DispatchClickListener(
                                    14
                                )
                            )
                        }
                    } else {
                        ViewUtils.hide(viewHolder.evsariaEditItemTextTypeBinding.clearDueDate)
                    }
                } else {
                    // Without a due date value, only the label is set and the clear button hidden;
                    // enabled, clickable and listener settings from an earlier bind of a recycled
                    // view are left as they were.
                    viewHolder.evsariaEditItemTextTypeBinding.labelText.text = criteria.titleFilter
                    ViewUtils.hide(viewHolder.evsariaEditItemTextTypeBinding.clearDueDate)
                }
            }


            SortField.STATUS -> {
                val context: Context = viewHolder.itemView.context
                // Unlike the other rows, a null "STATUS" value counts as enabled and
                // dueDateEditable plays no part. A missing key still means disabled.
                var enabled = false
                if (fieldEnabled.isNotEmpty() && fieldEnabled.containsKey("STATUS")) {
                    enabled = (fieldEnabled["STATUS"] ?: true) && !readOnly
                }

                // An empty keyword leaves the status chip's text, style and background as the view
                // already had them.
                if (!TextUtils.isEmpty(criteria.keyword)) {
                    // Lookup example: "Closed" and "closed" both give the closed label, "Open"
                    // gives the open label, and an unlisted keyword such as "Pending" also falls
                    // back to the open label.
                    val statusLabelId =
                        statusLabelIds[criteria.keyword] ?: R.string.evsaria_open
                    val statusLabelText = context.getText(statusLabelId)
                    viewHolder.evsariaEditItemStatusTypeBinding.formStatus.text = statusLabelText

                    // These checks compare against EvsariaSimple values rather than the label
                    // map, so the label and the badge style are chosen independently.
                    val statusBadgeStyle = if (criteria.keyword == EvsariaSimple.CLOSED.value) {
                        R.style.ClosedStatusLabel
                    } else if (criteria.keyword == EvsariaSimple.OPEN.value) {
                        R.style.NotStartedStatusLabel
                    } else {
                        // Any other status uses the open badge style
                        R.style.EvsaRiaEditStatusOpenBadge
                    }
                    viewHolder.evsariaEditItemStatusTypeBinding.formStatus.setTextAppearance(statusBadgeStyle)

                    // Only the CLOSED value gets the neutral background; every other keyword,
                    // unknown ones included, gets the orange one.
                    val statusItemBackgroundId =
                        if (criteria.keyword == EvsariaSimple.CLOSED.value) R.drawable.status_background_neutral else R.drawable.status_background_orange
                    val statusItemBackground: Drawable? =
                        context.getDrawable(statusItemBackgroundId)
                    viewHolder.evsariaEditItemStatusTypeBinding.formStatus.background = statusItemBackground
                }

                viewHolder.evsariaEditItemStatusTypeBinding.formStatus.isEnabled = enabled
                viewHolder.evsariaEditItemStatusTypeBinding.formStatus.isClickable = enabled
                // In read-only mode the change controls are removed from layout altogether.
                // Otherwise they are always visible and only their enabled and clickable states
                // follow the STATUS rule, so a row can show controls that do not respond.
                if (readOnly) {
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLabel.visibility = View.GONE
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLayout.visibility = View.GONE
                    viewHolder.evsariaEditItemStatusTypeBinding.dropDown.visibility = View.GONE
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLabel.isEnabled = false
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLayout.isEnabled = false
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLabel.isClickable = false
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLayout.isClickable = false
                    viewHolder.evsariaEditItemStatusTypeBinding.dropDown.isEnabled = false
                    viewHolder.evsariaEditItemStatusTypeBinding.dropDown.isClickable = false
                } else {
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLabel.visibility = View.VISIBLE
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLayout.visibility = View.VISIBLE
                    viewHolder.evsariaEditItemStatusTypeBinding.dropDown.visibility = View.VISIBLE
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLabel.isEnabled = enabled
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLayout.isEnabled = enabled
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLabel.isClickable = enabled
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLayout.isClickable = enabled
                    viewHolder.evsariaEditItemStatusTypeBinding.dropDown.isEnabled = enabled
                    viewHolder.evsariaEditItemStatusTypeBinding.dropDown.isClickable = enabled
                }
                viewHolder.evsariaEditItemStatusTypeBinding.formStatus.isFocusable = enabled
                viewHolder.evsariaEditItemStatusTypeBinding.formStatus.isFocusableInTouchMode = enabled

                // Four controls are wired: the chip and drop-down each get an adapter-backed
                // listener with their own integer, as do the label and layout. Disabled rows get
                // integer-only listeners for all four.
                if (enabled) {
                    viewHolder.evsariaEditItemStatusTypeBinding.formStatus.setOnClickListener(
                        EvsariaClickListener(
                            this,
                            2
                        )
                    )
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLabel.setOnClickListener(
                        ActionClickListener(
                            this,
                            2
                        )
                    )
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLayout.setOnClickListener(
                        ActionClickListenerAlt(
                            this,
                            1
                        )
                    )
                    viewHolder.evsariaEditItemStatusTypeBinding.dropDown.setOnClickListener(
                        EvsariaClickListener(
                            this,
                            3
                        )
                    )
                } else {
                    viewHolder.evsariaEditItemStatusTypeBinding.formStatus.setOnClickListener(
                        DispatchClickListener(
                            15
                        )
                    )
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLabel.setOnClickListener(ClickRouter(19))
                    viewHolder.evsariaEditItemStatusTypeBinding.changeStatusLayout.setOnClickListener(PlaceholderClickListener(18))
                    viewHolder.evsariaEditItemStatusTypeBinding.dropDown.setOnClickListener(
                        DispatchClickListener(
                            16
                        )
                    )
                }
            }

            SortField.SHAREDWITH -> {
                val context: Context = viewHolder.itemView.context
                var enabled = false
                // Editable only when the "SHAREDWITH" key is present with value true and readOnly
                // is false.
                if (fieldEnabled.isNotEmpty() && fieldEnabled.containsKey("SHAREDWITH")) {
                    enabled =
                        (fieldEnabled["SHAREDWITH"] ?: false) && !readOnly
                }

                viewHolder.evsariaEditItemSharedWithTypeBinding.sharedWithText.text = criteria.titleFilter

                // An empty keyword shows the "none" string, so the value text is always replaced
                // on bind, unlike the title row.
                if (!TextUtils.isEmpty(criteria.keyword)) {
                    viewHolder.evsariaEditItemSharedWithTypeBinding.sharedWithValue.setText(criteria.keyword)
                } else {
                    viewHolder.evsariaEditItemSharedWithTypeBinding.sharedWithValue.setText(context.getString(R.string.none))
                }

                viewHolder.evsariaEditItemSharedWithTypeBinding.sharedWithValue.isEnabled = enabled
                viewHolder.evsariaEditItemSharedWithTypeBinding.containerLayout.isEnabled = enabled
                viewHolder.evsariaEditItemSharedWithTypeBinding.containerLayout.isClickable = enabled
                viewHolder.evsariaEditItemSharedWithTypeBinding.sharedWithValue.isFocusable = enabled
                viewHolder.evsariaEditItemSharedWithTypeBinding.sharedWithValue.isFocusableInTouchMode = enabled

                // Only the container takes clicks: the adapter-backed listener when editable, the
                // integer-only one otherwise.
                viewHolder.evsariaEditItemSharedWithTypeBinding.containerLayout.setOnClickListener(
                    if (enabled) ShareDueDateClickListener(this) else ClickRouter(18)
                )
            }


            SortField.ISSUE_COUNT -> {
                val context: Context = viewHolder.itemView.context
                // Built from issueCount at bind time, which is why updateIssueCount rebinds every
                // row.
                val title = context.getString(R.string.issues) + " (" + issueCount.toString() + ")"
                viewHolder.evsariaEditItemIssueCountTypeBinding.linearMessageText.text = title
            }

            SortField.EMPTY_ISSUES -> {
                val context: Context = viewHolder.itemView.context

                // The branches are checked in this order: showNoIssues wins over offline, and
                // offline wins over showNoEvsaria. With none set, the empty-state views are
                // hidden.
                when {
                    showNoIssues -> {
                        viewHolder.evsaRiaEditItemTypeBinding.emptyStateEvsaria.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.noItemsImageEvsaria.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.title.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.description.visibility = View.VISIBLE

                        viewHolder.evsaRiaEditItemTypeBinding.noItemsImageEvsaria.setImageDrawable(
                            context.getDrawable(
                                R.drawable.ic_old_no_items
                            )
                        )

                        viewHolder.evsaRiaEditItemTypeBinding.title.text =
                            context.getString(R.string.no_issues_title)
                        viewHolder.evsaRiaEditItemTypeBinding.description.text =
                            context.getString(R.string.no_evsaria_issue_description)

                        // Of the three states, only the no-issues one shows the edit button and
                        // gives it an adapter-backed listener.
                        viewHolder.evsaRiaEditItemTypeBinding.editActionButton.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.editActionButton.setText(R.string.add_first_issue)
                        viewHolder.evsaRiaEditItemTypeBinding.editActionButton.setOnClickListener(
                            EvsariaClickListener(
                                this,
                                4
                            )
                        )
                    }

                    offline -> {
                        viewHolder.evsaRiaEditItemTypeBinding.emptyStateEvsaria.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.noItemsImageEvsaria.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.title.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.description.visibility = View.VISIBLE

                        viewHolder.evsaRiaEditItemTypeBinding.noItemsImageEvsaria.setImageDrawable(
                            context.getDrawable(
                                R.drawable.ic_no_internet
                            )
                        )

                        viewHolder.evsaRiaEditItemTypeBinding.title.text =
                            context.getString(R.string.documents_no_internet_title_text)
                        viewHolder.evsaRiaEditItemTypeBinding.description.text =
                            context.getString(R.string.documents_no_internet_check_message)

                        viewHolder.evsaRiaEditItemTypeBinding.editActionButton.visibility = View.GONE

                        viewHolder.evsaRiaEditItemTypeBinding.actionButton.visibility = View.GONE
                        viewHolder.evsaRiaEditItemTypeBinding.noInternetScreenActionButtonEvsaria.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.noInternetScreenActionButtonEvsaria.setOnClickListener(
                            ActionClickListener(
                                this,
                                3
                            )
                        )
                        // Returning here skips the two hides after the when, so only the offline
                        // state keeps the no-internet button visible; the other two states show no
                        // action button at all.
                        return
                    }

                    showNoEvsaria -> {
                        viewHolder.evsaRiaEditItemTypeBinding.emptyStateEvsaria.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.noItemsImageEvsaria.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.title.visibility = View.VISIBLE
                        viewHolder.evsaRiaEditItemTypeBinding.description.visibility = View.VISIBLE

                        viewHolder.evsaRiaEditItemTypeBinding.noItemsImageEvsaria.setImageDrawable(
                            context.getDrawable(
                                R.drawable.ic_old_no_items
                            )
                        )

                        viewHolder.evsaRiaEditItemTypeBinding.title.text =
                            context.getString(R.string.no_issues_title)
                        viewHolder.evsaRiaEditItemTypeBinding.description.text =
                            context.getString(R.string.no_evsaria_issue_description)
                        viewHolder.evsaRiaEditItemTypeBinding.editActionButton.visibility = View.GONE
                    }

                    else -> {
                        viewHolder.evsaRiaEditItemTypeBinding.emptyStateEvsaria.visibility = View.GONE
                        viewHolder.evsaRiaEditItemTypeBinding.noItemsImageEvsaria.visibility = View.GONE
                        viewHolder.evsaRiaEditItemTypeBinding.title.visibility = View.GONE
                        viewHolder.evsaRiaEditItemTypeBinding.description.visibility = View.GONE
                        viewHolder.evsaRiaEditItemTypeBinding.editActionButton.visibility = View.GONE
                    }
                }
                // Runs after every branch except offline, hiding both buttons that the no-issues
                // and no-evsaria states do not use.
                viewHolder.evsaRiaEditItemTypeBinding.actionButton.visibility = View.GONE
                viewHolder.evsaRiaEditItemTypeBinding.noInternetScreenActionButtonEvsaria.visibility = View.GONE
            }

            else -> {
                EvsaRiaEditAdapter::class.simpleName
            }
        }
    }

    /**
     * TITLE rows and any unmatched view type use the binding's own inflate. The other four types
     * inflate their layout and look up each required child through ViewFinder, in order. The first
     * child that is missing ends creation with a NullPointerException naming that id, and casts to
     * the wrong widget type fail with ClassCastException.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: EvsaRiaEditViewHolder? = null
        val inflater = LayoutInflater.from(viewGroup.context)

        if (viewType == SortField.TITLE.ordinal) {
            val itemEditTextBinding: EvsaRiaEditTextBinding =
                EvsaRiaEditTextBinding.inflate(inflater, viewGroup)
            holder = EvsaRiaEditViewHolder(itemEditTextBinding)
        } else if (viewType == SortField.DUE_DATE.ordinal) {
            val view = inflater.inflate(R.layout.evsaria_edit_item_text_type, viewGroup, false)
            // missingId is advanced just before each lookup, so on failure it names the first view
            // not found. For example, if inputText is absent, the message names the input text id.
            var missingId = R.id.punch_list_edit_clear_due_date
            val clearDueDate =
                ViewFinder.findChildViewById(view, R.id.punch_list_edit_clear_due_date) as ImageView?
            if (clearDueDate != null) {
                missingId = R.id.punch_list_edit_text_input_edit_text
                val inputText =
                    ViewFinder.findChildViewById(view, R.id.punch_list_edit_text_input_edit_text) as TextView?
                if (inputText != null) {
                    missingId = R.id.punch_list_edit_text_item_text_layout
                    val textLayout =
                        ViewFinder.findChildViewById(view, R.id.punch_list_edit_text_item_text_layout) as LinearLayout?
                    if (textLayout != null) {
                        missingId = R.id.punch_list_edit_text_item_title_text
                        val titleText =
                            ViewFinder.findChildViewById(view, R.id.punch_list_edit_text_item_title_text) as TextView?
                        if (titleText != null) {
                            missingId = R.id.punch_list_edit_text_label_text
                            val labelText =
                                ViewFinder.findChildViewById(view, R.id.punch_list_edit_text_label_text) as TextView?
                            if (labelText != null) {
                                // The layout's root must be a LinearLayout for this cast to
                                // succeed.
                                val itemTextBinding = TextItemBinding(
                                    view as LinearLayout,
                                    clearDueDate,
                                    inputText,
                                    textLayout,
                                    titleText,
                                    labelText
                                )
                                return EvsaRiaEditViewHolder(itemTextBinding)
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/name form of the id in the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else if (viewType == SortField.STATUS.ordinal) {
            val view = inflater.inflate(R.layout.evsaria_edit_item_status_type, viewGroup, false)
            var missingId = R.id.change_status_label
            val changeStatusLabel =
                ViewFinder.findChildViewById(view, R.id.change_status_label) as TextView?
            if (changeStatusLabel != null) {
                missingId = R.id.change_status_layout
                val changeStatusLayout =
                    ViewFinder.findChildViewById(view, R.id.change_status_layout) as LinearLayout?
                if (changeStatusLayout != null) {
                    // The status layout's root must be a RelativeLayout, and the cast happens
                    // before the remaining lookups.
                    val root = view as RelativeLayout
                    missingId = R.id.evsaria_form_status
                    val formStatus =
                        ViewFinder.findChildViewById(view, R.id.evsaria_form_status) as TextView?
                    if (formStatus != null) {
                        missingId = R.id.evsaria_status_select_drop_down
                        val dropDown =
                            ViewFinder.findChildViewById(view, R.id.evsaria_status_select_drop_down) as ImageView?
                        if (dropDown != null) {
                            missingId = R.id.separator
                            val separator = ViewFinder.findChildViewById(view, R.id.separator) as View?
                            if (separator != null) {
                                missingId = R.id.separator1
                                val separator1 = ViewFinder.findChildViewById(view, R.id.separator1) as View?
                                if (separator1 != null) {
                                    val itemStatusBinding = StatusBinding(
                                        root,
                                        changeStatusLabel,
                                        changeStatusLayout,
                                        formStatus,
                                        dropDown,
                                        separator,
                                        separator1
                                    )
                                    return EvsaRiaEditViewHolder(itemStatusBinding)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else if (viewType == SortField.SHAREDWITH.ordinal) {
            val view = inflater.inflate(R.layout.evsaria_edit_item_shared_with_type, viewGroup, false)
            var missingId = R.id.punch_list_shared_with_container_layout
            val containerLayout =
                ViewFinder.findChildViewById(view, R.id.punch_list_shared_with_container_layout) as LinearLayout?
            if (containerLayout != null) {
                missingId = R.id.punch_list_shared_with_text
                val sharedWithText =
                    ViewFinder.findChildViewById(view, R.id.punch_list_shared_with_text) as TextView?
                if (sharedWithText != null) {
                    missingId = R.id.punch_list_shared_with_text_value
                    val sharedWithValue =
                        ViewFinder.findChildViewById(view, R.id.punch_list_shared_with_text_value) as TextView?
                    if (sharedWithValue != null) {
                        missingId = R.id.separator1
                        val separator1 = ViewFinder.findChildViewById(view, R.id.separator1) as View?
                        if (separator1 != null) {
                            val itemSharedWithBinding = SharedWithBinding(
                                view as LinearLayout,
                                containerLayout,
                                sharedWithText,
                                sharedWithValue,
                                separator1
                            )
                            return EvsaRiaEditViewHolder(itemSharedWithBinding)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else if (viewType == SortField.ISSUE_COUNT.ordinal) {
            val view = inflater.inflate(R.layout.evsaria_edit_item_issue_count_type, viewGroup, false)
            // This type needs only one child, so it is checked directly instead of through the
            // missingId chain.
            val totalIssueCount =
                ViewFinder.findChildViewById(view, R.id.total_punch_issue_count) as TextView?
            if (totalIssueCount == null) {
                val resourceName = view.resources.getResourceName(R.id.total_punch_issue_count)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val linearMessageBinding: LinearMessageBinding =
                LinearMessageBinding(
                    view as LinearLayout,
                    totalIssueCount
                )
            // Unlike the other hand-built types, this one falls through to the shared return.
            holder = EvsaRiaEditViewHolder(linearMessageBinding)
        } else if (viewType == SortField.EMPTY_ISSUES.ordinal) {
            val view = inflater.inflate(R.layout.evsaria_edit_item_error_type, viewGroup, false)
            var missingId = R.id.empty_screen_action_button_evsaria
            val actionButton =
                ViewFinder.findChildViewById(view, R.id.empty_screen_action_button_evsaria) as Button?
            if (actionButton != null) {
                missingId = R.id.empty_screen_action_button_evsaria_edit
                val editActionButton =
                    ViewFinder.findChildViewById(view, R.id.empty_screen_action_button_evsaria_edit) as Button?
                if (editActionButton != null) {
                    missingId = R.id.empty_state_evsaria
                    val emptyState =
                        ViewFinder.findChildViewById(view, R.id.empty_state_evsaria) as LinearLayout?
                    if (emptyState != null) {
                        missingId = R.id.no_drawings_description_evsaria
                        val description =
                            ViewFinder.findChildViewById(view, R.id.no_drawings_description_evsaria) as TextView?
                        if (description != null) {
                            missingId = R.id.no_drawings_title_evsaria
                            val title =
                                ViewFinder.findChildViewById(view, R.id.no_drawings_title_evsaria) as TextView?
                            if (title != null) {
                                missingId = R.id.no_internet_screen_action_button_evsaria
                                val noInternetButton = ViewFinder.findChildViewById(
                                    view,
                                    R.id.no_internet_screen_action_button_evsaria
                                ) as Button?
                                if (noInternetButton != null) {
                                    missingId = R.id.no_items_image_evsaria
                                    val noItemsImage =
                                        ViewFinder.findChildViewById(view, R.id.no_items_image_evsaria) as ImageView?
                                    if (noItemsImage != null) {
                                        val emptyBinding = EmptyIssuesBinding(
                                            view as LinearLayout,
                                            actionButton,
                                            editActionButton,
                                            emptyState,
                                            description,
                                            title,
                                            noInternetButton,
                                            noItemsImage
                                        )
                                        return EvsaRiaEditViewHolder(emptyBinding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else {
            // Any view type without its own branch gets the title layout; onBindViewHolder's
            // fallback branch then binds nothing into it.
            val itemEditTextBinding: EvsaRiaEditTextBinding =
                EvsaRiaEditTextBinding.inflate(inflater, viewGroup)
            holder = EvsaRiaEditViewHolder(itemEditTextBinding)
        }

        // Every branch that reaches this line has assigned holder; the others have already
        // returned or thrown.
        return holder
    }

    /**
     * Each holder sets exactly one of the six binding properties, chosen by the binding type
     * passed in; the rest stay uninitialized. textWatcher is only used by title rows, to track the
     * watcher currently attached to the text field.
     */
    internal class EvsaRiaEditViewHolder : RecyclerView.ViewHolder {
        lateinit var evsariaEditItemEditTextTypeBinding: EvsaRiaEditTextBinding
        lateinit var evsariaEditItemTextTypeBinding: TextItemBinding
        lateinit var evsariaEditItemStatusTypeBinding: StatusBinding
        lateinit var evsariaEditItemSharedWithTypeBinding: SharedWithBinding
        lateinit var evsariaEditItemIssueCountTypeBinding: LinearMessageBinding
        lateinit var evsaRiaEditItemTypeBinding: EmptyIssuesBinding
        var textWatcher: TextWatcher? = null

        /**
         * itemView is the binding's root. A binding of any other type leaves every property unset,
         * so binding such a holder would throw.
         */
        constructor(itemBinding: ViewBinding) : super(itemBinding.root) {
            when (itemBinding) {
                is EvsaRiaEditTextBinding -> {
                    evsariaEditItemEditTextTypeBinding = itemBinding
                }
                is TextItemBinding -> {
                    evsariaEditItemTextTypeBinding = itemBinding
                }
                is StatusBinding -> {
                    evsariaEditItemStatusTypeBinding = itemBinding
                }
                is SharedWithBinding -> {
                    evsariaEditItemSharedWithTypeBinding = itemBinding
                }
                is LinearMessageBinding -> {
                    evsariaEditItemIssueCountTypeBinding = itemBinding
                }
                is EmptyIssuesBinding -> {
                    evsaRiaEditItemTypeBinding = itemBinding
                }
            }
        }
    }

    /**
     * Attached to an editable title field. Emptying the field shows the row's statusFilter as the
     * error, and any text that differs from the row's stored keyword is sent to the listener as an
     * EvsariaStatusEvent.
     */
    private inner class EvsaRiaTextWatcher(
        private val errorLayout: TextInputLayout,
        private val originalValue: String,
        private val position: Int
    ) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun afterTextChanged(p0: Editable?) {
            // Only a completely empty field shows the error; typing one character clears it again.
            errorLayout.error = if (p0?.isEmpty() == true) originalValue else null
            EvsariaStatusEvent(items[position], p0.toString())
            // The comparison is case-sensitive. With keyword "Pump A", typing back to "Pump A"
            // sends nothing, while "pump a" sends an event. The keyword itself is not changed
            // here, so every differing keystroke sends another event until applyUpdate replaces
            // the row.
            if (!items[position].keyword.equals(p0.toString(), false)) {
                listener.setListener(EvsariaStatusEvent(items[position], p0.toString()))
            }
        }


    }
}
