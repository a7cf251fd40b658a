/*
 * Dialog that lists ITP types in a RecyclerView. Types whose ids the parent ItpFilterFragment's
 * view model already holds are pre-selected. createAdapter sorts the types by lowercase name, and
 * the adapter's callback stores the user's choice in selectedItpTypes. Clicks go through
 * dispatcher objects keyed by integer codes, and dismissing the dialog re-enables the parent's
 * selectTypes control. The parent fragment is cast to ItpFilterFragment without a check.
 */
package app.itp.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.document.upload.ClickDispatcher
import app.common.AccessibilityHelper
import app.dailyreports.ui.MenuItemClickListener
import app.document.filter.ViewClickDispatcher
import com.oracle.aconex.databinding.FragmentItpSelectManagerDailogBinding
import com.oracle.aconex.databinding.ToolbarBinding
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpType
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import java.util.Locale
import itp.ItpFilterFragment

public class ItpSelectManagerFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    /**
     * Both bindings go through viewBindingLifecycleNullable and are nullable, so every use below
     * is null-checked.
     */
    private var fragmentItpSelectManagerDialogBinding: FragmentItpSelectManagerDailogBinding? by viewBindingLifecycleNullable()
    var toolbarBinding: ToolbarBinding? by viewBindingLifecycleNullable()

    val binding
        get() = fragmentItpSelectManagerDialogBinding

    private val toolbarBindingDelegate
        get() = toolbarBinding

    var onItemSelected: ((ArrayList<ItpType>) -> Unit)? = null

    /**
     * If this is still null when initialiseView runs, createAdapter returns null and the list gets
     * no adapter.
     */
    var itpTypes: ArrayList<ItpType>? = null
    /**
     * Null until the adapter's callback reports the current choice.
     */
    var selectedItpTypes: ArrayList<ItpType>? = null

    override val layout: Int get() = R.layout.fragment_itp_select_manager_dailog

    /**
     * The getter builds a new FragmentValueHolder on every access.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override fun initialiseInjector() {
    }

    override fun initialiseView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        // stackFromEnd fills the list from the bottom, so a short list sits at the bottom of the
        // RecyclerView.
        layoutManager.stackFromEnd = true
        binding?.recyclerView?.let { it.layoutManager = layoutManager }
        binding?.recyclerView?.let { it.setHasFixedSize(false) }
        binding?.recyclerView?.let { it.adapter = createAdapter() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentItpSelectManagerDialogBinding = FragmentItpSelectManagerDailogBinding.inflate(inflater, container, false)
        // Taken from the main binding's included layout, so it is null whenever the main binding
        // is.
        toolbarBinding = binding?.toolbarBinding
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Back, clear, navigation and menu clicks go to shared dispatcher classes, where the
        // integer codes 7, 21, 25 and 13 pick the handler.
        binding?.actionBack?.let { it.setOnClickListener(ItpClickListener(this, 7)) }
        binding?.searchEditText?.addTextChangedListener(EmptyTextWatcher())
        binding?.actionClear?.let { it.setOnClickListener(ClickDispatcher(this, 21)) }

        // Title and menu are set only while the toolbar has no title, so a repeated call does not
        // inflate the menu a second time.
        if (toolbarBindingDelegate?.toolbar?.title == null) {
            toolbarBindingDelegate?.toolbar?.title = getString(R.string.category)
            toolbarBindingDelegate?.toolbar?.inflateMenu(R.menu.assignee_search_dialog)
        }
        toolbarBindingDelegate?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)

        // These lookups return null, and are skipped, when no menu has been inflated.
        toolbarBindingDelegate?.toolbar?.menu?.findItem(R.id.action_done)?.isVisible = true
        toolbarBindingDelegate?.toolbar?.menu?.findItem(R.id.action_search)?.isVisible = false
        setContentDescriptionForUi()

        toolbarBindingDelegate?.toolbar?.let { it.setNavigationOnClickListener(ViewClickDispatcher(this, 25)) }
        toolbarBindingDelegate?.toolbar?.let { it.setOnMenuItemClickListener(MenuItemClickListener(this, 13)) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as ItpFilterFragment).binding?.selectTypes?.isEnabled = true
    }

    fun createAdapter(): ItpTypeAdapter? {

        itpTypes?.apply {

            // Sorts itpTypes in place; lists of zero or one items skip sorting.
            if (this.size > 1) sortWith(ItpTypeNameComparator())
            val selectedItpLookups = (parentFragment as ItpFilterFragment).viewModel.selectedTypeIds
            val selectedItpType: ArrayList<ItpType> = ArrayList()

            // Pre-selection follows the sorted order and includes each type whose id is in
            // selectedTypeIds.
            itpTypes?.forEach { itemType ->
                if (selectedItpLookups.contains(itemType.id)) selectedItpType.add(itemType)
            }

            // Non-local return out of createAdapter, since apply is inline.
            return ItpTypeAdapter(this, selectedItpType) { selectedItpTypes = it }
        }

        return null
    }

    private class ItpTypeNameComparator : Comparator<ItpType> {
        /**
         * Names are lowercased with Locale.ROOT so the order does not depend on the device locale.
         * Null names reach compareStrings as null.
         */
        override fun compare(itpTypeA: ItpType, itpTypeB: ItpType): Int {
            return ViewFinder.compareStrings(itpTypeA.name?.lowercase(Locale.ROOT), itpTypeB.name?.lowercase(Locale.ROOT))
        }
    }

    private fun setContentDescriptionForUi() {
        AccessibilityHelper.setToolbarDescription(
            context,
            toolbarBindingDelegate?.toolbar,
            getString(R.string.back_content_description)
        )
        AccessibilityHelper.setToolbarDescription(
            context,
            toolbarBindingDelegate?.toolbar,
            getString(R.string.done_content_description)
        )
    }
}
