/*
 * RecyclerView adapter listing the options of a PDF form Field, shown as radio buttons in
 * single-select mode or as checkboxes otherwise. Selection lives in the caller-supplied
 * selectedPositions set. Clicks edit that set in place before notifying the listener, and binding
 * reads membership from it. Errors reading the field go to DocumentHelper.reportError and fall
 * back to defaults instead of propagating.
 */
package pdf.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.pdf.Field;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.utils.h2_2;

import app.error.DocumentHelper;

import java.util.HashSet;

public final class FormFieldAdapter extends RecyclerView.Adapter {

    public final Field formField;

    public final HashSet<Integer> selectedPositions;
    public final OnItemSelectedListener listener;
    /**
     * Starts true, so the adapter stays single-select if reading the field flags throws.
     */
    public boolean singleSelect = true;

    public FormFieldAdapter(Field formField, HashSet<Integer> selectedPositions, OnItemSelectedListener listener) {
        this.formField = formField;
        this.selectedPositions = selectedPositions;
        this.listener = listener;
        try {
            // Equivalent to e(14) || !e(17). Only e(14) false with e(17) true gives multi-select
            // with checkboxes; every other combination is single-select.
            this.singleSelect = !(!formField.e(14) && formField.e(17));
        } catch (Exception e) {
            DocumentHelper.reportError(e);
        }
    }

    public final boolean hasSelection() {
        // False in multi-select mode even when items are checked.
        return this.singleSelect && !this.selectedPositions.isEmpty();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new FormViewHolder(inflater.inflate(R.layout.recyclerview_item_form, parent, false));
    }

    @Override
    public final int getItemCount() {
        // On any failure the list shows no options.
        try {
            return Field.GetOptCount(this.formField.d);
        } catch (Exception e) {
            DocumentHelper.reportError(e);
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FormViewHolder formViewHolder = (FormViewHolder) holder;
        try {
            String option = Field.GetOpt(this.formField.d, position);
            CompoundButton btn;
            // Each holder contains both buttons. Hiding the unused one and showing the other on
            // every bind keeps recycled holders correct.
            if (singleSelect) {
                formViewHolder.checkBox.setVisibility(View.GONE);
                btn = formViewHolder.radioButton;
            } else {
                formViewHolder.radioButton.setVisibility(View.GONE);
                btn = formViewHolder.checkBox;
            }
            btn.setVisibility(View.VISIBLE);
            // The checked state comes only from selectedPositions, so a rebind restores it after
            // recycling.
            HeapInternal.instrument_android_widget_CompoundButton_setChecked(btn, this.selectedPositions.contains(position));
            HeapInternal.suppress_android_widget_TextView_setText(btn,option);
        } catch (Exception e) {
            DocumentHelper.reportError(e);
        }
    }

    public interface OnItemSelectedListener {

        void onItemSelected(int position);
    }

    public final class FormViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
        public final RadioButton radioButton;
        public final CheckBox checkBox;

        public FormViewHolder(View itemView) {
            super(itemView);
            this.radioButton = (RadioButton) itemView.findViewById(R.id.radio_button_form_fill);
            this.radioButton.setOnClickListener(this);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.check_box_form_fill);
            this.checkBox.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            // -1 is RecyclerView.NO_POSITION, reported while the holder has no adapter position;
            // such clicks are dropped.
            int position = getAdapterPosition();
            if (position == -1) {
                return;
            }
            // Single-select replaces the whole set with one entry. Multi-select toggles the
            // clicked position: for example, {1, 3} with a click on 3 gives {1}.
            if (singleSelect) {
                selectedPositions.clear(); // Clear previous selections, as there can be only one
                selectedPositions.add(position); // Select the current widget
                h2_2.I0(FormFieldAdapter.this); // Update the whole list
            } else if (selectedPositions.contains(position)) {
                // HashSet has no remove(int), so position is boxed to Integer and removed by
                // value, not by index.
                selectedPositions.remove(position); // Deselect the widget if already selected
            } else {
                selectedPositions.add(position); // Select the widget if not selected
            }
            // The listener is optional and runs after the set has already been updated.
            if (listener != null) {
                listener.onItemSelected(position);
            }
            h2_2.I0(FormFieldAdapter.this); // Update the whole list
        }
    }
}
