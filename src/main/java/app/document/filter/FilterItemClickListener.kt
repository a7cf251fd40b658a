/*
 * Forwards a date-row click to the holder's listener: action 0 calls onFilterItemClicked, any
 * other onFilterItemChanged.
 */
package app.document.filter

import android.view.View

class FilterItemClickListener(private val holder: DocumentFilterAdapter.DateFilterViewHolder, private val action: Int) : View.OnClickListener{
    override fun onClick(view: View?) = when(action) {
        0 -> holder.selectListener.onFilterItemClicked(holder.listItem)
        else -> holder.selectListener.onFilterItemChanged(holder.listItem)
    }
}
