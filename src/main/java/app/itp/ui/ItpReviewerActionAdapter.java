/*
 * Shows a list of reviewer actions as selectable rows. Each row's label holds the action name, and
 * its check mark is visible only when the action is in checkedActions. Rows reuse the
 * assignee-selection layout and ItpManagerAdapter's view holder. Taps go to a
 * DispatchingClickListener built from this adapter, the row binding and the action.
 */
package app.itp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction;

import java.util.ArrayList;

import app.common.AccessibilityHelper;
import app.ui.binding.AssigneeSelectionItemBinding;
import app.ui.clicks.DispatchingClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItpReviewerActionAdapter extends RecyclerView.Adapter {
    public final ArrayList<ItpReviewerAction> actions;
    /**
     * Membership is tested with contains, so the elements' equality decides which rows show the
     * check mark. The field holds the caller's list, not a copy, so changes made through either
     * reference are visible through the other.
     */
    public final ArrayList<ItpReviewerAction> checkedActions;
    public final Function1<ArrayList<ItpReviewerAction>, Unit> onActionClick;

    public ItpReviewerActionAdapter(ArrayList<ItpReviewerAction> actions,
                             ArrayList<ItpReviewerAction> checkedActions,
                             Function1<ArrayList<ItpReviewerAction>, Unit> onClick) {
        super();
        this.actions = actions;
        this.checkedActions = checkedActions;
        onActionClick = onClick;
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always builds an ItpManagerAdapter.ItpManagerViewHolder
        // around the assignee row layout.
        ItpManagerAdapter.ItpManagerViewHolder managersHolder = (ItpManagerAdapter.ItpManagerViewHolder) holder;
        ItpReviewerAction action = actions.get(position);
        AssigneeSelectionItemBinding binding = managersHolder.getBinding();
        // The label text must be set before bindIcon, because bindIcon reads it back to build the
        // checkbox's content description.
        HeapInternal.suppress_android_widget_TextView_setText(binding.assigneeLabel, action.getName());
        View root = binding.getRoot();
        bindIcon(root.getContext(), binding, checkedActions.contains(action));
        root.setOnClickListener(new DispatchingClickListener(this, binding, action, 14));
    }

    public final void bindIcon(Context context, AssigneeSelectionItemBinding binding, boolean isVisible) {
        // Unchecked rows use GONE rather than INVISIBLE, so the hidden checkbox takes up no space
        // in the row.
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        binding.checkbox.setVisibility(visibility);
        int defaultValue = AccessibilityHelper.DEFAULT_VALUE;
        AccessibilityHelper.ContentDescriptionHelper.setCheckContentDescription(context, binding.checkbox, binding.assigneeLabel.getText().toString());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        AssigneeSelectionItemBinding binding = AssigneeSelectionItemBinding.inflate(inflate, parent);
        return new ItpManagerAdapter.ItpManagerViewHolder(binding);

    }
}
