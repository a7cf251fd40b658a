package app.inspections

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Hands the range a date picker confirms to [observer]; [kind] tells which picker it serves.
 */
class SingleOnlyDateCallback(
    private val observer: (Pair<Long, Long>?) -> Unit,
    val kind: Int
) : MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {

    override fun onPositiveButtonClick(selection: Pair<Long, Long>?) {
        observer(selection)
    }
}
