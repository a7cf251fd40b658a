/*
 * RecyclerView adapter base that, on attach, reloads its data through refresh and then stores
 * itself as the value of its source presenter.
 */
package app.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DataSourceAdapter<P extends BasePresenter<? extends Object>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;

    public DataSourceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        refresh();
        // setValue takes Object, so the adapter is stored under whatever type the presenter
        // declares, without a runtime check.
        getSource().setValue(this);

    }

    public abstract P getSource();

    public abstract void refresh();

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
