package adapter;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows report their taps to the listener it was made with. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ItemActionListener listener;

    public BaseListAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition()));
        }
    }
}
