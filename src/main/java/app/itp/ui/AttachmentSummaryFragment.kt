/*
 * Shows an attachment summary with a total, a media count and a file count taken from the fragment
 * arguments. onCreateView inflates the layout, finds seven required child views and wraps them in
 * a binding, and throws a NullPointerException naming the first view it cannot find.
 * initialiseView then writes the counts into that binding and sets a click handler on its root.
 * Because binding is lateinit and set only in onCreateView, reading it before then throws.
 */
package app.itp.ui

import app.document.filter.ViewClickDispatcher
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.ui.binding.MaterialUpdateTextFieldBinding
import app.callbacks.ViewFinder
import com.oracle.aconex.R

class AttachmentSummaryFragment : BaseFragment() {

    companion object {
        /**
         * Start value for the three counters, kept when there are no arguments.
         */
        const val DEFAULT_COUNT = 0
    }

    private var totalCount: Int? = DEFAULT_COUNT

    private lateinit var binding: MaterialUpdateTextFieldBinding

    private var mediaCount: Int? =
        DEFAULT_COUNT
    private var fileCount: Int? =
        DEFAULT_COUNT

    override fun getLayout(): Int = R.layout.layout_itp_attachment_records_summary_fragment

    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    override fun getTrackingName(): String = AttachmentSummaryFragment::class.java.simpleName

    override fun initialiseInjector() {}

    @SuppressLint("SetTextI18n")
    override fun initialiseView() {
        // With no arguments all three counts stay at DEFAULT_COUNT; a missing key also gives 0,
        // since Bundle.getInt defaults to 0.
        arguments?.run {
            totalCount = getInt("total_count")
            fileCount = getInt("file_count")

            mediaCount = getInt("media_count")
        }

        (binding.chevronDivider as TextView).setText(totalCount.toString())
        (binding.bodyLayout as TextView).setText("($mediaCount)")
        (binding.commentsContainer as TextView).setText("($fileCount)")

        // Only acts when hosted by ItpActivityDetailsActivity; under any other activity the tap
        // does nothing.
        binding.root.setOnClickListener(ViewClickDispatcher(this, 20))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root is returned as is and is not attached here.
        val view =
            inflater.inflate(R.layout.layout_itp_attachment_records_summary_fragment, null, false)
        // remembers the id of the view being looked up, for the error message
        var id = R.id.attachments
        // Each lookup runs only after the previous one succeeded, so the first null ends the chain
        // with id still holding that view's id.
        val attachments = ViewFinder.findChildViewById<TextView>(view, id)
        if (attachments != null) {
            id = R.id.divider
            val divider = ViewFinder.findChildViewById<ImageView>(view, id)
            if (divider != null) {
                id = R.id.files
                val files = ViewFinder.findChildViewById<TextView>(view, id)
                if (files != null) {
                    id = R.id.files_count_tv
                    val filesCountTv = ViewFinder.findChildViewById<TextView>(view, id)
                    if (filesCountTv != null) {
                        id = R.id.media
                        val media = ViewFinder.findChildViewById<TextView>(view, id)
                        if (media != null) {
                            id = R.id.media_count_tv
                            val mediaCountTv = ViewFinder.findChildViewById<TextView>(view, id)
                            if (mediaCountTv != null) {
                                id = R.id.total_count_tv
                                val totalCountTv = ViewFinder.findChildViewById<TextView>(view, id)
                                if (totalCountTv != null) {
                                    // The root of the layout must be a ConstraintLayout or this
                                    // cast throws.
                                    val layout = view as ConstraintLayout
                                    // Views are passed by position, so this order decides which
                                    // binding property each one becomes.
                                    binding = MaterialUpdateTextFieldBinding(
                                        layout,
                                        attachments,
                                        divider,
                                        files,
                                        filesCountTv,
                                        media,
                                        mediaCountTv,
                                        totalCountTv
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if files_count_tv is missing, for example, the
        // message names R.id.files_count_tv.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

}
