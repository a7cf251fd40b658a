/*
 * Holder that keeps a row's binding; the binding's root view becomes the holder's item view.
 */
package app.dashboard.recent

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConfigurableItemBinding

class BindingViewHolder(val binding: ConfigurableItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)
