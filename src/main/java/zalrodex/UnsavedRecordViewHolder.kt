package zalrodex

import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.databinding.ItemUnsavedRecordBinding

/**
 * Row of the unsaved records list; the adapter fills its views through binding.
 */
class UnsavedRecordViewHolder(val binding: ItemUnsavedRecordBinding) : RecyclerView.ViewHolder(binding.root)
