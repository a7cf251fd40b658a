package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BasePresenter
import com.oracle.aconex.utils.HeapUtils

/**
 * Base of the model viewer's side screens: the injector runs in onCreate, the layout is inflated
 * from getLayout, and the presenter holds this fragment from view creation until onDestroy.
 */
abstract class BaseModelFragment : Fragment() {

    val analyticsTracker = ClickTracker()

    abstract fun getLayout(): Int

    abstract fun getPresenter(): BasePresenter<*>

    abstract fun initialiseInjector()

    abstract fun initialiseView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialiseInjector()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().setValue(this)
        initialiseView()
    }

    override fun onDestroy() {
        getPresenter().clear2()
        super.onDestroy()
    }

    /**
     * Reports a click on a screen to the analytics session.
     */
    class ClickTracker {
        fun trackOnClick(screenName: String) {
            HeapUtils.getInstance().trackEvent(CLICK_EVENT, mapOf(SCREEN_KEY to screenName))
        }
    }

    companion object {
        private const val CLICK_EVENT = "ClickEvent"
        private const val SCREEN_KEY = "Screen"
    }
}
