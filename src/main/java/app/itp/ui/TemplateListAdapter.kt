/*
 * A RecyclerView adapter that shows a list of template entries, using each entry's TemplateType to
 * pick a row layout: a bold ITP-name header, a "recent" label header, plain template rows, recent
 * rows with an empty-state placeholder, and a "more templates" row. onCreateViewHolder builds one
 * of four binding kinds for each view type. TemplateViewHolder stores the binding in its matching
 * lateinit field, and onBindViewHolder reads that field back for the item's type. Rows are drawn
 * from displayItems, which callers must fill and then notify. Item, recent, more and default rows
 * report their bound position and item through onItemClick.
 */
package app.itp.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.callbacks.ViewFinder
import app.di14.EvsariaRepositoryBuilder
import app.itp.attachments.ItpTemplateListDto
import app.itp.attachments.TemplateType
import app.ui.binding.ItpTemplateListItemBinding
import app.ui.binding.MoreTemplateItemBinding
import app.ui.binding.RelativeTextBinding
import app.ui.binding.RelativeTextBinding2
import app.ui4.hide
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import java.util.Locale

class TemplateListAdapter(
    val allItems: ArrayList<ItpTemplateListDto>,
    activity: FragmentActivity,
    val onItemClick: (Int, ItpTemplateListDto) -> Unit
) : RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder>() {
    /**
     * The list that is actually shown. getItemCount and onBindViewHolder read only this list.
     */
    val displayItems = ArrayList<ItpTemplateListDto>()

    /**
     * Takes any of the four bindings. init checks the binding's runtime type and sets only the
     * matching lateinit field, so reading any other field on this holder throws
     * UninitializedPropertyAccessException.
     */
    class TemplateViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var itpTemplateHeadingListItemBinding: RelativeTextBinding
        lateinit var itpTemplateRecentHeadingListItemBinding: RelativeTextBinding2
        lateinit var itpTemplateListItemBinding: ItpTemplateListItemBinding
        lateinit var itpTemplateMoreTemplateItemBinding: MoreTemplateItemBinding

        companion object{
            const val DEFAULT_TYPE = 0
        }

        init {
            if (binding is RelativeTextBinding) {
                itpTemplateHeadingListItemBinding = binding
            }

            if (binding is RelativeTextBinding2) {
                itpTemplateRecentHeadingListItemBinding = binding
            }

            if (binding is ItpTemplateListItemBinding) {
                itpTemplateListItemBinding = binding
            }

            if (binding is MoreTemplateItemBinding) {
                itpTemplateMoreTemplateItemBinding = binding
            }
        }
    }

    /**
     * The activity, kept as a Context for string lookups while binding and for reaching the
     * application object when the adapter is attached.
     */
    val context: Context = activity
    override fun getItemCount(): Int {
        return displayItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type. A null type falls back to 0, the ordinal of the first
        // TemplateType constant, so onCreateViewHolder builds that constant's layout for it.
        // onBindViewHolder, by contrast, sends a null type to its else branch.
        return displayItems[position].type?.ordinal ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Runs on every attach. The application context must be an AconexApplication, or this cast
        // throws.
        val applicationComponent =
            (context.applicationContext as AconexApplication).applicationComponent
        val builder = EvsariaRepositoryBuilder()
        builder.converter = applicationComponent
        builder.build()
    }


    /**
     * Each branch reads the binding field that onCreateViewHolder set for the same ordinal. Click
     * listeners capture the position as it was at bind time.
     */
    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val listItem = displayItems[position]

        when (listItem.type) {
            // A plain template row: the indicator is hidden, and the content description becomes
            // empty when the title is null.
            TemplateType.ITEM ->
                with(holder.itpTemplateListItemBinding) {
                    childName.visibility = View.VISIBLE
                    indicator.hide()
                    childName.text = listItem.title
                    holder.itemView.contentDescription = listItem.title ?: ""

                    holder.itemView.setOnClickListener {
                        onItemClick(position, listItem)
                    }
                }

            TemplateType.HEADER ->
                with(holder.itpTemplateHeadingListItemBinding) {
                    text.visibility = View.VISIBLE
                    val builder = SpannableStringBuilder()
                    //Bold the first section
                    val preBuilderLength = builder.length
                    builder.append(listItem.itpName)
                    // Bolds only the name. On a fresh builder the span runs from 0 to the name's
                    // length, so itpName "Piping" with activityName "Welds" renders "Piping  -
                    // Welds" with only "Piping" in bold.
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        preBuilderLength,
                        builder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.append("  -  ").append(listItem.activityName)
                    text.text = builder
                    // The content description takes the plain string without the span. Header rows
                    // get no click listener.
                    holder.itpTemplateHeadingListItemBinding.text.contentDescription =
                        builder.toString()
                }

            TemplateType.RECENTHEADER ->
                with(holder.itpTemplateRecentHeadingListItemBinding) {
                    label.visibility = View.VISIBLE
                    // Locale.ROOT keeps the uppercasing the same on every device locale, while the
                    // content description keeps the original casing.
                    label.text = context.getString(R.string.recent).uppercase(Locale.ROOT)
                    holder.itpTemplateRecentHeadingListItemBinding.label.contentDescription =
                        context.getString(R.string.recent)
                }

            TemplateType.RECENTITEM -> {
                with(holder.itpTemplateListItemBinding) {
                    childName.visibility = View.VISIBLE
                    indicator.hide()
                    // An id starting with "-1" marks the empty-recent placeholder. It shows the
                    // empty-state text and clears any listener left on a recycled row, so the row
                    // stops reacting to taps. The !! throws if a recent item has no id.
                    if (!listItem.id!!.startsWith("-1")) {
                        childName.text = listItem.title
                        holder.itemView.setOnClickListener {
                            onItemClick(position, listItem)
                        }
                    } else {
                        childName.text =
                            context.getString(R.string.the_templates_you_last_used_will_appear_here)
                        holder.itemView.setOnClickListener(null)
                    }

                    holder.itemView.contentDescription = listItem.title ?: ""
                }
            }

            TemplateType.MORETEMPLATEITEM -> {
                with(holder.itpTemplateMoreTemplateItemBinding) {
                    childName.visibility = View.VISIBLE
                    // Unlike template rows, this row shows its indicator.
                    indicator.visibility = View.VISIBLE

                    childName.text = context.getString(R.string.more_templates_text)
                    holder.itemView.contentDescription =
                        context.getString(R.string.more_templates_text)
                    holder.itemView.setOnClickListener {
                        onItemClick(
                            position,
                            listItem
                        )
                    }
                }
            }


            else -> {
                // Any other type, including null, is bound like an ITEM row. This works only if
                // onCreateViewHolder produced an ItpTemplateListItemBinding for that view type.
                with(holder.itpTemplateListItemBinding) {
                    childName.visibility = View.VISIBLE
                    indicator.hide()
                    childName.text = listItem.title
                    holder.itemView.contentDescription = listItem.title ?: ""
                    holder.itemView.setOnClickListener {
                        onItemClick(position, listItem)
                    }
                }
            }
        }
    }

    /**
     * Header layouts are bound by hand. The root is cast to RelativeLayout, and a missing TextView
     * throws NullPointerException naming its resource id, rather than failing later during
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val dataBinding = when (viewType) {
            TemplateType.HEADER.ordinal -> {
                val view = inflater.inflate(R.layout.itp_template_heading_list_item, parent, false)
                val header = ViewFinder.findChildViewById(view, R.id.itp_template_header1) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.itp_template_header1)
                    )
                RelativeTextBinding(view as RelativeLayout, header)
            }
            // Uses the same view id in a different layout. It is wrapped in RelativeTextBinding2
            // so the holder stores it in the recent-header field instead of the header field.
            TemplateType.RECENTHEADER.ordinal -> {
                val view = inflater.inflate(R.layout.itp_template_recent_template_header, parent, false)
                val header = ViewFinder.findChildViewById(view, R.id.itp_template_header1) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.itp_template_header1)
                    )
                RelativeTextBinding2(view as RelativeLayout, header)
            }
            TemplateType.MORETEMPLATEITEM.ordinal -> {
                val view = inflater.inflate(R.layout.itp_template_more_template_item, parent, false)
                // Tracks the id of the first child view that could not be found
                var missingId = R.id.indicator
                // Views are looked up in a fixed order: indicator, child name, separator1,
                // separator2. missingId is moved forward before each lookup, so the first null
                // leaves the throw naming that view. For example, if indicator and childName exist
                // but separator1 does not, the exception names separator1.
                val indicator = ViewFinder.findChildViewById(view, R.id.indicator) as ImageView?
                if (indicator != null) {
                    missingId = R.id.itp_template_child_name
                    val childName =
                        ViewFinder.findChildViewById(view, R.id.itp_template_child_name) as TextView?
                    if (childName != null) {
                        missingId = R.id.separator1
                        val separator1: View? = ViewFinder.findChildViewById(view, R.id.separator1)
                        if (separator1 != null) {
                            missingId = R.id.separator2
                            val separator2: View? = ViewFinder.findChildViewById(view, R.id.separator2)
                            if (separator2 != null) {
                                // Returns straight from the function, skipping the shared return
                                // at the end.
                                return TemplateViewHolder(
                                    MoreTemplateItemBinding(
                                        view as RelativeLayout,
                                        indicator,
                                        childName,
                                        separator1,
                                        separator2
                                    )
                                )
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                // ITEM, RECENTITEM and any ordinal not matched above use the generated binding's
                // inflate with the parent.
                ItpTemplateListItemBinding.inflate(
                    inflater, parent
                )
            }
        }
        // The holder's init decides which field this binding fills.
        return TemplateViewHolder(dataBinding)
    }
}
