/*
 * Feeds a RecyclerView with the rows of an ITP detail screen, built from DocumentTileState items
 * and laid out by tile type. refreshItems filters the caller's items into visibleItems, and that
 * list alone drives the count, ids, view types and binding. Each tile type's enum ordinal is its
 * view type, so onCreateViewHolder turns the ordinal back into the type to inflate a holder, and
 * onBindViewHolder casts to that holder. Records and linked-documents rows host fragments in the
 * child fragment manager of FragmentProvider's fragment: they are attached on bind and on window
 * attach, and removed when the holder is recycled. Clicks on chosen rows go to onItemClick.
 */
package com.oracle.aconex.itp.ui

import app.base.BaseFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import app.callbacks.ViewFinder
import app.ui.binding.VariantRootHolder
import app.ui.binding.TaggedRootBinding
import app.ui.binding.SectionHeaderBinding
import app.ui.binding.SectionItemBinding
import app.ui.binding.LobbyOrSectionBinding
import app.ui.binding.FrameContainerBinding
import app.ui.binding.LinearRootBinding
import app.itp.ui.LayoutViewHolder
import app.ui4.ViewUtils
import app.documents2.DocumentTileState
import app.documents2.ItpFormField
import app.documents2.ItpFormField.*

class ItpItemsAdapter(
    val items: ArrayList<DocumentTileState>,
    private val context: FragmentActivity,
    val fragmentProvider: FragmentProvider,
    private val itpId: String,
    private val projectId: String,
    val onItemClick: (DocumentTileState) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var ready = true

    // Linked-documents tile cached by refreshItems; onViewAttachedToWindow reads its documents
    // when it rebuilds the linked-documents fragment, and passes null if no such tile exists.
    private var linkedDocumentsTile: DocumentTileState? = null
    // Records tile cached by refreshItems; onViewRecycled removes the records fragment only while
    // this is non-null.
    private var recordsItem: DocumentTileState? = null

    // Derived copy of items that the adapter reads for every position; it is only current after
    // refreshItems, so a caller that changes items must call refreshItems before notifying the
    // adapter.
    val visibleItems = arrayListOf<DocumentTileState>()

    // Set by the show-more and show-less rows just before they call notifyDataSetChanged, which
    // rebinds every row.
    var expanded = false

    init {
        // Runs once at construction, so visibleItems and the cached tiles are valid before the
        // RecyclerView first asks for a count.
        refreshItems()
    }

    fun refreshItems() {
        // builds the "visible items" list by hiding all items that have a true "isRequired" prop
        visibleItems.clear()
        // Only an explicit true hides an item; null and false both keep it, so a list of 5 items
        // with one isRequired == true gives 4 visible rows.
        items.forEach { if (it.isRequired != true) visibleItems.add(it) }

        // locates and stores the records and linked documents items for later use
        recordsItem = items.find { it.tileType == RECORDS }
        // find returns the first match, so if several tiles share this type only the first one's
        // documents are cached.
        linkedDocumentsTile = items.find { it.tileType == LINKED_DOCUMENTS_TILE }
    }

    override fun getItemCount(): Int = visibleItems.size

    // The id depends only on the tile type, so two visible items of the same type share an id, and
    // an item with no type gets -1.
    override fun getItemId(position: Int): Long = visibleItems[position].tileType?.ordinal?.toLong() ?: -1L

    // An item with no tile type gets 0, which onCreateViewHolder maps back to the first declared
    // ItpFormField constant. Since each tile type has its own view type, a holder is only ever
    // rebound to items of the same type, so per-type settings such as colours or click listeners
    // never carry over to another type.
    override fun getItemViewType(position: Int): Int = visibleItems[position].tileType?.ordinal ?: 0

    class ItemViewHolder(val binding: LobbyOrSectionBinding) : RecyclerView.ViewHolder(binding.linearRoot)

    // hosts the records summary fragment
    class RecordsViewHolder(val binding: FrameContainerBinding) : RecyclerView.ViewHolder(binding.root)

    class AssigneeViewHolder(val binding: SectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    class HeadingViewHolder(val binding: SectionHeaderBinding) : RecyclerView.ViewHolder(binding.rootView)

    class LinkedDocumentsViewHolder(val binding: VariantRootHolder) : RecyclerView.ViewHolder(binding.root as FrameLayout)

    // only used to hold the dividers, which are empty views
    class DividerViewHolder(binding: TaggedRootBinding) : RecyclerView.ViewHolder(binding.group as LinearLayout)

    class DescriptionViewHolder(val binding: LobbyOrSectionBinding) : RecyclerView.ViewHolder(binding.relativeRoot)

    class ShowToggleViewHolder(val binding: SectionHeaderBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The casts below assume that onCreateViewHolder built a matching holder for this item's
         * tile type. A mismatch throws ClassCastException.
         */
        val item = visibleItems[position]

        when (item.tileType) {
            LOCATION,
            TEST_PLAN,
            TEST_PLAN_NAME,
            METHOD,
            FREQUENCY,
            REFERENCES,
            ACTIVITY,
            ACCEPTANCE_CRITERIA,
            ITP_FILE_TYPE,
            ITP_FILE_NAME,
            ITP_FILE_ADDED_BY,
            ITP_FILE_UPLOAD_DATE,
            ITP_FILE_GEO_LOCATION,
            CREATED_BY,
            TEST_PLAN_NUMBER,
            TEST_PLAN_CATEGORY -> {
                // These types (other than TEST_PLAN) reach onCreateViewHolder through its explicit
                // item branch or its fallback branch, and both create an ItemViewHolder.
                bindItem(item, holder as ItemViewHolder)
            }
            REVIEWER_HEADER,
            TEST_PLAN_DETAILS,
            RECORDS_REQUIREMENTS,
            LINKED_DOCUMENTS,
            ACTIVITY_DETAILS_HEADER -> {
                holder as HeadingViewHolder
                val id = when (item.tileType) {
                    REVIEWER_HEADER -> R.string.reviewer_actions
                    TEST_PLAN_DETAILS -> R.string.test_plan_details
                    RECORDS_REQUIREMENTS -> R.string.records_requirements
                    LINKED_DOCUMENTS -> R.string.linked_documents
                    ACTIVITY_DETAILS_HEADER -> R.string.itp_activity_details
                    RECORDS -> R.string.itp_activity_records
                    else -> null
                }
                // A type with no mapped string gets an empty title and an empty content
                // description.
                val title = if (id != null) context.getString(id) else ""
                // The content description appends the heading string to the title so accessibility
                // services read the row as a heading.
                val desc = if (id != null) "$title ${context.getString(R.string.heading)}" else ""

                val binding = holder.binding
                val titleView = binding.headerView
                val params = titleView.layoutParams as LinearLayout.LayoutParams
                // The values are raw layout-param pixels: the first row gets 50 and every other
                // heading 100. The margin is set on each bind because a recycled holder may move
                // between the first position and later ones.
                params.topMargin = if (position == 0) 50 else 100
                titleView.layoutParams = params
                binding.headerView.text = title
                binding.headerView.contentDescription = desc
            }
            TEST_PLAN_MANAGER,
            TEST_PLAN_APPROVER,
            REVIEWERS,
            ASSIGNEE -> {
                holder as AssigneeViewHolder
                val binding = holder.binding
                (binding.tertiaryView as TextView).text = item.title
                binding.titleText.text = item.description
                (binding.secondaryView as TextView).text = item.subtitle
                when (item.tileType) {
                    TEST_PLAN_APPROVER, TEST_PLAN_MANAGER, ASSIGNEE -> {
                        binding.titleText.setBackgroundResource(R.drawable.itp_ballincourt_background_blue)
                        binding.titleText.setTextColor(context.resources.getColor(R.color.itp_bic_text_color, null))
                        ViewUtils.hide(binding.iconOrToolbar as ImageView)
                        // INVISIBLE keeps the badge's space in the row, so rows line up whether or
                        // not a subtitle exists.
                        binding.titleText.visibility = if (item.subtitle.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    }
                    else -> {
                        (binding.iconOrToolbar as ImageView).visibility = View.VISIBLE
                        binding.titleText.setBackgroundResource(R.drawable.itp_ballincourt_bg_orange)
                        binding.titleText.setTextColor(context.resources.getColor(R.color.itp_bic_bg_orange, null))
                        // Only the REVIEWERS row in this group shows its icon and reacts to
                        // clicks. The approver, manager and assignee rows get no listener.
                        binding.root.setOnClickListener { onItemClick(item) }
                    }
                }
            }
            RECORDS_TO_BE_ADDED -> {
                holder as DescriptionViewHolder
                val binding = holder.binding
                (binding.extra as TextView).text = item.subtitle
                binding.relativeRoot.setOnClickListener { onItemClick(item) }
            }
            RECORDS -> {
                holder as RecordsViewHolder
                val binding = holder.binding
                // A new fragment is created on every bind, and replace in attachFragment swaps out
                // whatever fragment already sits in the container.
                attachFragment(binding.frame, RecordsSummaryFragment())
            }
            DIVIDER_VIEW -> Unit
            LINKED_DOCUMENTS_TILE -> {
                val frameLayout = (holder as LinkedDocumentsViewHolder).binding.container as FrameLayout
                val docs = item.documents
                // The fragment is built from this item's own documents, while
                // onViewAttachedToWindow uses the tile cached in refreshItems.
                val frag = LinkedDocumentsFragment2.newInstance(itpId, projectId, docs)
                attachFragment(frameLayout, frag)
            }
            SHOW_LESS -> {
                holder as ShowToggleViewHolder
                val binding = holder.binding
                binding.headerView.text = context.getString(R.string.itp_show_less)
                binding.rootView.setOnClickListener {
                    // The row only changes expanded and rebinds everything; the rows shown come
                    // from visibleItems.
                    expanded = false
                    notifyDataSetChanged()
                }
            }
            SHOW_MORE -> {
                val binding = (holder as ShowToggleViewHolder).binding
                binding.headerView.text = context.getString(R.string.itp_show_more)
                binding.rootView.setOnClickListener {
                    expanded = true
                    notifyDataSetChanged()
                }
            }
            else -> Unit
        }
    }

    fun bindItem(item: DocumentTileState, holder: ItemViewHolder) {
        val title = item.title
        val desc = item.subtitle
        val binding = holder.binding
        val titleView = binding.contentView as TextView
        // An empty or null title hides the label but keeps its space, so the value text stays in
        // place.
        if (title.isNullOrEmpty()) titleView.visibility = View.INVISIBLE else titleView.visibility = View.VISIBLE
        titleView.text = title
        val textView = binding.extra as TextView
        textView.setText(desc)
        // TEST_PLAN values get the ITP name colour; every other type gets black.
        val textcolorid = if (item.tileType === TEST_PLAN) R.color.itp_name_text_color else R.color.black
        textView.setTextColor(context.resources.getColor(textcolorid, null))
        when (item.tileType) {
            // Only these types get a click listener here; other item rows stay inert.
            TEST_PLAN, RECORDS_TO_BE_ADDED -> holder.binding.linearRoot.setOnClickListener { onItemClick(item) }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType: view type 3 yields the constant whose ordinal is 3. first
        // throws NoSuchElementException for a number that matches no constant.
        val type = ItpFormField.values().first { it.ordinal == viewType }
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            TEST_PLAN,
            TO_BE_PROVIDED -> {
                // TEST_PLAN and TO_BE_PROVIDED share the plain item row layout with the fallback
                // branch.
                val binding = LobbyOrSectionBinding.inflateSection(inflater, parent)
                ItemViewHolder(binding)
            }
            REVIEWER_HEADER,
            TEST_PLAN_DETAILS,
            RECORDS_REQUIREMENTS,
            LINKED_DOCUMENTS,
            ACTIVITY_DETAILS_HEADER -> {
                val binding = SectionHeaderBinding.inflate(inflater, parent)
                HeadingViewHolder(binding)
            }
            LINKED_DOCUMENTS_TILE -> {
                val view = inflater.inflate(R.layout.itp_linked_documents_fragment_container, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as FrameLayout
                // The inflated FrameLayout serves as both root and container, and onBindViewHolder
                // and onViewAttachedToWindow place the fragment into that container.
                val model = VariantRootHolder(2, layout, layout)
                LinkedDocumentsViewHolder(model)
            }
            METHOD,
            FREQUENCY,
            ACCEPTANCE_CRITERIA -> {
                val binding = LobbyOrSectionBinding.inflateSection(inflater, parent)
                ItemViewHolder(binding)
            }
            SHOW_MORE,
            SHOW_LESS -> {
                // Both toggle rows use one layout, and onBindViewHolder sets the text and the
                // action.
                val binding = SectionHeaderBinding.inflateShowMore(inflater, parent)
                ShowToggleViewHolder(binding)
            }
            TEST_PLAN_MANAGER,
            REVIEWERS,
            TEST_PLAN_APPROVER,
            ASSIGNEE -> {
                val binding = SectionItemBinding.inflate(inflater, parent)
                AssigneeViewHolder(binding)
            }
            RECORDS -> {
                val view = inflater.inflate(R.layout.section_record_summary_fragment, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as FrameLayout
                // The FrameLayout is both root and frame, so the records fragment fills the whole
                // row.
                val binding = FrameContainerBinding(layout, layout, 2)
                RecordsViewHolder(binding)
            }
            DIVIDER_VIEW -> {
                val view = inflater.inflate(R.layout.itp_item_divider_view, parent, false)
                    ?: throw NullPointerException("rootView")
                // Divider rows never bind any data.
                val binding = TaggedRootBinding(view as LinearLayout, 0)
                DividerViewHolder(binding)
            }
            RECORDS_TO_BE_ADDED -> {
                val view = inflater.inflate(R.layout.itp_desc_item_layout, parent, false)
                // missingId tracks the lookup in progress, so the exception below names the first
                // view the layout lacks.
                var missingId = R.id.item_description
                val descView = ViewFinder.findChildViewById(view, R.id.item_description) as TextView?
                if (descView != null) {
                    missingId = R.id.itp_details_section_arrow
                    val arrowView = ViewFinder.findChildViewById(view, R.id.itp_details_section_arrow) as ImageView?
                    if (arrowView != null) {
                        // Reached only when both the description and the arrow exist. Any other
                        // path falls through to the exception.
                        val binding = LobbyOrSectionBinding(view as RelativeLayout, descView, arrowView, 4)
                        return DescriptionViewHolder(binding)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                // Creation fails fast with the missing view's resource name rather than handing
                // out a holder with null views.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            EMPTY_LINKED_DOCUMENTS_TILE -> {
                val view = inflater.inflate(R.layout.empty_linked_document_items, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as LinearLayout
                // Binding ignores this type, so the row shows only what the layout defines.
                val layoutViewHolder = LayoutViewHolder(LinearRootBinding(9, layout, layout).rootLayout)
                layoutViewHolder
            }
            else -> {
                // Every type not listed above, including LOCATION and CREATED_BY, gets the
                // standard item row expected by bindItem.
                val binding = LobbyOrSectionBinding.inflateSection(inflater, parent)
                ItemViewHolder(binding)
            }
        }
    }

    // Re-attaches the hosted fragment each time a records or linked-documents row comes back on
    // screen, since onViewRecycled may have removed it.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is RecordsViewHolder -> attachFragment(
                holder.binding.frame,
                RecordsSummaryFragment()
            )
            is LinkedDocumentsViewHolder -> attachFragment(
                holder.binding.container as FrameLayout,
                LinkedDocumentsFragment2.newInstance(itpId, projectId, linkedDocumentsTile?.documents)
            )
            else -> return
        }
    }

    // Puts a fragment into the given container in the host fragment's child manager, keyed by the
    // container's view id, so the id must be set and unique within that fragment's views.
    fun attachFragment(
        container: FrameLayout,
        fragment: BaseFragment
    ) {
        if (ViewCompat.isLaidOut(container)) {
            // childFragmentManager is read on each call, so the provider's fragment must be
            // attached at that moment or Android throws IllegalStateException.
            val fragmentManager = fragmentProvider.fragment.childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // replace clears any fragment already in this container id, so repeated binds leave
            // one fragment per container.
            transaction.replace(container.id, fragment, null)
            // commitNow runs the transaction synchronously instead of queueing it, so the fragment
            // is in place before this method returns.
            transaction.commitNow()
        } else {
            // the container has no id-bound layout yet, so wait for its first layout pass
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes this a one-shot listener. Later layout
                    // passes, such as scrolls or resizes, would otherwise commit the fragment
                    // again.
                    container.removeOnLayoutChangeListener(this)
                    fragmentProvider.fragment.childFragmentManager.beginTransaction()
                        .replace(container.id, fragment, null)
                        .commitNow()
                }
            })
        }
    }

    // Removes the hosted fragment when its row is recycled, so the container holder can be reused
    // without keeping a fragment that belongs to another binding.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        val container = when (holder) {
            is RecordsViewHolder -> {
                // No records tile was cached, so no records fragment is removed.
                if (recordsItem == null) return
                // The lookup uses a fixed layout id rather than the holder's own container, so it
                // finds the first fragment held in any view with that id.
                R.id.itp_checklist_records_container
            }
            is LinkedDocumentsViewHolder -> R.id.linked_docs_container
            else -> return
        }

        // findFragmentById returns null when nothing sits in the container, and then nothing is
        // committed.
        fragmentProvider.fragment.childFragmentManager.findFragmentById(container)?.run {
            fragmentProvider.fragment.childFragmentManager.beginTransaction().remove(this).commitNow()
        }
    }

    // Supplies the fragment whose child fragment manager owns every fragment this adapter attaches
    // and removes.
    interface FragmentProvider {
        val fragment: Fragment
    }

}
