/*
 * Hosts a daily-report entry form and turns the adapter and segment callbacks into
 * DailyReportsUiEvent objects that dispatchEvent hands to an entry store scoped to this fragment.
 * Most edits become Navigation events carrying a column code, a value and a description, while
 * option picks become ShowChoices. The store's observeReports LiveData drives the toolbar through
 * a ToolbarStateObserver, and a RestoreState event built from the fragment arguments is the last
 * step of onViewCreated. The lateinit viewModelFactory must be set by initialiseInjector before
 * onViewCreated reads it, or the access throws. Comment fields get one ColumnTextWatcher each,
 * tracked in a weak map.
 */
package dailyreports.torbebex

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.emoji2.text.TextAndSchemaHelper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.core.SessionRepository
import app.dailyreports.DailyReportsStore
import app.di24.ComponentBuilder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DailyReportsModuleCreationLayoutBinding
import com.oracle.aconex.databinding.FragmentDailyReportWorkForceEntryBinding
import com.oracle.aconex.utils.customviews.CustomSegmentView
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DRMaterialDeliveryCreationViewModel
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsUiEvent
import kotlinx.coroutines.CoroutineModule
import torbebex.DailyReportsAdapter
import java.util.WeakHashMap

class DailyReportEntryFragment : BaseFragment(),
    View.OnClickListener,
    DailyReportsAdapter.DailyReportsListener,
    CustomSegmentView.SegmentClickListener {
    /**
     * A tap on btn_yes maps to "Yes" and btn_no to "No"; any other id, or a null view, gives
     * "N/A". The result is sent as the MATERIAL_DAMAGE answer with a null description.
     */
    override fun onSegmentViewClick(view:View?) {
        val selectedOption = when (view?.id) {
            R.id.btn_yes -> "Yes"
            R.id.btn_no -> "No"
            else -> "N/A"
        }
        dispatchEvent(
            DailyReportsUiEvent.Navigation(
                MATERIAL_DAMAGED,
                selectedOption,
                null, false, false
            )
        )
    }

    var dailyReportsModuleCreationLayoutBinding: DailyReportsModuleCreationLayoutBinding by viewBindingLifecycle()
    /**
     * Inflated and bound separately from the module layout; its root is not the view that
     * onCreateView returns.
     */
    var fragmentDailyReportWorkForceEntryBinding: FragmentDailyReportWorkForceEntryBinding by viewBindingLifecycle()

    /**
     * Holds a DRMaterialDeliveryCreationViewModel through its DailyReportsStore type. While it is
     * null, before onViewCreated, dispatchEvent drops every event.
     */
    private var entryViewModel: DailyReportsStore? = null

    /**
     * Obtained from the activity's provider, so fragments in the same activity get the same
     * instance.
     */
    var sharedViewModel: DailyReportsDetailViewModel? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val simpleName = DailyReportEntryFragment::class.java.simpleName

    private var analyticsTracker: SessionRepository? = null

    var adapter: DailyReportsAdapter? = null

    /**
     * Weak keys let the map drop an entry once its EditText is no longer strongly reachable
     * elsewhere.
     */
    private val commentWatchers = WeakHashMap<EditText, TextWatcher>()

    override fun getLayout(): Int {
        return R.layout.daily_reports_module_creation_layout
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun initialiseView() {}

    override fun onClick(view: View?) {
        TODO()
    }

    override fun getTrackingName(): String {
        return simpleName
    }

    override fun initialiseInjector() {
        val componentBuilder = ComponentBuilder()
        // Assumes the hosting application is AconexApplication; the cast throws otherwise, and a
        // null activity fails the same cast.
        componentBuilder.appModule =
            (activity?.application as AconexApplication).applicationComponent
        componentBuilder.dataModule = CoroutineModule()
        val component = componentBuilder.build()
        val applicationComponent = component.component
        screenViewTrackingTask = applicationComponent.screenViewTrackingTask()
        loginTask = applicationComponent.loginTask()
        networkChecker = applicationComponent.networkChecker()
        viewModelFactory = component.provideViewModelFactory()
        analyticsTracker = applicationComponent.sessionRepository()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dailyReportsModuleCreationLayoutBinding = DailyReportsModuleCreationLayoutBinding.inflate(inflater, container, false)

        fragmentDailyReportWorkForceEntryBinding = FragmentDailyReportWorkForceEntryBinding.bind(
            inflater.inflate(
                R.layout.fragment_daily_report_work_force_entry,
                container,
                false
            )
        )

        return dailyReportsModuleCreationLayoutBinding.root
    }

    /**
     * Looks the toolbar up on every call and resets its title each time, so findDoneMenuItem also
     * resets the title. Returns null before the view exists.
     */
    fun setupToolbar(): Toolbar? {
        return view?.findViewById<Toolbar>(R.id.daily_reports_module_detail_toolbar)?.apply {
            setTitle(getString(R.string.new_entry_title))
        }
    }

    fun findDoneMenuItem(): MenuItem? {
        return setupToolbar()?.menu?.findItem(R.id.action_done)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedViewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory)
                .get(DailyReportsDetailViewModel::class.java)
        }

        entryViewModel = ViewModelProvider(this, viewModelFactory)
            .get(DRMaterialDeliveryCreationViewModel::class.java)

        // Bound to viewLifecycleOwner, so updates stop reaching the toolbar observer once the view
        // is destroyed.
        entryViewModel?.observeReports()?.let { liveData ->
            val toolbarStateObserver = ToolbarStateObserver(this)
            liveData.observe(viewLifecycleOwner, {
                toolbarStateObserver(it)
            })
        }

        // Runs after entryViewModel is assigned; dispatched any earlier, the restore event would
        // be dropped.
        dispatchEvent(DailyReportsUiEvent.RestoreState(arguments))
    }

    fun dispatchEvent(event: DailyReportsUiEvent) {
        entryViewModel?.applyFilter(event)
    }

    override fun onAnswerChanged(
        questionCode: String,
        value: String,
        position: Int,
        description: String
    ) {
        // Answer changes send the flag pair false, true, where the text and selection paths send
        // true, false.
        dispatchEvent(DailyReportsUiEvent.Navigation(questionCode, value, description, false, true))
    }

    override fun onCommentFocused(
        returnText: EditText,
        questionCode: String,
        holder: LinearLayout
    ) {
        // Any watcher this fragment attached to the field earlier is removed first, so each
        // edit dispatches once.
        commentWatchers.remove(returnText)?.let { returnText.removeTextChangedListener(it) }
        // The watcher captures the question code and the row container that it updates.
        val watcher = ColumnTextWatcher(questionCode, holder)
        commentWatchers[returnText] = watcher
        returnText.addTextChangedListener(watcher)
    }

    override fun onAnswerTextChanged(
        returnText: Editable?,
        description: String,
        holder: LinearLayout,
        columnCode: String
    ) {
        // Newlines are removed first and the result trimmed; " a\nb " becomes "ab", and the row's
        // description becomes description + " ab" trimmed, that is "description ab".
        val safeText = returnText.toString().replace(NEW_LINE, EMPTY)

        dispatchEvent(
            DailyReportsUiEvent.Navigation(
                columnCode,
                safeText.trim(),
                description,
                true, false
            )
        )
        holder.contentDescription = description + SPACE + safeText.trim()
    }

    override fun onOptionSelected(
        holder: TextView?,
        position: Int?,
        description: String,
        columnCode: String,
        responseOptions: List<String>
    ) {
        // Only the column code and response options go into ShowChoices; the holder, position and
        // description are not used.
        dispatchEvent(
            DailyReportsUiEvent.ShowChoices(
                columnCode,
                responseOptions
            )
        )
    }

    /**
     * Newlines are stripped and the value trimmed; a null value stays null and is still sent.
     */
    override fun onMaterialSelected(code: String?, value: String?) {
        var safeValue: String? = null

        if (value != null) {
            safeValue = value.replace(NEW_LINE, EMPTY).trim()
        }

        if(safeValue != null && safeValue.isNotEmpty()) {
            safeValue.contains("###", false)
        }

        // Sent with an empty description.
        sendEvent(code, safeValue, EMPTY)
    }
    override fun onTextEntered(text: Editable?, description: String, holder: LinearLayout) {
        val safeText = text.toString().replace(NEW_LINE, EMPTY)

        dispatchEvent(
            DailyReportsUiEvent.Navigation(
                MATERIAL_TYPE,
                safeText.trim(),
                description,
                true, false
            )
        )

        holder.contentDescription = description + SPACE + safeText.trim()
    }

    override fun onSelectionMade(code: String, value: String, description: String) {
        // The keyboard is hidden only when the host activity is a BaseActivity.
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }
        // Increments the count as text: an empty value counts as 0, so "" sends "1" and "4" sends
        // "5". A non-numeric value throws NumberFormatException.
        sendEvent(code, ((if (value.isNullOrEmpty()) 0 else value.toInt()) + 1).toString(), description)
    }

    override fun onSelectionCleared(code: String, value: String, description: String) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }

        if (value != null) {
            // Decrements only a non-empty value other than "0": "3" sends "2", while "0" or ""
            // sends nothing.
            if(value.isNotEmpty() && value != "0")
                sendEvent(code, (value.toInt() - 1).toString(), description)
        }
    }

    /**
     * The first parameter becomes the Navigation code; all three values go out with the flag pair
     * true, false.
     */
    fun sendEvent(
        city: String?,
        listItemText: String?,
        description: String?
    ) {
        dispatchEvent(
            DailyReportsUiEvent.Navigation(
                city,
                listItemText,
                description,
                true,
                false
            )
        )
    }

    /**
     * Declared inner so it can reach the fragment's context, adapter and dispatchEvent.
     */
    inner class ColumnTextWatcher(
        private val columnCode: String?,
        private val container: LinearLayout
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val isEmpty = s.isNullOrEmpty()
            // Announces only when this watcher's column code equals the adapter's currentValue:
            // empty text announces the code with the "enter response" string, and other text
            // announces the code followed by the text.
            if (columnCode == adapter?.currentValue) {
                if (isEmpty) {
                    ContentDescriptionHelper.announceEvent(
                        context,
                        TextAndSchemaHelper.concat(
                            columnCode,
                            SPACE,
                            context?.getString(R.string.enter_response)
                        )
                    )
                } else {
                    ContentDescriptionHelper.announceEvent(
                        context,
                        "$columnCode $s"
                    )
                }
            }
            // Unlike the announcement, this runs on every change. The full text goes out
            // unstripped as MATERIAL_COMMENTS, with the column code in the description slot.
            container.contentDescription = "$columnCode $s"
            dispatchEvent(
                DailyReportsUiEvent.Navigation(
                    MATERIAL_COMMENTS,
                    s.toString(),
                    columnCode,
                    true, false
                )
            )
        }
    }

    /**
     * Codes and string pieces shared by the event builders above.
     */
    companion object {
        private const val MATERIAL_DAMAGED = "MATERIAL_DAMAGE"
        private const val MATERIAL_TYPE = "MATERIAL_TYPE"
        private const val MATERIAL_COMMENTS = "MATERIAL_COMMENTS"
        private const val NEW_LINE = "\n"
        private const val EMPTY = ""
        private const val SPACE = " "
    }

}
