/*
 * Shows lobby users in a RecyclerView. Each row binds a name, an organisation, a region and an
 * initial, and the row's load state decides which of the progress bar, the selected mark and the
 * failure text is visible. Tapping a row sends a SingleUserEventWithUser for that item through the
 * registrar's addListener. DiffCallback treats rows as the same user by userId and as unchanged
 * only when the state also matches.
 */
package app.lobby

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.livedata.CallbackRegistrar
import app.scp.selection.ItemLoadState
import app.scp.selection.LobbyItem
import app.scp.selection.SingleUserEvent
import app.ui.binding.LobbyUserListItemBinding
import com.oracle.aconex.R
import app.ui4.ViewUtils

class LobbyUserAdapter(private val context: Context, private val callback: CallbackRegistrar) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The adapter never calls notify itself, so whoever changes items must trigger the update, for
     * example with DiffUtil and DiffCallback.
     */
    val items = ArrayList<LobbyItem>()

    class ItemViewHolder(val binding: LobbyUserListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var binding: LobbyUserListItemBinding? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = holder as ItemViewHolder
        val item = items.get(position)

        holder.binding.nameOfUser.text = item.userName
        holder.binding.nameOfOrg.text = item.orgName
        holder.binding.region.text = item.region
        // first() throws on an empty userName; for a non-empty name, "alice" gives the avatar text
        // "A".
        val firstLetter = item.userName.first().titlecaseChar().toString()
        holder.binding.userAvatarTxtView.text = firstLetter
        // The listener captures the item bound at this position, and each rebind replaces it.
        holder.binding.root.setOnClickListener {
            callback.addListener(SingleUserEvent.SingleUserEventWithUser(item))
        }
        // Each state sets all three indicators, so a recycled row never keeps a previous row's
        // views. For example, ERROR shows the failure text and hides both the progress bar and the
        // selected mark.
        when (item.state) {
            ItemLoadState.ERROR -> {

                holder.binding.loginFailedText.visibility  = View.VISIBLE
                ViewUtils.hide(holder.binding.selectionProgress)
                ViewUtils.hide(holder.binding.selectedImageView)
                holder.binding.loginFailedText.text = item.loginFailureMessage
            }

            ItemLoadState.IN_PROGRESS -> {
                ViewUtils.hide(holder.binding.selectedImageView)
                ViewUtils.hide(holder.binding.loginFailedText)
                holder.binding.selectionProgress.visibility = View.VISIBLE
            }

            ItemLoadState.SELECTED -> {
                ViewUtils.hide(holder.binding.selectionProgress)
                ViewUtils.hide(holder.binding.loginFailedText)
                holder.binding.selectedImageView.visibility = View.VISIBLE
            }

            ItemLoadState.DEFAULT -> {
                ViewUtils.hide(holder.binding.selectionProgress)
                ViewUtils.hide(holder.binding.loginFailedText)
                ViewUtils.hide(holder.binding.selectedImageView)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        LayoutInflater.from(context).inflate(
            R.layout.item_lobby_user_list,
            parent,
            false
        )
        val binding = LobbyUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        // Only the most recently created binding is kept in this field.
        this.binding = binding
        return ItemViewHolder(binding)
    }

    class DiffCallback(
        val oldItems: List<LobbyItem>,
        val newItems: List<LobbyItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].userId == newItems[newItemPosition].userId
        }

        /**
         * Names, organisation and region are not compared, so a row whose userId and state match
         * counts as unchanged even if its text differs.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].userId == newItems[newItemPosition].userId
                    && oldItems[oldItemPosition].state == newItems[newItemPosition].state
        }
    }
}
