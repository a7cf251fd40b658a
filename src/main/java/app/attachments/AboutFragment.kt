/*
 * Builds the about screen. onCreateView inflates the layout and binds its four required child
 * views into a binding object, or throws naming the first one that is missing. initialiseInjector
 * copies the screen-tracking, login and network-check dependencies from the application component
 * into fields of the base class. initialiseView titles the toolbar, gives it a back icon and fills
 * in the version text, and onViewCreated attaches the click handlers. Both read the lateinit
 * binding, so they can only run after onCreateView has returned; any earlier access throws
 * UninitializedPropertyAccessException.
 */
package app.attachments

import dagger.internal.Preconditions
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import android.widget.TextView
import app.base.BaseFragment
import app.clicks.ClickHandler
import app.clicks.ClickRouter2
import app.di.LicenseComponentBuilder
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.BackPressListener
import app.ui.binding.ErredDocumentBinding
import app.ui.binding.FilterViewPagerBinding
import app.callbacks.CommonUtils as Checks
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R

class AboutFragment : BaseFragment(), BackPressListener {

    private lateinit var fragmentAboutBinding: ErredDocumentBinding

    override fun getTrackingName(): String = "About"

    val policyUrl = "https://help.vendor.example/policy"

    override fun getLayout(): Int = R.layout.fragment_about

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    /**
     * The fragment must be attached: with no activity the expression is null, and the cast to the
     * application class throws. Each dependency is checked non-null before it is stored, so a
     * component that returns null fails here rather than at first use.
     */
    override fun initialiseInjector() {
        val componentBuilder = LicenseComponentBuilder()
        val applicationComponent = (activity?.application as AconexApplication).applicationComponent
        componentBuilder.applicationComponent = applicationComponent
        val screenViewTracking = applicationComponent.screenViewTrackingTask()
        Preconditions.checkNotNullFromComponent(screenViewTracking)
        screenViewTrackingTask = screenViewTracking
        val login = applicationComponent.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = applicationComponent.networkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
    }

    override fun initialiseView() {
        val toolbar = (fragmentAboutBinding.relativeRoot as FilterViewPagerBinding).contentView as Toolbar
        toolbar.setTitle(getString(R.string.about))
        // The icon and content description are set only while a context exists; the title above
        // and the click listener below are set either way.
        context?.let {
            toolbar.navigationIcon =
                androidx.appcompat.content.res.AppCompatResources.getDrawable(it, R.drawable.ic_arrow_back_redwood)
            toolbar.navigationContentDescription =
                getString(R.string.back_content_description)
        }
        toolbar.setNavigationOnClickListener {
            com.oracle.aconex.R()
        }
        // Formats the version-and-build string resource with a fixed build label; with no context
        // the text becomes null.
        val context = context?.getString(R.string.version_and_build, "25.1.1 BUILD(113)")
        (fragmentAboutBinding.editText as TextView).text = context
    }

    /**
     * Returns true, reporting the back press as handled by this screen.
     */
    override fun onBackPressed(): Boolean {
        com.oracle.aconex.R()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // missingId always holds the ID being looked up, so a null lookup leaves it pointing at
        // that view. For example, if the app bar and EULA entry are found but the privacy entry is
        // not, the exception names privacy_menu_id.
        var missingId = R.id.app_bar_settings
        val appBarView = Checks.findChildViewById<View>(view, R.id.app_bar_settings)
        if (appBarView != null) {
            val appBar = FilterViewPagerBinding.bindToolbar(appBarView)
            missingId = R.id.eula_menu_id
            val eulaMenu = Checks.findChildViewById<TextView>(view, R.id.eula_menu_id)
            if (eulaMenu != null) {
                missingId = R.id.privacy_menu_id
                val privacyMenu = Checks.findChildViewById<TextView>(view, R.id.privacy_menu_id)
                if (privacyMenu != null) {
                    missingId = R.id.version_id
                    val versionView = Checks.findChildViewById<TextView>(view, R.id.version_id)
                    if (versionView != null) {
                        fragmentAboutBinding = ErredDocumentBinding(view as LinearLayout, appBar, eulaMenu, privacyMenu, versionView, 4)
                        return fragmentAboutBinding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base implementation runs first, and the listeners below rely on the binding that
        // onCreateView set.
        super.onViewCreated(view, savedInstanceState)
        (fragmentAboutBinding.bannerText as TextView).setOnClickListener(ClickRouter2(this, 28))
        // Opens policyUrl in a browser.
        fragmentAboutBinding.deleteText.setOnClickListener(ClickHandler(this, 26))
    }

    companion object {
        const val defaultIndex = 0
    }
}
