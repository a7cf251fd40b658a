/*
 * A dialog fragment that inflates its layout through a binding held by viewBindingLifecycle and,
 * once the view exists, attaches an OptionRadioListener to the radio group, passing itself and the
 * constant 1. onCreateView must assign the binding before onViewCreated reads it, because
 * onViewCreated only reads that property.
 */
package app.models.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.document.filter.OptionRadioListener
import com.oracle.aconex.databinding.CameraViewsFragmentLayoutBinding
import com.oracle.aconex.utils.viewBindingLifecycle

class CameraViewsFragment : DialogFragment() {

    private var cameraViewsFragmentLayoutBinding: CameraViewsFragmentLayoutBinding by viewBindingLifecycle()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflates with attachToRoot false, so the fragment machinery adds the returned root to
        // the container itself.
        cameraViewsFragmentLayoutBinding =
            CameraViewsFragmentLayoutBinding.inflate(LayoutInflater.from(context), container, false)

        return cameraViewsFragmentLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameraViewsFragmentLayoutBinding.cameraViewRadioButtonGroup.setOnCheckedChangeListener(
            OptionRadioListener(
                this,
                1
            )
        )
    }
}
