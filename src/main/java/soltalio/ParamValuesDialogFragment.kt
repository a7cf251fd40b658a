package soltalio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.oracle.aconex.R

/**
 * The filter value list of one parameter, shown as a dialog over the filter screen: it hosts the
 * value screen and hands it the arguments it was opened with (the parameter's values, name, data
 * type and current selection).
 */
class ParamValuesDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = FrameLayout(inflater.context)
        content.id = R.id.fragment_container
        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a re-creation the child manager restores the value screen itself.
        if (savedInstanceState == null) {
            val valuesFragment = SoltaLioParamsFragment2()
            valuesFragment.arguments = arguments
            childFragmentManager.beginTransaction()
                .replace(view.id, valuesFragment)
                .commit()
        }
    }
}
