/*
 * Feeds a RecyclerView from the tasks list, showing each entry either as a section header or as a
 * task count row, according to the type its DTO reports. onCreateViewHolder inflates the layout
 * for that type, checks that each required child view exists and wraps them in a binding inside a
 * holder; onBindViewHolder then passes the DTO at that position to the holder. The adapter also
 * acts as the rows' TaskCountProvider, so a row can look up its DTO by position from the same
 * list.
 */
package tasks.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewFinder;
import app.ui.binding.ErredDocumentBinding;
import app.ui.binding.SectionHeaderBinding;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto;

import app.workers.TaskCountBinder;
import app.workers.WorkerFactory;

import zalrodex.TaskCountHeaderViewHolder;
import zalrodex.TaskCountViewHolder;

import java.util.ArrayList;

public final class TaskCountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TaskCountViewHolder.TaskCountProvider {
    // View type of a task count row; the header uses 0.
    public final int taskViewType = 1;

    // List of tasks.
    public final ArrayList<TaskCountAdapterDto> tasks = new ArrayList<>();

    // Handed to every task count row.
    public final WorkerFactory listener;

    public TaskCountAdapter(WorkerFactory listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null type becomes -1, which onCreateViewHolder rejects; for example, a type of 0 gives
        // a header, 1 gives a task row, and 2 gives an IllegalArgumentException.
        Integer type = tasks.get(position).getType();
        return type != null ? type : -1;
    }

    @Override
    public int getItemCount() {
        // Reads tasks directly, so any change to that public list needs a matching RecyclerView
        // notify call before the next layout.
        return tasks.size();
    }

    /**
     * The cast requires every holder made by onCreateViewHolder to be a TaskCountBinder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TaskCountBinder) holder).bind(tasks.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself, and the layout
            // root must be a LinearLayout for the cast below.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_count_header, parent, false);
            TextView header = (TextView) ViewFinder.findChildViewById(view, R.id.task_header);
            if (header == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.task_header)));
            }
            return new TaskCountHeaderViewHolder(new SectionHeaderBinding((LinearLayout) view, header, 0));
        } else if (viewType == taskViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_count, parent, false);
            // Id of the view being looked up, reported if it is missing.
            int missingId = R.id.layout_task_value;
            // Each child found moves missingId on to the next one, so the exception names the
            // first absent child; with the value layout and count text present but no label, the
            // message names txt_task_label.
            LinearLayout valueLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_task_value);
            if (valueLayout != null) {
                missingId = R.id.txt_task_count;
                TextView countText = (TextView) ViewFinder.findChildViewById(view, R.id.txt_task_count);
                if (countText != null) {
                    missingId = R.id.txt_task_label;
                    TextView labelText = (TextView) ViewFinder.findChildViewById(view, R.id.txt_task_label);
                    if (labelText != null) {
                        missingId = R.id.unsaved_record_error_icon;
                        ImageView errorIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.unsaved_record_error_icon);
                        if (errorIcon != null) {
                            ErredDocumentBinding binding = new ErredDocumentBinding((LinearLayout) view, valueLayout, countText, labelText, errorIcon, 6);
                            return new TaskCountViewHolder(binding, listener, this);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            // Covers -1 from a null DTO type and any other unknown value.
            throw new IllegalArgumentException("unknown view type " + viewType);
        }
    }

    @Override
    public TaskCountAdapterDto getTaskCountAt(int position) {
        // The position must lie within tasks, else an IndexOutOfBoundsException is thrown.
        return tasks.get(position);
    }
}
