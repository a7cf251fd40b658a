/*
 * Backs a RecyclerView of form fields held in items and forwards user changes to an
 * EvsariaEventListener as EvsariaSyncState events through postEvent. onCreateViewHolder picks a
 * layout from the view type, and onBindViewHolder fills that row from the item at the same
 * position. The title row gets an EvsariaNameWatcher that reports edits back through this
 * adapter's postEvent and reads its context for labels. No method here changes items, so callers
 * fill the list and notify the adapter themselves.
 */
package app.evsaria.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import java.util.ArrayList;

import app.callbacks.ViewFinder;
import app.dailyreports.dialog.ViewFocusListener;
import app.models.listeners.ActionClickListener;
import app.dalvefen.EvsariaFormState;
import app.dalvefen.EvsariaSyncState;
import app.ui.binding.EvsariaDueDateBinding;
import app.ui.binding.EvsariaTitleBinding;
import app.ui4.ViewUtils;

/**
 * Adapter for the evsaria form rows. The view type is the ordinal of each field's
 * EvsariaFieldType. Only TITLE and DUE_DATE rows are bound, and other types get a title layout
 * that is left unbound.
 */
public final class EvsariaAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable, and empty at construction, so getItemCount is 0 until callers add
     * fields; getItemViewType needs each item's type to be non-null.
     */
    public final ArrayList<EvsariaFormState.EvsariaFieldState> items;
    public final EvsariaEventListener listener;
    /**
     * May be null; every string lookup in this adapter and in EvsariaNameWatcher checks it before
     * calling getString.
     */
    public final Context context;

    public EvsariaAdapter(Context context, EvsariaEventListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Events are dropped when the adapter was built without a listener.
     */
    public final void postEvent(EvsariaSyncState action) {
        if (listener != null) listener.onEvent(action);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).type.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast needs every holder to come from onCreateViewHolder below.
        EvsariaViewHolder holder = (EvsariaViewHolder) viewHolder;
        EvsariaFormState.EvsariaFieldState item = items.get(position);
        switch (item.type) {
            case TITLE:
                // A holder built for another type has a null titleBinding, so the bind is skipped
                // instead of failing.
                if (holder.titleBinding == null) return;
                EvsariaTitleBinding titleBinding = holder.titleBinding;
                SpannableStringBuilder builder = new SpannableStringBuilder(item.value);
                EditText titleEdit = titleBinding.editEvsaria;
                // The previous watcher is detached before setText so that rebinding a recycled row
                // does not run it on the programmatic text and post a name event for the new item.
                if (holder.titleWatcher != null) titleEdit.removeTextChangedListener(holder.titleWatcher);
                HeapInternal.suppress_android_widget_TextView_setText(titleEdit, builder);
                // The cursor is put at the end of the restored text.
                titleEdit.setSelection(titleEdit.getText().length());

                // The new watcher is attached only after the text is set, so it sees later edits
                // but not this bind.
                holder.titleWatcher = new EvsariaNameWatcher(titleBinding, this);
                HeapInternal.instrument_android_widget_TextView_addTextChangedListener(titleEdit, holder.titleWatcher);
                titleEdit.setOnFocusChangeListener(new ViewFocusListener(titleBinding, 3));
                break;
            case DUE_DATE:
                if (holder.dueDateBinding == null) return;
                EvsariaDueDateBinding dueDateBinding = holder.dueDateBinding;
                View container = dueDateBinding.container;
                String dueDateLabel;
                // A non-empty value shows the date, describes the row as label plus value and
                // shows the cancel icon; a null or empty value shows the select prompt and hides
                // the cancel icon. Example: value "x" gives the description label + " x".
                if (item.value != null && item.value.length() != 0) {
                    dueDateLabel = context != null ? context.getString(R.string.issue_filter_due_date) : null;
                    container.setContentDescription(dueDateLabel + " " + item.value);
                    HeapInternal.suppress_android_widget_TextView_setText(dueDateBinding.valueView, item.value);
                    dueDateBinding.cancelView.setVisibility(View.VISIBLE);
                } else {
                    dueDateLabel = context != null ? context.getString(R.string.issue_filter_due_date) : null;
                    String selectLabel = context != null ? context.getString(R.string.select) : null;
                    container.setContentDescription(dueDateLabel + " " + selectLabel);
                    HeapInternal.suppress_android_widget_TextView_setText(dueDateBinding.valueView, context != null ? context.getString(R.string.select) : null);
                    ViewUtils.hide(dueDateBinding.cancelView);
                }

                // Both listeners are rebuilt on every bind and keep a reference to this adapter;
                // the codes 7 and 3 choose the behavior inside those listener classes.
                container.setOnClickListener(new ActionClickListener(this, 7));
                dueDateBinding.cancelView.setOnClickListener(new MultiActionClickListener(this, 3));
                return;
            default:
                break;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EvsariaViewHolder itemView;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // TITLE inflates the title binding, and DUE_DATE inflates its layout and checks each child
        // by hand. Every other view type falls back to the title layout, which onBindViewHolder
        // then leaves unbound.
        if (viewType == EvsariaFormState.EvsariaFieldType.TITLE.ordinal()) {
            EvsariaTitleBinding inflate = EvsariaTitleBinding.inflate(inflater, parent);
            itemView = new EvsariaViewHolder(inflate);
        }
        else if (viewType == EvsariaFormState.EvsariaFieldType.DUE_DATE.ordinal()) {
            View root = inflater.inflate(R.layout.start_evsaria_due_date_layout, parent, false);
            // id follows the view currently being looked up, so the exception names the first
            // required child that is missing.
            int id = R.id.evsaria_due_date_container;
            RelativeLayout container = (RelativeLayout) ViewFinder.findViewById(root, R.id.evsaria_due_date_container);
            if (container != null) {
                id = R.id.evsaria_due_date_label;
                TextView label = (TextView) ViewFinder.findViewById(root, R.id.evsaria_due_date_label);
                if (label != null) {
                    id = R.id.evsaria_due_date_value;
                    TextView valueView = (TextView) ViewFinder.findViewById(root, R.id.evsaria_due_date_value);
                    if (valueView != null) {
                        id = R.id.start_punch_dueDate_cancel;
                        ImageView cancelView = (ImageView) ViewFinder.findViewById(root, R.id.start_punch_dueDate_cancel);
                        if (cancelView != null) {
                            EvsariaDueDateBinding dueDateBinding;
                            // The layout root is cast to LinearLayout, so the due-date layout must
                            // have one as its root.
                            dueDateBinding = new EvsariaDueDateBinding(cancelView, (LinearLayout)root, container, valueView);
                            itemView = new EvsariaViewHolder(dueDateBinding);
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        } else {
            EvsariaTitleBinding inflate = EvsariaTitleBinding.inflate(inflater, parent);
            itemView = new EvsariaViewHolder(inflate);
        }

        return itemView;
    }


    /**
     * Receives the form events that postEvent forwards.
     */
    public interface EvsariaEventListener {
        void onEvent(EvsariaSyncState evsariaSyncState);
    }

    public static final class EvsariaViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;
        public EvsariaDueDateBinding dueDateBinding;
        public EvsariaTitleBinding titleBinding;
        /**
         * Kept per holder so the next bind of the same row can detach it.
         */
        private TextWatcher titleWatcher;

        public EvsariaViewHolder(ViewBinding binding) {
            super(binding.getRoot());

            // At most one binding is set and the other stays null; onBindViewHolder checks this
            // before using either one.
            if (binding instanceof EvsariaDueDateBinding) this.dueDateBinding = (EvsariaDueDateBinding) binding;
            else if (binding instanceof EvsariaTitleBinding) this.titleBinding = (EvsariaTitleBinding) binding;
        }

    }

}
