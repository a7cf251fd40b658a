package soltalio

import android.view.View
import app.mail.filter.MailLoadState
import app.mail.form.SoltaLioState
import app.ui4.ViewUtils

/**
 * Click listener for actions on filter
 * @param fragment       hosting fragment
 * @param action         0 dispatches a load action, any other value resets the filter fields
 */
internal class FilterOptionClickListener(private val fragment: SoltaLioParamsFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {


        when (action) {
            0 -> {
                fragment.dispatchFilterAction(MailLoadState.ApplyFilters())
            }

            else -> {

                // Swaps the filtered reset button for the plain one.
                ViewUtils.hide(fragment.fragmentFilterParamsByMetadataLayoutBinding.showMoreFilter)
                fragment.fragmentFilterParamsByMetadataLayoutBinding.showLessFilter.visibility = View.VISIBLE

                // The adapter is enabled before it is told to reset.
                fragment.applyAdapterAction(SoltaLioState.Enabled(true))
                fragment.applyAdapterAction(SoltaLioState.Reset())

            }
        }
    }

}
