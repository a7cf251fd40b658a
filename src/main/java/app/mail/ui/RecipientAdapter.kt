/*
 * Shows a recipient picker built from a mixed items list of user or group rows, letter headings
 * and global directory link rows, and each row's view type is chosen from its runtime class. Three
 * lists hold the to, cc and bcc recipients. The first word of the selected tab's text decides
 * which list a row's checkbox reads on bind and writes on change. Each checkbox change updates
 * that list, reports all three lists to listener, and rebinds every row. Section names for the
 * fast scroller come from the first character of a row's user or group name.
 */
package app.mail.ui

import java.util.Locale
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.DataSourceAdapter
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.di22.AppModule
import app.callbacks.CommonUtils as ViewBindingUtils
import app.injection.AppComponentBuilder
import com.oracle.aconex.databinding.RecipientItemBinding
import app.ui.binding.LayoutBindingWrapper
import app.ui.binding.TwoPaneLinearBinding
import app.ui4.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.DirectoryLinkDto
import com.oracle.aconex.domain.mail.dtos.LetterDto
import com.oracle.indicatorfastscroll.FastScrollItemIndicator
import com.oracle.indicatorfastscroll.FastScroller

class RecipientAdapter(context: Context) : DataSourceAdapter<FragmentValueHolder, RecyclerView.ViewHolder>(context),
    FastScroller.SectionIndexer {

    /**
     * Its text is lowercased and cut at the first space, then compared with the lowercased labels.
     * For example, "CC (2)" yields "cc". When this is null, no list is chosen.
     */
    var selectedTab: TabLayout.Tab? = null

    var listener: Listener? = null

    var toRecipients: ArrayList<DirectoryDto> = arrayListOf()
    var ccRecipients: ArrayList<DirectoryDto> = arrayListOf()
    var bccRecipients: ArrayList<DirectoryDto> = arrayListOf()
    /**
     * This holds DirectoryDto, LetterDto and global directory link objects. The adapter only reads
     * it, so callers fill it and notify changes themselves.
     */
    val items: ArrayList<Any> = arrayListOf()

    /**
     * The labels are resolved once at construction and are lowercased with the default locale on
     * every comparison.
     */
    val toLabel: String = context.resources.getString(R.string.to)
    val ccLabel: String = context.resources.getString(R.string.cc)
    val bccLabel: String = context.resources.getString(R.string.bcc)

    override fun getSource(): FragmentValueHolder = FragmentValueHolder()

    /**
     * Builds an AppComponentBuilder from a new AppModule and the application's component, then
     * passes this adapter to a new FragmentValueHolder. The result of build() is not kept here.
     */
    override fun refresh() {
        val builder = AppComponentBuilder()
        builder.component = AppModule()
        builder.appModule = (context.applicationContext as AconexApplication).getApplicationComponent()
        builder.build()
        FragmentValueHolder().setValue(this)
    }

    fun getItem(position: Int): Any {
        return items[position]
    }


    /**
     * Merges rather than replaces, and duplicates are dropped by primaryKey with the first
     * occurrence kept. For example, existing to [1] plus incoming [1, 2] gives [1, 2]. Each list
     * is reassigned to a new ArrayList, so a list reference handed out earlier does not see later
     * changes.
     */
    fun setRecipients(
        to: ArrayList<DirectoryDto>,
        cc: ArrayList<DirectoryDto>,
        bcc: ArrayList<DirectoryDto>
    ) {
        toRecipients.addAll(to)
        ccRecipients.addAll(cc)
        bccRecipients.addAll(bcc)

        toRecipients = ArrayList(toRecipients.distinctBy { it.primaryKey })
        ccRecipients = ArrayList(ccRecipients.distinctBy { it.primaryKey })
        bccRecipients = ArrayList(bccRecipients.distinctBy { it.primaryKey })
    }

    override fun getItemCount(): Int = items.size


    /**
     * Any item that is neither a DirectoryDto nor a LetterDto is typed as a global directory link,
     * so onCreateViewHolder's else branch inflates it.
     */
    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)

        return when (item) {
            is DirectoryDto -> MailRecipientType.TYPE_USER.type
            is LetterDto -> MailRecipientType.TYPE_LETTER.type
            else -> MailRecipientType.TYPE_GLOBAL_DIRECTORY_LINK.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RecipientViewHolder

        val item = getItem(position)
        if (item is DirectoryDto) {
            //recipients
            val recipient = item
            viewHolder.recipientViews?.let {
                // A non-null userId marks a user row, which shows the organization. Otherwise the
                // row is a group, shown by groupName with the organization hidden.
                if (recipient.userId != null) {
                    it.userName?.text = recipient.userName
                    it.userName?.contentDescription =
                        context.getString(R.string.mail_user) + " " + recipient.userName
                    it.organization?.text = recipient.organizationName
                    it.organization?.visibility = View.VISIBLE

                } else {
                    it.userName?.text = recipient.groupName
                    it.userName?.contentDescription =
                        context.getString(R.string.mail_group) + " " + recipient.groupName
                    it.organization?.visibility = View.GONE
                }
            }
            // If the tab is null or its first word matches no label, none of the branches below
            // runs, and the checkbox keeps whatever state it last had.
            val type = (selectedTab?.text as String?)?.lowercase(Locale.getDefault())?.split(" ")?.get(0)
            val toResult =
                toRecipients.filter { it.primaryKey == recipient.primaryKey }
            val ccResult =
                ccRecipients.find { it.primaryKey == recipient.primaryKey }
            val bccResult =
                bccRecipients.find { it.primaryKey == recipient.primaryKey }

            when {
                type == toLabel.lowercase(Locale.getDefault()) -> viewHolder.recipientViews?.checkBox?.isChecked =
                    toResult.isNotEmpty()
                type == ccLabel.lowercase(Locale.getDefault()) -> viewHolder.recipientViews?.checkBox?.isChecked =
                    ccResult != null

                type == bccLabel.lowercase(Locale.getDefault()) -> viewHolder.recipientViews?.checkBox?.isChecked =
                    bccResult != null
            }
            // The lambda captures this row's item. removeAll followed by add keeps at most one
            // entry per primaryKey, and a re-checked recipient moves to the end. With no matching
            // tab, no list changes, but the listener is still called.
            viewHolder.recipientViews?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
                // Update the recipient list of the selected tab and report the change
                val selectedType = (selectedTab?.text as String?)?.lowercase(Locale.getDefault())?.split(" ")?.get(0)
                val recipients = when (selectedType) {
                    toLabel.lowercase(Locale.getDefault()) -> toRecipients
                    ccLabel.lowercase(Locale.getDefault()) -> ccRecipients
                    bccLabel.lowercase(Locale.getDefault()) -> bccRecipients
                    else -> null
                }
                recipients?.removeAll { it.primaryKey == item.primaryKey }
                if (isChecked) {
                    recipients?.add(item)
                }
                listener?.onRecipientsChanged(
                    toRecipients,
                    ccRecipients,
                    bccRecipients
                )
                // This rebinds every row so the checkboxes reflect the updated lists.
                notifyDataSetChanged()
            }
        } else if (item is LetterDto) { //Characters
            viewHolder.letterViews?.textView?.text = item.letter
            // Only the uppercased "all" string and "#" get a specific description. Other letters
            // keep whatever description the view already had.
            when (item.letter) {
                context.getString(R.string.all).uppercase(Locale.getDefault()) -> viewHolder.letterViews?.textView?.contentDescription =
                    context.getString(R.string.mail_project_directory_all_reciepients)
                "#" -> viewHolder.letterViews?.textView?.contentDescription =
                    context.getString(R.string.mail_project_directory_recent_reciepients)
            }
        } else if (item is DirectoryLinkDto) { // Global directory
            // Only true shows the row and wires the title click to onDataCleared. False or null
            // hides the layout.
            when (item.shouldShow) {
                true -> {
                    viewHolder.globalDirectoryViews?.let {
                        it.firstLayout.visibility = View.VISIBLE
                        it.titleView.setOnClickListener {
                            listener?.onDataCleared()
                        }
                    }
                }
                else -> viewHolder.globalDirectoryViews?.firstLayout?.let { ViewUtils.hide(it) }
            }
        }

    }


    /**
     * p1 is the value from getItemViewType. Each branch checks its required children in order and
     * throws, naming the first missing id. The user and global branches return from inside, while
     * the letter branch yields the holder as the when value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val viewGroup = when (p1) {
            MailRecipientType.TYPE_USER.type -> {
                val view =
                    LayoutInflater.from(context).inflate(
                        R.layout.recipient_item,
                        parent,
                        false
                    )

                // Id of the first required child view that is missing
                var missingId = R.id.checkBox
                val checkBox = ViewBindingUtils.findChildViewById(view, R.id.checkBox) as CheckBox?
                if (checkBox != null) {
                    missingId = R.id.recipient_layout
                    val layout = ViewBindingUtils.findChildViewById(view, R.id.recipient_layout) as LinearLayout?
                    if (layout != null) {
                        missingId = R.id.userName
                        val name = ViewBindingUtils.findChildViewById(view, R.id.userName) as TextView?
                        if (name != null) {
                            missingId = R.id.organization
                            val orgName = ViewBindingUtils.findChildViewById(view, R.id.organization) as TextView?
                            if (orgName != null) {
                                val binding = RecipientItemBinding.bind(view)
                                return RecipientViewHolder(recipientViews = binding)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            MailRecipientType.TYPE_LETTER.type -> {
                val view =
                    LayoutInflater.from(context).inflate(
                        R.layout.letter_heading_item,
                        parent,
                        false
                    )

                val textView = ViewBindingUtils.findChildViewById(view, R.id.letter_heading_text_view) as TextView?
                if (textView == null) {
                    val resourceName = view.resources.getResourceName(R.id.letter_heading_text_view)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                val binding = LayoutBindingWrapper(view as LinearLayout, textView, 1)
                RecipientViewHolder(null, binding)
            }
            else -> {
                val view =
                    LayoutInflater.from(context).inflate(
                        R.layout.global_directory_item,
                        parent,
                        false
                    )

                val layout = view as LinearLayout
                // Id of the first required child view that is missing
                var missingId = R.id.search_global_directory_hint
                // The hint view is only checked for presence, and it is not passed to the binding.
                if ((ViewBindingUtils.findChildViewById(view, R.id.search_global_directory_hint) as TextView?) != null) {
                    missingId = R.id.search_global_directory_text
                    val text = ViewBindingUtils.findChildViewById(view, R.id.search_global_directory_text) as TextView?
                    if (text != null) {
                        // The same LinearLayout is passed twice, once as the root and once as a
                        // layout field.
                        val binding = TwoPaneLinearBinding(layout, layout, text, 0)
                        return RecipientViewHolder(null, null, binding)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        return viewGroup
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // findViewById returns the first matching view under the RecyclerView, so only that one
        // checkbox gets a no-op listener.
        recyclerView.findViewById<CheckBox>(R.id.checkBox)
            ?.setOnCheckedChangeListener { _, _ -> }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * A no-op listener stops a detached row's checkbox from changing the recipient lists. Letter
     * and link rows have no recipientViews, so nothing is replaced for them.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as RecipientViewHolder).recipientViews?.checkBox
            ?.setOnCheckedChangeListener { _, _ -> }
        super.onViewDetachedFromWindow(holder)
    }

    fun getItemIndicator(position: Int): FastScrollItemIndicator = FastScrollItemIndicator.Text(getSectionName(position).toString())

    /**
     * Uses userName, then groupName, then a single space, and takes the first character. For
     * example, "Ann" gives "A", while letter and link rows give " ".
     */
    override fun getSectionName(position: Int): CharSequence {
        val header = (getItem(position) as? DirectoryDto)?.userName ?: (getItem(position) as? DirectoryDto)?.groupName ?: " "
        return header.subSequence(0, 1)

    }

    /**
     * onRecipientsChanged receives all three lists after every checkbox change. onDataCleared
     * fires when the global directory title is clicked.
     */
    interface Listener {
        fun onRecipientsChanged(
            to: ArrayList<DirectoryDto>,
            cc: ArrayList<DirectoryDto>,
            bcc: ArrayList<DirectoryDto>
        )

        fun onDataCleared()
    }

    /**
     * The root is taken from the first non-null binding in the order recipient, letter, global. If
     * all three are null, the !! throws NullPointerException.
     */
    class RecipientViewHolder(
        val recipientViews: RecipientItemBinding? = null,
        val letterViews: LayoutBindingWrapper? = null,
        val globalDirectoryViews: TwoPaneLinearBinding? = null
    ) :
        RecyclerView.ViewHolder(recipientViews?.root ?: letterViews?.layout
        ?: globalDirectoryViews?.rootView!!)
}
