/*
 * Turns a list of inspection summaries into an expandable list: a "Recent" section with up to
 * three recently used templates, a divider, then an "All" section of category rows whose children
 * are the templates in that category. buildItems fills the store's recent-row list and
 * category-to-rows map in place, and the adapter keeps both as visibleItems (the group rows) and
 * childrenByCategory (the child rows). A group's children are found by looking up its query in the
 * category map. getGroupView picks a layout from the row's RowType, while child rows always use
 * the child layout. buildItems must run before any view is requested, because it also creates the
 * inflater; init calls it once.
 */
package app.inspections

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di22.ComponentBuilder
import app.dto.InspectionSummary
import app.scp.selection.TaggedValue
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import java.util.TreeSet

/**
 * Expandable list adapter showing the recently used templates, followed by all templates grouped by category.
 */
class TemplateListAdapter(list: ArrayList<InspectionSummary>, activity: FragmentActivity, lastUsedEmpty: Boolean) : BaseExpandableListAdapter() {
	/**
	 * Category title to that category's template rows; after buildItems this is the same map
	 * object as helper.templatesByKey, not a copy.
	 */
	private var childrenByCategory: HashMap<String, ArrayList<FilterState>>? = null
	/**
	 * Group rows in display order; after buildItems this is the same list object as
	 * helper.recentTemplates.
	 */
	private var visibleItems: ArrayList<FilterState>? = null

	private var inflater: LayoutInflater? = null

	/**
	 * Store whose collections and texts buildItems clears and overwrites on every call.
	 */
	private lateinit var helper: TemplateStore
	var isLoaded = false
	private val blackColor: Int

	private var allText = ""
	private var recentText = ""
	private var uncategorizedText = ""
	/**
	 * Group position of the only category row when exactly one category exists; assigned at the
	 * end of buildItems.
	 */
	var headerCount: Int = -1

	/**
	 * Uses the group row's query as the key into the category map and indexes that list; returns
	 * null when the group has no entry, as with header, divider and message rows.
	 */
	override fun getChild(groupPosition: Int, childPosition: Int): FilterState? {
		var childItem: FilterState? = null
		if (visibleItems?.get(groupPosition) != null) {
			val childList = if (visibleItems != null) visibleItems?.get(groupPosition)?.let { childrenByCategory?.get(it.query) } else null
			if (childList != null) {
				childItem = childList[childPosition]
			}
		}
		return childItem
	}

	/**
	 * Ids are not unique; hasStableIds returns false to match.
	 */
	override fun getChildId(groupPosition: Int, childPosition: Int): Long {
		return 0
	}

	/**
	 * The convertView parameter is shadowed, so every call inflates a new view; a null child
	 * yields a null view.
	 */
	override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
		var convertView: View? = null
		val child = getChild(groupPosition, childPosition)
		if (child != null) {
			convertView = createChildView(child, parent, true, false)
		}
		return convertView
	}

	/**
	 * Headers, the divider and the message row have no map entry, so their count stays 0.
	 */
	override fun getChildrenCount(groupPosition: Int): Int {
		var count = 0
		if (visibleItems?.get(groupPosition) != null) {
			//get the category list for the group
			val children = if (visibleItems != null) visibleItems?.get(groupPosition)?.let { childrenByCategory?.get(it.query) } else null
			if (children != null) {
				//count will = selected group's child list count
				count = childrenByCategory?.get(visibleItems?.get(groupPosition)?.query)!!.size
			}
		}
		return count
	}

	override fun getGroup(groupPosition: Int): Any? {
		return visibleItems?.get(groupPosition)
	}

	override fun getGroupCount(): Int {
		return visibleItems!!.size
	}

	override fun getGroupId(groupPosition: Int): Long {
		return 0
	}

	override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
		val group: FilterState? = visibleItems?.get(groupPosition)

		var returnView: View? = null
		if (group == null) {
			return returnView
		}

		var textView: TextView?
		var imageView: ImageView?

		when (group.filterType) {
		RowType.TitleRecent -> {
			returnView = createHeaderView(recentText, parent)
			returnView?.contentDescription = parent?.context?.getString(R.string.assignee_dialog_org_header, recentText) ?: ""
		}
		// Recent rows show the category label (showType true) and a right chevron instead of the
		// expand caret.
		RowType.RecentTemplate -> {
			returnView = createChildView(group, parent, false, true)
			imageView = returnView?.findViewById(R.id.indicator)
			imageView!!.setImageResource(R.drawable.ic_chevron_right)
			returnView?.tag = group.owner
		}
		RowType.Template -> {
			returnView = createChildView(group, parent, true, false)
		}
		RowType.Divider -> {
			returnView = inflater?.inflate(R.layout.template_divider_item, parent, false) ?: returnView
		}
		// Category rows show the category name and its child count, and their content description
		// reads "hide" when expanded and "show" when collapsed.
		RowType.Category -> {
			returnView = inflater?.inflate(R.layout.template_category_item, parent, false)
			textView = returnView?.findViewById(R.id.template_parent_name)
			textView?.text = group.query

			textView = returnView?.findViewById(R.id.template_child_count)
			textView?.text = getChildrenCount(groupPosition).toString()

			//change caret and header text color depending on expanded/minimized state
			val imageName: Int
			if (isExpanded) {
				returnView?.contentDescription = returnView?.context?.getString(R.string.inspection_template_hide_content_description, group.query, getChildrenCount(groupPosition))
				imageName = R.drawable.ic_expand_less
			} else {
				returnView?.contentDescription = returnView?.context?.getString(R.string.inspection_template_show_content_description, group.query, getChildrenCount(groupPosition))
				imageName = R.drawable.ic_expand_more
			}
			// Only expanded rows are recoloured to a fixed colour; collapsed rows keep the
			// layout's text colour.
			if (isExpanded) {
				returnView?.findViewById<TextView>(R.id.template_parent_name)?.setTextColor(Color.parseColor("#FF0072BC"))
				returnView?.findViewById<TextView>(R.id.template_child_count)?.setTextColor(Color.parseColor("#FF0072BC"))
			}

			imageView = returnView?.findViewById(R.id.indicator)
			imageView?.setImageResource(imageName)
		}
		RowType.TitleAll -> {
			returnView = createHeaderView(allText, parent)
			returnView?.contentDescription = parent?.context?.getString(R.string.assignee_dialog_org_header, allText) ?: ""
		}
		// A message row carries its text in sortKey, not in query.
		RowType.Message -> {
			val message = group.sortKey
			returnView = inflater?.inflate(R.layout.template_message_item, parent, false)
			textView = returnView?.findViewById(R.id.template_message)
			if (textView != null) {
				textView.text = message
			}
		}
			else -> {
                // Any other row type is drawn as a header with empty text.
                returnView = this.createHeaderView("", parent)
            }
		}

		return returnView
	}

	private fun createHeaderView(headerText: String, parent: ViewGroup?): View? {
		val convertView = inflater?.inflate(R.layout.template_header_item, parent, false)
		val textView: TextView? = convertView?.findViewById(R.id.template_header)
		textView?.text = headerText
		return convertView
	}

	/**
	 * isChild true styles a row under a category, hiding the type label; false shows the label and
	 * sets a content description built from the title and type text.
	 */
	private fun createChildView(rowItem: FilterState, parent: ViewGroup?, isChild: Boolean, showType: Boolean): View? {
		val convertView = inflater?.inflate(R.layout.template_child_item, parent, false)

		// view name
		var textView: TextView? = convertView?.findViewById(R.id.template_child_name)
        textView?.setText(rowItem.owner?.title)

		if (isChild) {
			// Hide the type name if under a category
			textView = convertView?.findViewById(R.id.template_type)
			textView?.visibility = View.GONE

			val nameText = convertView?.findViewById<TextView>(R.id.template_child_name)
			nameText?.setTextColor(blackColor)

			convertView?.isEnabled = true
		} else {
			// With showType set and a null or empty label on the summary's owner, the type text
			// becomes the uncategorized string; otherwise the label itself is shown.
			val childType = if(showType && (rowItem.owner?.owner?.label as String?).isNullOrEmpty())
				uncategorizedText
			else
				(rowItem.owner?.owner?.label as String?).toString()
			textView = convertView?.findViewById(R.id.template_type)
			textView?.text = childType

			textView = convertView?.findViewById(R.id.template_type)
			textView?.visibility = View.VISIBLE

            val inspectionSummaryContentDescription = convertView?.context?.getString(R.string.template_category_content_description, rowItem.owner?.title, childType)
            convertView?.contentDescription = inspectionSummaryContentDescription
		}
		convertView?.tag = rowItem.owner
		return convertView
	}

	/**
	 * The strings and the store must be ready before buildItems runs, since buildItems reads
	 * helper.
	 */
	init {
		recentText = activity.getString(R.string.recent)
		allText = activity.getString(R.string.all)
		uncategorizedText = activity.getString(R.string.uncategorized)

		val builder = ComponentBuilder()
		builder.dependencies = (activity.applicationContext as AconexApplication).applicationComponent
		val component = builder.build()
		helper = component.pollerProvider.get()

		buildItems(list, activity, lastUsedEmpty)
		activity.getColor(R.color.gray_a5)
		blackColor = activity.getColor(R.color.black)
	}

	/**
	 * Rebuilds the rows in three steps: it files every template under a category, then adds the
	 * recent section unless lastUsedEmpty is set, then adds the divider, the "All" header and the
	 * category rows.
	 */
	fun buildItems(list: ArrayList<InspectionSummary>, context: Context, lastUsedEmpty: Boolean) {
		// 1) Recently used templates
		val lastInspections = helper.recentTemplates
		// Both collections are cleared in place, so a rebuild replaces the rows that the adapter
		// already references.
		lastInspections?.clear()

		val data = helper.templatesByKey
		data.clear()

        // filterText must be set before the loop, because templates without a category are filed
        // under it.
        helper.filterText = context.getString(R.string.other_templates)
        helper.textLastUsedTemplate = context.getString(R.string.last_used_template_message)
        helper.textRecent = context.getString(R.string.recent)
        helper.textAll = context.getString(R.string.all)

		var recentArray = ArrayList<InspectionSummary>()
		for(template in list) {
			var categoryTitle: String? = null;
			// templates with a sync time of -1 are not counted as recent
			if (template.lastSyncTime != -1L) {
				recentArray.add(template);
			}
			val category: TaggedValue? = template.owner;
			// A missing or blank label sends the template to filterText; for example, a label of "
			// " gives filterText.
			val categoryLabel: String? = if (category != null) category.label as String? else null;
			val isEmpty = categoryLabel.isNullOrBlank()
			categoryTitle = if (isEmpty) {
				helper.filterText
			} else (if (category != null) category.label as String?
			else null)
			helper.addTemplate(template, categoryTitle)
		}

		val sortPosition = TemplateStore.Position()
		// The recent section is a "Recent" header followed by either the message row or the sorted
		// recent rows.
		if (!lastUsedEmpty) {
			if (lastInspections != null) {
				val recentKey = helper.textRecent
				val title = FilterState()
				title.query = recentKey
				title.filterType = RowType.TitleRecent
				lastInspections.add(title)
			}

			// When every template has a sync time of -1, a message row replaces the recent rows.
			if (recentArray.isEmpty()) {
				if (lastInspections != null) {
					val selectedKey = helper.textLastUsedTemplate
					val message = FilterState()
					message.sortKey = selectedKey
					message.filterType = RowType.Message
					lastInspections.add(message)
				}
			} else if (lastInspections != null) {
				// show at most the three most recent templates
				if (recentArray.size <= 3) {
                    if (recentArray.size > 1) {
                        // With five recent templates, all five are sorted by
                        // IssueTimestampComparator and positions 0 to 2 are kept.
                        recentArray.sortWith(IssueTimestampComparator<InspectionSummary>(helper))
                    }
				} else {
					val temp = ArrayList<InspectionSummary>()
                    if (recentArray.size > 1) {
                        recentArray.sortWith(IssueTimestampComparator<InspectionSummary>(helper))
                    }
					temp.addAll(recentArray.subList(0, 3))
					recentArray = temp
				}
				val recentRows = ArrayList<FilterState>()
				for (template in recentArray) {
					recentRows.add(TemplateStore.createItem(template, true))
				}
				lastInspections.addAll(recentRows)
			}
		}

		// 2) All templates
		if (lastInspections != null) {
			// The divider and the "All" header are added whether or not the recent section was
			// shown.
			val div4 = FilterState()
			div4.filterType = RowType.Divider
			lastInspections.add(div4)
		}

		if (lastInspections != null) {
			val otherKey = helper.textAll
			val title = FilterState()
			title.query = otherKey
			title.filterType = RowType.TitleAll
			lastInspections.add(title)
		}
		if (data.isNotEmpty()) {
            val categories = data.keys
            val categorySets = TreeSet<String>(StringMappedComparator<String>(String.CASE_INSENSITIVE_ORDER))
            categorySets.addAll(categories)
			// With one category, its row will be appended at the list's current size. For example,
			// the Recent header, two recent rows, the divider and the All header give a size of 5,
			// so the category row lands at position 5.
			if (categorySets.size == 1) {
				sortPosition.index = lastInspections?.size ?: -1
			}
			// the "other templates" category is added after all the others
			var initial: FilterState? = null
			// The filterText category is held back so that its row is appended after all the other
			// category rows.
			for (category in categorySets) {
				if(category == helper.filterText) {
					initial = FilterState()
					initial?.filterType = RowType.Category
					initial?.query = category
					continue
				}
				val categoryTitle = FilterState()
                categoryTitle?.filterType = RowType.Category
                categoryTitle?.query = category

				if (lastInspections != null) {
					lastInspections.add(categoryTitle)
				}
			}
			// Second pass: each category's rows are replaced by a copy sorted by
			// InspectionNameComparator over case-insensitive order.
			for (category in categorySets) {
				val templates2: ArrayList<FilterState>? = data.get(category)
                val sortedTemplates = if (templates2 != null) {
                    val sortedList: List<FilterState> = templates2.sortedWith(InspectionNameComparator<FilterState>(String.CASE_INSENSITIVE_ORDER))
                    ArrayList(sortedList)
                } else {
                    null
                }
                data.remove(category)
				if (sortedTemplates != null) {
					data.put(category, sortedTemplates)
				}
			}
			// Appends the held-back category last; no rows are added between here and the other
			// category rows.
			if(initial != null) {
				lastInspections?.add(initial)
			}
		}

		// The adapter keeps the store's own collections, so later changes to the store show up
		// here.
		childrenByCategory = data
		visibleItems = lastInspections
		inflater = LayoutInflater.from(context)

		headerCount = sortPosition.index!!
	}

	override fun hasStableIds(): Boolean {
		return false
	}

	/**
	 * Every child row can be selected; group rows follow the base adapter.
	 */
	override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
		return true
	}
}
