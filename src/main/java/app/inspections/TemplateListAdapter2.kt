/*
 * Shows InspectionSummary rows, each with its title and code, in a RecyclerView. Callers fill
 * items, which alone sets the item count and what each bound row shows. onCreateViewHolder
 * inflates template_list_item and builds the binding by hand, failing if a required child view is
 * absent, and onBindViewHolder fills that binding and attaches a click handler. refresh must run
 * before getSource, because it is the only place that assigns the adapterPresenter returned as the
 * data source.
 */
package app.inspections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.DataSourceAdapter
import app.base.ValueHolder
import app.clicks.TemplateClickHandler
import app.di14.EvsariaRepositoryBuilder
import app.di22.ServiceModuleBuilder
import app.dto.InspectionSummary
import app.ui.binding.TemplateListItemBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R

class TemplateListAdapter2(context: Context) : DataSourceAdapter<AdapterPresenter, RecyclerView.ViewHolder>(context) {
    interface TemplateClickListener {
        fun onTemplateClick(template: InspectionSummary)
    }

    class TemplateViewHolder(val binding: TemplateListItemBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<InspectionSummary>()
    var listener: TemplateClickListener? = null

    /**
     * This is lateinit and refresh is its only assignment, so calling getSource first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterPresenter: AdapterPresenter

    override fun getSource(): AdapterPresenter {
        return adapterPresenter
    }

    /**
     * Wires the service module from the application's component and from a repository module built
     * on that same component, then swaps in a new AdapterPresenter; the built module itself is not
     * kept.
     */
    override fun refresh() {
        context.run {
            val application = applicationContext as AconexApplication
            val appComponent = application.applicationComponent
            val serviceBuilder = ServiceModuleBuilder()
            serviceBuilder.appComponent = application.applicationComponent
            val repositoryBuilder = EvsariaRepositoryBuilder()
            repositoryBuilder.converter = appComponent
            serviceBuilder.networkModule = repositoryBuilder.build()
            // The presenter takes no dependencies, so the built graph hands out a new one.
            serviceBuilder.build()
            adapterPresenter = AdapterPresenter()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as TemplateViewHolder
        val binding = vh.binding

        // Both colours are reapplied on every bind because a recycled holder keeps whatever state
        // its previous row left.
        binding.templateTitle.setTextColor(context.getColor(R.color.black))
        binding.templateTitleValue.setTextColor(context.getColor(R.color.black))


        // A fresh handler per bind captures this row's position, so a recycled holder does not
        // keep an earlier row's position.
        binding.layout.setOnClickListener(
            TemplateClickHandler(position, 3, this)
        )
        // position indexes items directly, so items must not change without notifying the adapter,
        // or this can throw IndexOutOfBoundsException.
        HeapInternal.suppress_android_widget_TextView_setText(binding.templateTitle, items[position].title)
        HeapInternal.suppress_android_widget_TextView_setText(binding.templateTitleValue, items[position].code)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.template_list_item, parent,false)
        // id of the first required child view that could not be found
        var missingId = R.id.selectTemplateImage
        // Each found view advances missingId before the next lookup, so on failure it names the
        // first absent view; if the image and id layout exist but templateTitle does not,
        // missingId ends as R.id.templateTitle.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.selectTemplateImage) != null) {
            missingId = R.id.templateIdLayout
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.templateIdLayout) != null) {
                // The root is assumed to be a RelativeLayout and goes into the binding twice, as
                // root and as layout.
                val layout = view as RelativeLayout
                missingId = R.id.templateTitle
                val templateTitle = ViewBindings.findChildViewById<TextView>(view, R.id.templateTitle)
                if (templateTitle != null) {
                    missingId = R.id.templateTitleValue
                    val templateTitleValue = ViewBindings.findChildViewById<TextView>(view, R.id.templateTitleValue)
                    if (templateTitleValue != null) {
                        val binding = TemplateListItemBinding(layout, layout, templateTitle, templateTitleValue)
                        return TemplateViewHolder(binding)
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
