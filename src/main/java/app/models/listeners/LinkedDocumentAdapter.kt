/*
 * Binds a list of DocumentSourceHolder entries into RecyclerView rows that show document number,
 * title, discipline, revision and modified date, hiding each view whose value is empty. The caller
 * sets items and query; every bind reads the current query and gives the first match in the
 * number, title or revision a yellow background through highlightMatch. formatModifiedOn supplies
 * the date text both for the visible row and for the spoken description built by
 * getLinkedDocumentContentDescription. Each row also gets a file-type icon from its file name's
 * extension and a SwitchingClickListener carrying the document id and link.
 */
package app.models.listeners

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.datasource.DocumentSourceHolder
import app.ui.clicks.SwitchingClickListener
import com.oracle.aconex.R
import com.oracle.aconex.databinding.ModelLinkedDocumentListItemBinding
import com.oracle.aconex.utils.FileUtils
import document.dto.DateFormatType
import java.util.ArrayList
import java.util.Locale
import app.ui4.DateParser
import app.ui4.DateUtils

class LinkedDocumentAdapter
    : RecyclerView.Adapter<LinkedDocumentAdapter.LinkedDocumentViewHolder>() {

    // Position in onBindViewHolder indexes straight into this list, so its size is what
    // getItemCount reports.
    var items: List<DocumentSourceHolder> = ArrayList()
    // Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
    // binding reads each holder's own listItemBinding instead.
    lateinit var modelLinkedDocumentListItem: ModelLinkedDocumentListItemBinding
    // Compared against text that has been trimmed and lowercased with the default locale, so the
    // caller's query must already be lowercase to match.
    var query: String = ""

    override fun getItemCount() = items.size

    // Inflates a fresh binding per holder without attaching it, leaving RecyclerView to add the
    // row to the parent.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkedDocumentViewHolder {
        modelLinkedDocumentListItem = ModelLinkedDocumentListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LinkedDocumentViewHolder(modelLinkedDocumentListItem)
    }

    class LinkedDocumentViewHolder(val listItemBinding: ModelLinkedDocumentListItemBinding) :
        RecyclerView.ViewHolder(listItemBinding.root)

    // Every field is read through safe calls, so a holder with a null source yields null values
    // and the empty checks below hide those views.
    override fun onBindViewHolder(holder: LinkedDocumentViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            val source = items[position].source
            val documentNum = source?.documentNumber
            val title = source?.title
            val discipline = source?.documentType
            val revision = source?.revisionNumber
            val modifiedOn = source?.dateModified
            val docId = source?.documentId
            val docLink = source?.permaLink
            val docFileName = source?.fileName
            with(holder)
            {
                with(itemView)
                {
                    // Highlight indices come from the trimmed lowercase number, which lines up
                    // with the trimmed text highlightMatch rebuilds; for number "AB-12" and query
                    // "b-1", indexOf gives 1 and the span covers 1 to 4, i.e. "B-1".
                    if (!TextUtils.isEmpty(documentNum)) {
                        listItemBinding.documentListItemTextviewDocumentNumber.visibility = View.VISIBLE
                        listItemBinding.documentListItemTextviewDocumentNumber.text = documentNum
                        val docNumLowercase = documentNum?.trim()?.lowercase(Locale.getDefault())
                        if (docNumLowercase?.contains(query) == true) {
                            val startIndex =
                                docNumLowercase.indexOf(query)
                            val endIndex = startIndex + query.count()
                            highlightMatch(
                                startIndex,
                                endIndex,
                                docNumLowercase,
                                listItemBinding.documentListItemTextviewDocumentNumber
                            )
                        }
                    } else {
                        listItemBinding.documentListItemTextviewDocumentNumber.visibility = View.GONE
                    }
                    // The title view stays visible when only the number is present, then showing
                    // empty text, and it is hidden only when both are empty.
                    if (TextUtils.isEmpty(title) && TextUtils.isEmpty(documentNum)) {
                        listItemBinding.documentListItemTextviewDocumentTitle.visibility = View.GONE
                    } else {
                        listItemBinding.documentListItemTextviewDocumentTitle.visibility = View.VISIBLE
                        listItemBinding.documentListItemTextviewDocumentTitle.text = title
                        val titleLowercase = title?.trim()?.lowercase(Locale.getDefault())
                        if (titleLowercase?.contains(query) == true) {
                            val startIndex =
                                titleLowercase.indexOf(query)
                            val endIndex = startIndex + query.count()
                            highlightMatch(
                                startIndex,
                                endIndex,
                                titleLowercase,
                                listItemBinding.documentListItemTextviewDocumentTitle
                            )
                        }
                    }
                    if (!TextUtils.isEmpty(discipline)) {
                        listItemBinding.documentListItemTextviewDocumentDiscipline.visibility = View.VISIBLE
                        listItemBinding.documentListItemTextviewDocumentDiscipline.text = discipline
                    } else {
                        listItemBinding.documentListItemTextviewDocumentDiscipline.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(revision)) {
                        listItemBinding.documentListItemTextviewDocumentRevision.visibility = View.VISIBLE
                        listItemBinding.documentListItemTextviewDocumentRevision.text =
                            String.format(context.getString(R.string.revision), revision)
                        val revLowercase = revision?.trim()?.lowercase(Locale.getDefault())
                        if (revLowercase?.contains(query) == true) {
                            // The view shows the revision after its label ("Revision A"); the
                            // last occurrence skips a revision such as "R" matching the label.
                            val revOffset = listItemBinding.documentListItemTextviewDocumentRevision.text
                                .toString().trim().lastIndexOf(revision.orEmpty().trim()).coerceAtLeast(0)
                            // Worked case: revision "B2" shown as "Revision B2" gives revOffset 9,
                            // and query "2" gives indexOf 1, so the span covers 10 to 11; if
                            // lastIndexOf finds nothing, coerceAtLeast keeps the offset at 0.
                            val startIndex =
                                revOffset + revLowercase.indexOf(query)
                            val endIndex = startIndex + query.count()
                            highlightMatch(
                                startIndex,
                                endIndex,
                                revLowercase,
                                listItemBinding.documentListItemTextviewDocumentRevision
                            )
                        }
                    } else {
                        listItemBinding.documentListItemTextviewDocumentRevision.visibility = View.GONE
                    }
                    // The row is shown only when formatModifiedOn yields non-empty text, so an
                    // unparseable date hides it.
                    if (!TextUtils.isEmpty(
                            formatModifiedOn(
                                holder.itemView.context,
                                modifiedOn,
                                DateFormatType.DATE
                            )
                        )
                    ) {
                        listItemBinding.documentListItemTextviewDocumentModifiedonDate.visibility = View.VISIBLE
                        // Builds the line by setting the label, colored app_primary_dark_color,
                        // then appending a space and the date, colored auigrey060, so the two
                        // parts keep separate colors.
                        val spannableString = SpannableString(context.getString(R.string.modified))
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                resources.getColor(
                                    R.color.app_primary_dark_color,
                                    holder.itemView.context.theme
                                )
                            ),
                            0,
                            spannableString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        listItemBinding.documentListItemTextviewDocumentModifiedonDate.text = spannableString
                        listItemBinding.documentListItemTextviewDocumentModifiedonDate.append(" ")
                        // This local shadows the outer modifiedOn string, which is still what the
                        // content description below formats.
                        val modifiedOn =
                            SpannableString(
                                formatModifiedOn(
                                    holder.itemView.context,
                                    modifiedOn,
                                    DateFormatType.DATE
                                )
                            )
                        modifiedOn.setSpan(
                            ForegroundColorSpan(
                                resources.getColor(
                                    R.color.auigrey060,
                                    holder.itemView.context.theme
                                )
                            ),
                            0,
                            modifiedOn.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        listItemBinding.documentListItemTextviewDocumentModifiedonDate.append(modifiedOn)
                    } else {
                        listItemBinding.documentListItemTextviewDocumentModifiedonDate.visibility = View.GONE
                    }
                    listItemBinding.apply {
                        // Only the segment after the last dot picks the icon, and the first segment
                        // and that last one must be non-empty. Otherwise the image is cleared.
                        documentListItemImageviewPreview.setImageDrawable(null)
                        // For "plan.v2.PDF" the split gives three parts and the icon is looked up
                        // by "pdf"; ".pdf" has an empty first part and "plan" has a single part,
                        // so both keep the image cleared.
                        docFileName?.split(".")?.let {
                            if (it.size > 1 && it[0].isNotEmpty() && it.last().isNotEmpty()) {
                                documentListItemImageviewPreview.setImageResource(
                                    FileUtils.getFileIconRes(
                                        it.last()
                                            .lowercase(Locale.getDefault())
                                    )
                                )
                            }
                        }
                    }

                    // The whole row is clickable; the listener receives the row view, the document
                    // id and link, and the constant 13, any of which may be null for a null
                    // source.
                    setOnClickListener(
                        SwitchingClickListener(
                            this,
                            docId,
                            docLink,
                            13,
                        )
                    )
                    // The description is set only when source is non-null.
                    source?.let {
                        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                            this, getLinkedDocumentContentDescription(
                                documentNum,
                                revision,
                                title,
                                discipline,
                                formatModifiedOn(
                                    holder.itemView.context,
                                    modifiedOn,
                                    DateFormatType.DATE
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    // For DATE, parses modifiedOn as an ISO date and hands it to DateUtils.formatTimeByClockMode
    // with the "dd MMM yyyy, {0}" template plus 24-hour and 12-hour time patterns; a failed parse
    // returns "", while any other format type returns the input unchanged.
    private fun formatModifiedOn(
        context: Context,
        modifiedOn: String?,
        dateFormatType: DateFormatType?
    ): String? {
        var date: String? = modifiedOn
        if (dateFormatType == DateFormatType.DATE) {
            date = DateParser.parseIsoDate(modifiedOn)?.let {
                DateUtils.formatTimeByClockMode(
                    it,
                    context,
                    "dd MMM yyyy, {0}",
                    "HH:mm",
                    "h:mm a"
                )
            } ?: ""
        }
        return date
    }

    // Indices must be relative to the trimmed text currently in the view, not to text, which is
    // only used when the view is empty and then shown with no highlight; this is why the revision
    // case adds the label offset before calling here.
    private fun highlightMatch(
        startIndex: Int,
        endIndex: Int,
        text: String?,
        textView: TextView
    ) {
        val spannableString: CharSequence?
        if (textView.text.isNullOrEmpty()) {
            spannableString = text
        } else {
            // Rebuilds a new Spannable from the plain view text, so any span set on the view
            // earlier is dropped before the background span is added.
            spannableString =
                Spannable.Factory.getInstance().newSpannable(textView.text.toString().trim())
            spannableString.setSpan(
                BackgroundColorSpan(
                    textView.context.getColor(
                        R.color.Yellow500
                    )
                ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString
    }


    /**
     * This is the linked document content description helper
     *
     * @param documentNum Document number text
     * @param revision Revision text
     * @param title Title text
     * @param discipline Discipline text
     * @param modifiedOn Modified on text
     *
     * @return content description
     */
    private fun getLinkedDocumentContentDescription(
        documentNum: String?,
        revision: String?,
        title: String?,
        discipline: String?,
        modifiedOn: String?
    ): String {

        var contentDescription: String = ""

        // Parts are appended in a fixed order and each empty one is skipped; number "D-1",
        // revision "2", no title, discipline "Civil" and empty date give "Linked document D-1
        // Revision 2 and Discipline Civil".
        contentDescription = if (TextUtils.isEmpty(documentNum)) {
            "Linked document"
        } else {
            "Linked document $documentNum"
        }

        if (!TextUtils.isEmpty(revision)) {
            contentDescription =
                "$contentDescription Revision $revision"
        }

        if (!TextUtils.isEmpty(title)) {
            contentDescription = "$contentDescription With Title $title"
        }

        if (!TextUtils.isEmpty(discipline)) {
            contentDescription =
                "$contentDescription and Discipline $discipline"
        }

        if (!TextUtils.isEmpty(modifiedOn)) {
            contentDescription =
                "$contentDescription Last modified on $modifiedOn"
        }

        return contentDescription
    }
}
