/*
 * Adapts a list of FieldSoltaLioParamsDto to RecyclerView rows and picks one of three layouts from
 * each item's view type. For each layout it looks up every required child view, builds a
 * ListStateBinding or ImageDetailBinding, and throws if a child is missing. Binding goes through
 * FilterFieldBindable. The adapter also serves as the FilterFieldListener handed to the two
 * ListStateBinding holders, and it turns field edits and applied selections into
 * MailFieldSelectionState events for the presenter. The collapsed and expandedAll flags set how
 * many items getItemCount reports.
 */
package soltalio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewFinder;
import app.mail.form.MailFieldSelectionState;
import app.mail.listener.FilterEventListener;
import app.mail.listener.FilterFieldBindable;
import filtercallbacks.FilterFieldListener;
import app.ui.binding.ImageDetailBinding;
import app.ui.binding.ListStateBinding;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;

public final class FilterParamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FilterFieldListener {

    /**
     * These values must match what FieldSoltaLioParamsDto.getItemViewType() returns. Value 2 has
     * no case, so like any other unlisted value it throws in onCreateViewHolder.
     */
    private static final int ITEM_VIEW_TYPE_ADDITIONAL_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_NORMAL = 1;
    private static final int ITEM_VIEW_TYPE_DATE = 3;

    /**
     * Backing list, read by position in every callback. Callers change it directly, because no
     * method here calls a notify method.
     */
    public final ArrayList<FieldSoltaLioParamsDto> items = new ArrayList<>();

    /**
     * If either this flag or expandedAll is true, getItemCount drops its four-row cap.
     */
    public boolean collapsed;
    public boolean expandedAll;

    /**
     * May be null, in which case onFieldChanged and onApplyFilter build their event and drop it.
     */
    public FilterEventListener presenter;

    @Override
    public int getItemCount() {
        // Only four rows are shown until one of the flags is set
        if (items.size() > 1 && !collapsed && !expandedAll) {
            // Example: with 7 items and both flags false this returns 4, and with 3 items it
            // returns 3. A list of zero or one item takes the else branch and reports its full
            // size.
            return Math.min(4, items.size());
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        final FieldSoltaLioParamsDto dto = items.get(position);
        // While the cap is in force, positions only run from 0 to 3, so later items are never
        // asked for a view type.
        return dto.getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case ITEM_VIEW_TYPE_NORMAL: {
                // Unlike the other two cases, no parent is passed here, so LayoutInflater does not
                // build LayoutParams from the root's layout attributes.
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_filter_param_layout, null, false);
                // missingId is updated before each lookup, so the exception below names the first
                // child that was not found.
                int missingId = R.id.filter_param_input_layout;
                final TextView inputLayout = (TextView) ViewFinder.findChildViewById(view, R.id.filter_param_input_layout);
                if (inputLayout != null) {
                    missingId = R.id.filter_param_value_text;
                    final TextView valueText = (TextView) ViewFinder.findChildViewById(view, R.id.filter_param_value_text);
                    if (valueText != null) {
                        missingId = R.id.form_restricted_single_value_edit_text;
                        final EditText restrictedEditText = (EditText) ViewFinder.findChildViewById(view, R.id.form_restricted_single_value_edit_text);
                        if (restrictedEditText != null) {
                            missingId = R.id.layout_mail_filter_selection;
                            final LinearLayout selectionLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_mail_filter_selection);
                            if (selectionLayout != null) {
                                // The root is cast to LinearLayout and given to the binding twice,
                                // as its first and its sixth argument.
                                final LinearLayout root = (LinearLayout) view;
                                missingId = R.id.single_value_edit_text;
                                final EditText editText = (EditText) ViewFinder.findChildViewById(view, R.id.single_value_edit_text);
                                if (editText != null) {
                                    missingId = R.id.single_value_edit_text_number;
                                    final EditText numberEditText = (EditText) ViewFinder.findChildViewById(view, R.id.single_value_edit_text_number);
                                    if (numberEditText != null) {
                                        final ListStateBinding binding = new ListStateBinding(root, inputLayout, valueText, restrictedEditText, selectionLayout, root, editText, numberEditText);
                                        // The adapter hands itself, as a FilterFieldListener, to
                                        // the holder.
                                        return new FilterFieldViewHolder(binding, this);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the stored id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case ITEM_VIEW_TYPE_DATE: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_filter_date_layout, parent, false);
                int missingId = R.id.custom_date_label;
                final TextView customDateLabel = (TextView) ViewFinder.findChildViewById(view, R.id.custom_date_label);
                if (customDateLabel != null) {
                    missingId = R.id.custom_date_layout;
                    final RelativeLayout customDateLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.custom_date_layout);
                    if (customDateLayout != null) {
                        missingId = R.id.custom_date_value;
                        final TextView customDateValue = (TextView) ViewFinder.findChildViewById(view, R.id.custom_date_value);
                        if (customDateValue != null) {
                            missingId = R.id.filter_param_input_layout;
                            final TextView inputLayout = (TextView) ViewFinder.findChildViewById(view, R.id.filter_param_input_layout);
                            if (inputLayout != null) {
                                missingId = R.id.specific_date_label;
                                final TextView specificDateLabel = (TextView) ViewFinder.findChildViewById(view, R.id.specific_date_label);
                                if (specificDateLabel != null) {
                                    missingId = R.id.specific_date_layout;
                                    final RelativeLayout specificDateLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.specific_date_layout);
                                    if (specificDateLayout != null) {
                                        missingId = R.id.specific_date_value;
                                        final TextView specificDateValue = (TextView) ViewFinder.findChildViewById(view, R.id.specific_date_value);
                                        if (specificDateValue != null) {
                                            // The cast requires the date layout's root to be a
                                            // LinearLayout. The seven children are passed in the
                                            // same order they were looked up.
                                            final ListStateBinding dateBinding = new ListStateBinding((LinearLayout) view, customDateLabel, customDateLayout, customDateValue, inputLayout,
                                                    specificDateLabel, specificDateLayout, specificDateValue);
                                            // Date rows use FieldFilterViewHolder, which is a
                                            // separate class from the FilterFieldViewHolder used
                                            // for normal rows.
                                            return new FieldFilterViewHolder(dateBinding, this);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case ITEM_VIEW_TYPE_ADDITIONAL_HEADER: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_filter_param_addtionalheaders, parent, false);
                final TextView headerView = (TextView) ViewFinder.findChildViewById(view, R.id.mail_additional_header);
                if (headerView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mail_additional_header)));
                }
                // The root must be a ConstraintLayout, because AdditionalHeadersViewHolder passes
                // binding.getConstraintLayout() to RecyclerView.ViewHolder as its item view.
                final ImageDetailBinding mailAdditionalHeaderBinding = new ImageDetailBinding(12, headerView, (ConstraintLayout) view);
                return new AdditionalHeadersViewHolder(mailAdditionalHeaderBinding);
            }

            default:
                throw new IllegalArgumentException("unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each holder returned by onCreateViewHolder must implement FilterFieldBindable for this
        // cast. The holder is also passed as its own bind target.
        final FilterFieldBindable bindable = (FilterFieldBindable) holder;
        final FieldSoltaLioParamsDto data = items.get(position);
        bindable.bind(data, bindable);
    }


    @Override
    public void onFieldChanged(String propertyName, String value) {

        // Wraps the changed property name and its value as a KeyValue event.
        MailFieldSelectionState.KeyValue keyValue = new MailFieldSelectionState.KeyValue(propertyName, value);

        if (presenter != null) {
            presenter.onFilterItemEvent(keyValue);
        }
    }


    @Override
    public void onApplyFilter(String fieldName, String selectedValue, ArrayList<MailSelectValueDto> items, int position, String displayName, String fieldType, String entryType) {

        // Only whether this list is empty gets used, so it reduces to checking whether any row has
        // a non-empty field value. Example: values "", "a" and "" give one entry, so
        // noValuesEntered is false.
        ArrayList<FieldSoltaLioParamsDto> list = new ArrayList<>();
        // this.items is the adapter's row list, while the items parameter holds the select values
        // passed on to FieldSelection.
        for (FieldSoltaLioParamsDto item : this.items) {
            if (item.getFieldValue().length() > 0) {
                list.add(item);
            }
        }

        boolean noValuesEntered = list.isEmpty();
        // The selection carries the caller's position, field details and select values, along with
        // the flag computed above.
        MailFieldSelectionState.FieldSelection fieldSelection = new MailFieldSelectionState.FieldSelection(position, fieldName, selectedValue, displayName, fieldType, entryType, items, noValuesEntered);
        if (presenter != null) {
            presenter.onFilterItemEvent(fieldSelection);
        }
    }
}
