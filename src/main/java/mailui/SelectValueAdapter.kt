package mailui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto

/**
 * A list of mail select values where one value is picked; the pick is kept in [selectedValue] and
 * reported to [listener].
 */
abstract class SelectValueAdapter(val listener: Listener) : RecyclerView.Adapter<SelectValueAdapter.ViewHolder>() {
    var selectedValue: MailSelectValueDto? = null

    interface Listener {
        fun onValueSelected()
    }

    class ItemBinding(val root: View, val selectedIndicator: View)

    class ViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
}
