/*
 * Renders the columns of a daily report as a RecyclerView form, one row per column, and feeds
 * edits back to a listener. getItemViewType maps each column's type string, and for numbers its
 * code, to a CustomFieldType ordinal. onCreateViewHolder inflates one of four row layouts for that
 * ordinal, and onBindViewHolder switches on the type again to fill the row. Binding writes the
 * header, the current answer looked up by column code in responses, the editable state,
 * accessibility descriptions and a red star for mandatory columns, then attaches watchers and
 * click listeners. Accepted edits reach changeListener.onAnswerChanged, and updateData swaps in
 * new columns and responses and rebinds every row.
 */
package dailyreports.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import app.dailyreports.ui.DailyReportHelpers;
import app.dailyreports.ui.MultiFocusListener;
import app.dailyreports.equipment.ButtonClickListener;
import app.dailyreports.equipment.DailyReportsActionClickListener;
import app.dailyreports.equipment.FocusWatcherListener;
import app.clicks.ClickHandler;
import app.clicks.ClickRouter;
import app.clicks.ClickRouter2;
import app.common.AccessibilityHelper;
import dailyreports.access.DailyReportPermissions.CustomFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class DailyReportsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Final, and refilled in place by updateData, so the list handed to the constructor is the
     * very list that later gets cleared, refilled and sorted.
     */
    public final ArrayList<DailyReportsColumnDto> columns;
    /**
     * Receives every accepted edit from the text watchers as column position, column code, the new
     * text and the header description.
     */
    public final DailyReportsAdapter.ResponseListener changeListener;
    /**
     * Answers keyed by column code. A code with no entry binds as an empty answer. updateData
     * replaces the whole map rather than merging into it.
     */
    public HashMap<String, String> responses;
    /**
     * Only read while a row is being bound, so a change takes effect on rows bound after it. It
     * starts false, so rows render read-only until it is set.
     */
    public boolean editable;

    /**
     * Keeps the given references as they are. Neither the map nor the list is copied.
     */
    public DailyReportsAdapter2(Context context, HashMap<String, String> responses, ArrayList<DailyReportsColumnDto> columns, DailyReportsAdapter.ResponseListener changeListener) {
        this.context = context;
        this.responses = responses;
        this.columns = columns;
        this.changeListener = changeListener;
    }

    /**
     * Used for text and text-area rows. The RangeTextWatcher is handed to a FocusWatcherListener
     * set as the field's focus listener, not added to the field here. Setting it replaces any
     * focus listener left from an earlier bind of this recycled view. A null code gives a null
     * watcher.
     */
    public final void attachRangeWatcher(String code, EditText editText, int columnPosition, boolean mandatory, DailyReportsRangeDto range, String description, LinearLayout container) {
        RangeTextWatcher watcher = code != null ? this.new RangeTextWatcher(code, columnPosition, range, description, container) : null;
        editText.setOnFocusChangeListener(new FocusWatcherListener(editText, watcher, 10));
    }

    /**
     * Sets up a plus/minus row: the numeric keyboard, a digit-only watcher chosen by column code,
     * and the two step buttons. It runs on every bind, so listeners from an earlier bind of the
     * recycled holder are replaced.
     */
    public final void bindPlusMinusListeners(String code, PlusMinusViewHolder holder, int columnPosition, boolean mandatory, DailyReportsRangeDto range, LinearLayout container) {
        // The number input type brings up the numeric keyboard. The watchers below still reject
        // anything that is not digits.
        holder.descriptionEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Total hours accept up to four digits, other counts up to three
        TextWatcher watcher;
        // Case-sensitive match that is false for a null code. A null code then gets a null watcher
        // on either branch.
        if (kotlin.text.StringsKt.equals(code, "WORKFORCE_TOTAL_HOURS", false)) {
            watcher = code != null ? (TextWatcher) this.new HoursTextWatcher(code, holder.descriptionEdit, columnPosition, holder.headerView.getText().toString(), container) : null;
        } else {
            watcher = code != null ? (TextWatcher) this.new NumberTextWatcher(code, holder.descriptionEdit, columnPosition, holder.headerView.getText().toString(), container) : null;
        }

        // The watcher goes to a MultiFocusListener installed as the focus listener, not to the
        // field itself.
        holder.descriptionEdit.setOnFocusChangeListener(new MultiFocusListener(9, holder, watcher));

        // Both step buttons get listeners built from the same holder, container, code, position
        // and range as the text field, plus this adapter.
        holder.minusButton.setOnClickListener(new DecrementRangeClickListener(holder, container, code, this, columnPosition, range));
        holder.plusButton.setOnClickListener(new IncrementRangeClickListener(holder, container, code, this, columnPosition, range));
    }

    /**
     * Binds a plus/minus row for a number column. onBindViewHolder calls it for every number
     * column except WORKFORCE_TOTAL_HOURS, whose branch there repeats the same steps inline. The
     * holder must be a PlusMinusViewHolder, which onCreateViewHolder makes for the NUMBER view
     * type.
     */
    public final void bindNumberItem(DailyReportsColumnDto column, RecyclerView.ViewHolder holder, int columnPosition) {
        PlusMinusViewHolder holder2 = (PlusMinusViewHolder) holder;
        String description = column.getDescription();
        // A null description becomes empty so the header shows nothing rather than null.
        if (description == null) {
            description = "";
        }

        String code = column.getCode();

        // Resetting the header to the plain description here means the mandatory star below is
        // appended once per bind and never piles up on a recycled view.
        HeapInternal.suppress_android_widget_TextView_setText(holder2.headerView, description);

        // A code missing from responses binds as an empty field.
        String response = this.responses.get(code);
        if (response == null) {
            response = "";
        }

        boolean responseExists = response.length() > 0;
        if (responseExists) {
            HeapInternal.suppress_android_widget_TextView_setText(holder2.descriptionEdit, response);
            // With an answer shown, any compound drawables on the field are cleared.
            holder2.descriptionEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            HeapInternal.suppress_android_widget_TextView_setText(holder2.descriptionEdit, "");
        }

        // Read-only rows hide the step buttons entirely (GONE, not INVISIBLE) and disable the
        // field, so no input can be made there.
        if (this.editable) {
            holder2.minusButton.setVisibility(View.VISIBLE);
            holder2.plusButton.setVisibility(View.VISIBLE);
            holder2.minusButton.setClickable(true);
            holder2.plusButton.setClickable(true);
            holder2.descriptionEdit.setEnabled(true);
        } else {
            holder2.minusButton.setVisibility(View.GONE);
            holder2.plusButton.setVisibility(View.GONE);
            holder2.minusButton.setClickable(false);
            holder2.plusButton.setClickable(false);
            holder2.descriptionEdit.setEnabled(false);
        }

        String incrementLabel = this.context != null ? this.context.getString(R.string.accessblity_increment) : null;
        // The accessibility label is the increment string followed directly by the header text,
        // with no separator added here. The same holds for the minus button below.
        holder2.plusButton.setContentDescription(incrementLabel + description);
        String decrementLabel = this.context != null ? this.context.getString(R.string.accessblity_decrement) : null;
        holder2.minusButton.setContentDescription(decrementLabel + description);
        // Called after the answer is written into the field, so setting the text above happens
        // before this bind's watcher is handed over.
        this.bindPlusMinusListeners(code, holder2, columnPosition, column.getMandatory(), column.getRange(), holder2.layout);
        CharSequence currentText = holder2.descriptionEdit.getText();
        // A recycled field may have had its hint set to null by an earlier bind. An empty field
        // gets back the hint captured when the holder was created.
        boolean isEmpty = currentText == null || currentText.length() == 0;
        if (!isEmpty) {
            holder2.descriptionEdit.setHint(null);
        } else {
            holder2.descriptionEdit.setHint(holder2.defaultHint);
        }

        TextView headerView = holder2.headerView;
        // Mandatory headers get " *" appended, with the star coloured red, and a content
        // description of the header text plus the required string.
        if (column.getMandatory()) {
            CharSequence text = headerView.getText();
            String required = this.context != null ? this.context.getString(R.string.required) : null;
            headerView.setContentDescription(text + " " + required);
            SpannableString star = new SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(headerView.getText(), " *"));
            // The red colour covers only the last two characters, the same length as the " *"
            // passed with the header text.
            star.setSpan(new ForegroundColorSpan(Color.RED), star.length() - 2, star.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            HeapInternal.suppress_android_widget_TextView_setText(headerView, star);
        } else {
            com.soldebex.pdf.tools.a_2.g(headerView);
        }

        // The row's description is the header's content description followed by either the
        // enter-response prompt or the current text. For example, a header description D with the
        // field holding 12 gives "D 12".
        if (holder2.descriptionEdit.getText().length() == 0) {
            CharSequence headerContentDescription = headerView.getContentDescription();
            String emptyString = this.context != null ? this.context.getString(R.string.enter_response) : null;
            holder2.layout.setContentDescription(headerContentDescription + " " + emptyString);
        } else {
            holder2.layout.setContentDescription(headerView.getContentDescription() + " " + holder2.descriptionEdit.getText());
        }
    }

    /**
     * Turns stored values of the form prefix###label into just the label, keeping values without a
     * separator as they are. A null list returns null. Each element is cast to String, so the list
     * must hold only strings.
     */
    public final ArrayList extractValues(List values) {
        ArrayList result;
        if (values != null) {
            // The result has the same size and order as the input, one entry per value.
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
            for (String value : (List<String>) values) {
                List parts = kotlin.text.StringsKt.split(value, new String[]{"###"}, false, 0);
                // Takes the second split part, the text between the first and second "###".
                // "12###Crane" gives ["12", "Crane"] and keeps "Crane". "a###b###c" keeps "b".
                if (!parts.isEmpty() && parts.size() > 1) {
                    // Keep the part after the first "###"
                    value = (String) parts.get(1);
                } else if (value.length() <= 0) {
                    // A value with no separator is kept whole. This branch only rewrites an
                    // already empty string as empty.
                    value = "";
                }
                result.add(value);
            }
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Replaces the rows and answers and redraws the whole list. A null columns argument keeps the
     * current rows but still replaces responses.
     */
    public final void updateData(HashMap<String, String> responses, ArrayList<DailyReportsColumnDto> columns) {
        if (columns != null) {
            // Clearing and refilling, rather than assigning, keeps the same list object, which the
            // final field requires.
            this.columns.clear();
            this.columns.addAll(columns);
            // Sorting is skipped for zero or one column, since there is nothing to order.
            if (!this.columns.isEmpty() && this.columns.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(this.columns, new ColumnNumberSortComparator<>());
            }
        }

        this.responses = responses;
        // Rebinds every row, so the new responses and the current editable flag apply to all rows.
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // One row per column, including columns whose type binds nothing in onBindViewHolder.
        return this.columns.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // An empty list or a position past the end falls through to the NUMBER type at the bottom.
        boolean columnsEmpty = this.columns == null || this.columns.isEmpty();

        if (!columnsEmpty && position < this.columns.size()) {
            String type = this.columns.get(position).getType();
            CustomFieldType fieldType;
            if (type != null) {
                // Switches on the string's hash, then confirms with equals, because different
                // strings can share a hash. A hash match whose equals fails breaks out to the
                // NUMBER default.
                switch (type.hashCode()) {
                    case -1084301011:
                        if (type.equals("text-area")) {
                            fieldType = CustomFieldType.TEXT_AREA;
                            return fieldType.ordinal();
                        }
                        break;
                    case -1034364087:
                        if (type.equals("number")) {
                            // Only the two workforce codes match here. Any other number column
                            // breaks out of the switch and still ends up as NUMBER below, so every
                            // "number" column gets the plus/minus layout.
                            if (kotlin.text.StringsKt.equals(this.columns.get(position).getCode(), "WORKFORCE_PEOPLE", false) || kotlin.text.StringsKt.equals(this.columns.get(position).getCode(), "WORKFORCE_TOTAL_HOURS", false)) {
                                fieldType = CustomFieldType.NUMBER;
                                return fieldType.ordinal();
                            }
                        }
                        break;
                    case 3556653:
                        if (type.equals("text")) {
                            fieldType = CustomFieldType.TEXT;
                            return fieldType.ordinal();
                        }
                        break;
                    case 800537121:
                        if (type.equals("single-select")) {
                            fieldType = CustomFieldType.SINGLE_SELECT;
                            return fieldType.ordinal();
                        }
                        break;
                    case 1766491502:
                        if (type.equals("type-ahead")) {
                            fieldType = CustomFieldType.TYPE_AHEAD;
                            return fieldType.ordinal();
                        }
                }
            }

            // A null or unrecognised type also gets NUMBER, and so a plus/minus row, which
            // onBindViewHolder then leaves unfilled.
            fieldType = CustomFieldType.NUMBER;
            return fieldType.ordinal();
        }

        CustomFieldType defaultType = CustomFieldType.NUMBER;
        return defaultType.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean columnsEmpty = this.columns == null || this.columns.isEmpty();

        if (!columnsEmpty && this.columns.size() > position) {
            DailyReportsColumnDto column = this.columns.get(position);
            String type = column.getType();
            if (type != null) {
                TextView itemView1;
                switch (type.hashCode()) {
                    case -1084301011:
                        if (type.equals("text-area")) {
                            TextAreaViewHolder holder3 = (TextAreaViewHolder) holder;
                            String description = column.getDescription();
                            String code = column.getCode();
                            HeapInternal.suppress_android_widget_TextView_setText(holder3.headerView, description);
                            // A code missing from responses shows as an empty text area.
                            String response = this.responses.get(code);
                            if (response == null) {
                                response = "";
                            }

                            HeapInternal.suppress_android_widget_TextView_setText(holder3.editText, response);
                            // The disabled text style marks read-only rows. The same styling is
                            // applied again further down before the watcher is attached.
                            if (this.editable) {
                                holder3.editText.setTextAppearance(R.style.ListItemSubtitle1);
                                holder3.editText.setEnabled(true);
                            } else {
                                holder3.editText.setTextAppearance(R.style.ListItemSubtitleDisabled);
                                holder3.editText.setEnabled(false);
                            }

                            StringBuilder layoutDescription;
                            // An empty answer makes the row read as the header plus the
                            // enter-response prompt. Otherwise it reads as the header plus the
                            // answer.
                            if (response.length() == 0) {
                                String enterResponse = this.context != null ? this.context.getString(R.string.enter_response) : null;
                                layoutDescription = DailyReportHelpers.buildFrom(holder3.headerView.getText(), " ", enterResponse);
                            } else {
                                layoutDescription = DailyReportHelpers.buildFrom(holder3.headerView.getText(), " ", response);
                            }

                            holder3.layout.setContentDescription(layoutDescription.toString());
                            int columnPosition = position;
                            if (this.editable) {
                                holder3.editText.setTextAppearance(R.style.ListItemSubtitle1);
                                holder3.editText.setEnabled(true);
                            } else {
                                holder3.editText.setTextAppearance(R.style.ListItemSubtitleDisabled);
                                holder3.editText.setEnabled(false);
                            }

                            // The header text passed here is still plain, because the star is
                            // added further down, so the watcher's descriptions carry no star.
                            this.attachRangeWatcher(code, holder3.editText, columnPosition, column.getMandatory(), column.getRange(), holder3.headerView.getText().toString(), holder3.layout);
                            CharSequence currentText = holder3.editText.getText();
                            boolean isEmpty = currentText == null || currentText.length() == 0;
                            // Clears the hint while there is text and restores the hint saved at
                            // holder creation when the area is empty.
                            if (!isEmpty) {
                                holder3.editText.setHint(null);
                            } else {
                                holder3.editText.setHint(holder3.defaultHint);
                            }

                            // The header was just set to the plain description, so the red " *" is
                            // appended once per bind.
                            if (column.getMandatory()) {
                                itemView1 = holder3.headerView;
                                CharSequence headerText = itemView1.getText();
                                String required = this.context != null ? this.context.getString(R.string.required) : null;
                                itemView1.setContentDescription(headerText + " " + required);
                                SpannableString star = new SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(itemView1.getText(), " *"));
                                star.setSpan(new ForegroundColorSpan(Color.RED), star.length() - 2, star.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                HeapInternal.suppress_android_widget_TextView_setText(itemView1, star);
                            } else {
                                com.soldebex.pdf.tools.a_2.g(holder3.headerView);
                            }

                            // The row and its field each get a click listener built from the
                            // holder.
                            holder3.layout.setOnClickListener(new ClickRouter(holder3, 28));
                            holder3.editText.setOnClickListener(new ClickRouter2(holder3, 25));
                            DailyReportsRangeDto range = column.getRange();
                            // Caps typing at the column's range maximum, or 4000 characters when
                            // there is no range or no maximum. For example, a maximum of 500 stops
                            // input at 500 characters. This is the same limit RangeTextWatcher
                            // uses before reporting.
                            int maxLength = (range != null ? range.getMax() : null) != null ? column.getRange().getMax() : 4000;
                            holder3.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                        }
                        break;
                    case -1034364087:
                        if (type.equals("number")) {
                            // The first test is implied by the second, so only
                            // WORKFORCE_TOTAL_HOURS takes this inline branch. Every other number
                            // column, WORKFORCE_PEOPLE included, is bound by bindNumberItem below
                            // through the same steps.
                            if (!kotlin.text.StringsKt.equals(this.columns.get(position).getCode(), "WORKFORCE_PEOPLE", false) && kotlin.text.StringsKt.equals(this.columns.get(position).getCode(), "WORKFORCE_TOTAL_HOURS", false)) {
                                PlusMinusViewHolder numberHolder = (PlusMinusViewHolder) holder;
                                String description = column.getDescription();
                                if (description == null) {
                                    description = "";
                                }

                                String code = column.getCode();
                                HeapInternal.suppress_android_widget_TextView_setText(numberHolder.headerView, description);
                                String response = this.responses.get(code);
                                if (response == null) {
                                    response = "";
                                }

                                // An existing answer is shown and the field's compound drawables
                                // are cleared. Otherwise the field is emptied so a recycled view
                                // shows no stale number.
                                boolean responseExists = response.length() > 0;
                                if (responseExists) {
                                    HeapInternal.suppress_android_widget_TextView_setText(numberHolder.descriptionEdit, response);
                                    numberHolder.descriptionEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                } else {
                                    HeapInternal.suppress_android_widget_TextView_setText(numberHolder.descriptionEdit, "");
                                }

                                // Read-only rows hide and disable both step buttons and disable
                                // the field.
                                if (this.editable) {
                                    numberHolder.minusButton.setVisibility(View.VISIBLE);
                                    numberHolder.plusButton.setVisibility(View.VISIBLE);
                                    numberHolder.minusButton.setClickable(true);
                                    numberHolder.plusButton.setClickable(true);
                                    numberHolder.descriptionEdit.setEnabled(true);
                                } else {
                                    numberHolder.minusButton.setVisibility(View.GONE);
                                    numberHolder.plusButton.setVisibility(View.GONE);
                                    numberHolder.minusButton.setClickable(false);
                                    numberHolder.plusButton.setClickable(false);
                                    numberHolder.descriptionEdit.setEnabled(false);
                                }

                                String incrementLabel = this.context != null ? this.context.getString(R.string.accessblity_increment) : null;
                                numberHolder.plusButton.setContentDescription(incrementLabel + description);
                                String decrementLabel = this.context != null ? this.context.getString(R.string.accessblity_decrement) : null;
                                numberHolder.minusButton.setContentDescription(decrementLabel + description);
                                // The text is already set, so the digit watcher and the step
                                // buttons are bound after the stored answer is in place.
                                this.bindPlusMinusListeners(code, numberHolder, position, column.getMandatory(), column.getRange(), numberHolder.layout);
                                CharSequence currentText = numberHolder.descriptionEdit.getText();
                                boolean responseEmpty = currentText == null || currentText.length() == 0;
                                if (!responseEmpty) {
                                    numberHolder.descriptionEdit.setHint(null);
                                } else {
                                    numberHolder.descriptionEdit.setHint(numberHolder.defaultHint);
                                }

                                itemView1 = numberHolder.headerView;
                                // Mandatory headers get a required-string content description and
                                // a red " *".
                                if (column.getMandatory()) {
                                    CharSequence headerText = itemView1.getText();
                                    String required = this.context != null ? this.context.getString(R.string.required) : null;
                                    itemView1.setContentDescription(headerText + " " + required);
                                    SpannableString star = new SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(itemView1.getText(), " *"));
                                    star.setSpan(new ForegroundColorSpan(Color.RED), star.length() - 2, star.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    HeapInternal.suppress_android_widget_TextView_setText(itemView1, star);
                                } else {
                                    com.soldebex.pdf.tools.a_2.g(itemView1);
                                }

                                LinearLayout layout = numberHolder.layout;
                                // Only the empty-field path checks the layout for null before
                                // setting the row description.
                                if (numberHolder.descriptionEdit.getText().length() == 0) {
                                    if (layout != null) {
                                        CharSequence headerContentDescription = itemView1.getContentDescription();
                                        String enterResponse = this.context != null ? this.context.getString(R.string.enter_response) : null;
                                        layout.setContentDescription(headerContentDescription + " " + enterResponse);
                                    }
                                } else {
                                    layout.setContentDescription(itemView1.getContentDescription() + " " + numberHolder.descriptionEdit.getText());
                                }
                            } else {
                                this.bindNumberItem(column, holder, position);
                            }
                        }
                        break;
                    case 1766491502:
                        if (type.equals("type-ahead")) {
                            ChevronViewHolder typeAheadHolder = (ChevronViewHolder) holder;
                            String description = column.getDescription();
                            HeapInternal.suppress_android_widget_TextView_setText(typeAheadHolder.headerView, description);
                            Map<String, String> responseMap = this.responses;
                            boolean responsesEmpty = responseMap == null || responseMap.isEmpty();
                            // The answer is looked up only when the map has entries and contains
                            // the column's code. Otherwise it stays null and the select
                            // placeholder is shown.
                            String response = !responsesEmpty && this.responses.containsKey(column.getCode()) ? this.responses.get(column.getCode()) : null;
                            if (response != null && response.length() != 0) {
                                // Show the part after "###" when there is one
                                List parts = kotlin.text.StringsKt.split(response, new String[]{"###"}, false, 0);
                                // "5###Excavator" shows "Excavator". A value with no "###" splits
                                // into one part and is shown whole.
                                CharSequence shown = (CharSequence) (parts.size() > 1 ? parts.get(1) : parts.get(0));
                                HeapInternal.suppress_android_widget_TextView_setText(typeAheadHolder.descriptionView, shown);
                            } else {
                                String selectText = this.context != null ? this.context.getString(R.string.select) : null;
                                HeapInternal.suppress_android_widget_TextView_setText(typeAheadHolder.descriptionView, selectText);
                            }

                            // Only editable rows get a click listener on the whole item view.
                            // Read-only rows are disabled and their value view made unclickable,
                            // and no listener is set on them here.
                            if (this.editable) {
                                typeAheadHolder.descriptionView.setTextAppearance(R.style.ListItemSubtitle1);
                                typeAheadHolder.descriptionView.setVisibility(View.VISIBLE);
                                typeAheadHolder.headerView.setVisibility(View.VISIBLE);
                                typeAheadHolder.descriptionView.setEnabled(true);
                                typeAheadHolder.headerView.setEnabled(true);
                                holder.itemView.setOnClickListener(
                                        new ButtonClickListener(
                                                column, this, typeAheadHolder, position, 7
                                        )
                                );
                            } else {
                                typeAheadHolder.descriptionView.setTextAppearance(R.style.ListItemSubtitleDisabled);
                                typeAheadHolder.descriptionView.setEnabled(false);
                                typeAheadHolder.descriptionView.setClickable(false);
                            }

                            CharSequence shownText = typeAheadHolder.descriptionView.getText();
                            // Clears the hint while a value or the placeholder is shown. Unlike
                            // the other row types, nothing here restores a hint.
                            if (!(shownText == null || shownText.length() == 0)) {
                                typeAheadHolder.descriptionView.setHint(null);
                            }

                            if (column.getMandatory()) {
                                itemView1 = typeAheadHolder.headerView;
                                CharSequence headerText = itemView1.getText();
                                String required = this.context != null ? this.context.getString(R.string.required) : null;
                                itemView1.setContentDescription(headerText + " " + required);
                                SpannableString star = new SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(itemView1.getText(), " *"));
                                star.setSpan(new ForegroundColorSpan(Color.RED), star.length() - 2, star.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                HeapInternal.suppress_android_widget_TextView_setText(itemView1, star);
                            } else {
                                com.soldebex.pdf.tools.a_2.g(typeAheadHolder.headerView);
                            }
                        }
                        break;
                    case 3556653:
                        if (type.equals("text")) {
                            // Fills a single-line text row. The header text set here feeds the
                            // field's hint, the row description and the range watcher.
                            TextItemViewHolder textHolder = (TextItemViewHolder) holder;
                            String description = column.getDescription();

                            itemView1 = textHolder.headerView;
                            HeapInternal.suppress_android_widget_TextView_setText(itemView1, description);
                            description = column.getDescription();
                            String code = column.getCode();
                            HeapInternal.suppress_android_widget_TextView_setText(itemView1, description);
                            // A code missing from responses binds as an empty field.
                            String response = this.responses.get(code);
                            if (response == null) {
                                response = "";
                            }

                            HeapInternal.suppress_android_widget_TextView_setText(textHolder.editText, response);
                            StringBuilder layoutDescription;
                            // With no answer, the hint reads header plus enter-response prompt.
                            // With an answer, the hint is built from the answer but is always
                            // cleared below, because the field then holds that answer.
                            if (response.length() == 0) {
                                CharSequence headerText = itemView1.getText();
                                String enterResponse = this.context != null ? this.context.getString(R.string.enter_response) : null;
                                textHolder.editText.setHint(headerText + " " + enterResponse);
                                layoutDescription = DailyReportHelpers.buildFrom(itemView1.getText(), " ", this.context != null ? this.context.getString(R.string.enter_response) : null);
                            } else {
                                textHolder.editText.setHint(itemView1.getText() + " " + response);
                                layoutDescription = DailyReportHelpers.buildFrom(itemView1.getText(), " ", response);
                            }

                            textHolder.layout.setContentDescription(layoutDescription.toString());
                            int position1 = position;
                            // Read-only rows get the disabled text style and a disabled field.
                            if (this.editable) {
                                textHolder.editText.setTextAppearance(R.style.ListItemSubtitle1);
                                textHolder.editText.setEnabled(true);
                            } else {
                                textHolder.editText.setTextAppearance(R.style.ListItemSubtitleDisabled);
                                textHolder.editText.setEnabled(false);
                            }

                            // The watcher is given the header text as it stands after the resets
                            // above.
                            this.attachRangeWatcher(code, textHolder.editText, position1, column.getMandatory(), column.getRange(), itemView1.getText().toString(), textHolder.layout);
                            CharSequence currentText = textHolder.editText.getText();
                            boolean isEmpty = currentText == null || currentText.length() == 0;
                            if (!isEmpty) {
                                textHolder.editText.setHint(null);
                            }

                            // The row container and the field each get a click listener built from
                            // the holder.
                            textHolder.layout.setOnClickListener(new ClickHandler(textHolder, 24));
                            textHolder.editText.setOnClickListener(new ClickRouter(textHolder, 29));
                        }
                        break;
                    case 800537121:
                        // Fills a single-select row with a chevron. The stored value is shown as
                        // it is, without the "###" split used for type-ahead rows.
                        if (type.equals("single-select")) {
                            ChevronViewHolder selectHolder = (ChevronViewHolder) holder;
                            String description2 = column.getDescription();
                            // A null description becomes empty before it is shown.
                            if (description2 == null) {
                                description2 = "";
                            }

                            HeapInternal.suppress_android_widget_TextView_setText(selectHolder.headerView, description2);
                            // Mandatory headers are described as the header text plus the required
                            // string. Others are described by their plain text. The description is
                            // taken before the star is appended, so it never contains " *".
                            if (column.getMandatory()) {
                                CharSequence headerWithRequired = selectHolder.headerView.getText();
                                String requiredString = this.context != null ? this.context.getString(R.string.required) : null;
                                selectHolder.headerView.setContentDescription(headerWithRequired + " " + requiredString);
                            } else {
                                selectHolder.headerView.setContentDescription(selectHolder.headerView.getText());
                            }

                            // Appends the red " *" after the description above is set. The header
                            // was just reset, so the star is added only once.
                            if (column.getMandatory()) {
                                SpannableString star = new SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(selectHolder.headerView.getText(), " *"));
                                star.setSpan(new ForegroundColorSpan(Color.RED), star.length() - 2, star.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                HeapInternal.suppress_android_widget_TextView_setText(selectHolder.headerView, star);
                            }

                            Map<String, String> responseMap = this.responses;
                            boolean responsesEmpty = responseMap == null || responseMap.isEmpty();
                            // A missing or null answer leaves the value blank. Styling and the
                            // click listener are applied whether or not an answer exists.
                            if (responsesEmpty || !this.responses.containsKey(column.getCode()) || this.responses.get(column.getCode()) == null) {
                                HeapInternal.suppress_android_widget_TextView_setText(selectHolder.descriptionView, "");
                            } else {
                                HeapInternal.suppress_android_widget_TextView_setText(selectHolder.descriptionView, this.responses.get(column.getCode()));
                            }

                            // Only editable rows get a click listener on the item view, built from
                            // the column, adapter, position and holder. Read-only rows are
                            // disabled and made unclickable.
                            if (this.editable) {
                                selectHolder.descriptionView.setTextAppearance(R.style.ListItemSubtitle1);
                                selectHolder.descriptionView.setVisibility(View.VISIBLE);
                                selectHolder.headerView.setVisibility(View.VISIBLE);
                                selectHolder.descriptionView.setEnabled(true);
                                selectHolder.headerView.setEnabled(true);
                                holder.itemView.setOnClickListener(new DailyReportsActionClickListener(column, this, position, selectHolder));
                            } else {
                                selectHolder.descriptionView.setTextAppearance(R.style.ListItemSubtitleDisabled);
                                selectHolder.descriptionView.setEnabled(false);
                                selectHolder.descriptionView.setClickable(false);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == CustomFieldType.NUMBER.ordinal()) {
            View numberView = androidx.fragment.app.LayoutAndSchemaHelper.inflate(parent, R.layout.daily_reports_item_plus_minus_layout, parent, false);
            holder = this.new PlusMinusViewHolder(numberView);
        } else if (viewType == CustomFieldType.TEXT_AREA.ordinal()) {
            View textAreaView = androidx.fragment.app.LayoutAndSchemaHelper.inflate(parent, R.layout.daily_reports_equipments_update_text_area_layout, parent, false);
            holder = this.new TextAreaViewHolder(textAreaView);
        } else if (viewType == CustomFieldType.TEXT.ordinal()) {
            View textView = androidx.fragment.app.LayoutAndSchemaHelper.inflate(parent, R.layout.daily_reports_equipments_create_text_item, parent, false);
            holder = this.new TextItemViewHolder(textView);
        } else {
            View chevronView = androidx.fragment.app.LayoutAndSchemaHelper.inflate(parent, R.layout.daily_report_module_item_chevron, parent, false);
            holder = this.new ChevronViewHolder(chevronView);
        }
        return holder;
    }

    /**
     * Reports text and text-area edits to changeListener and keeps the row's accessibility
     * description in step with the text. It holds no previous text and never rewrites the field,
     * so it only decides whether a change is reported.
     */
    public final class RangeTextWatcher implements TextWatcher {
        public final String code;
        public final int columnPosition;
        public final DailyReportsRangeDto range;
        public final String description;
        public final LinearLayout container;

        public RangeTextWatcher(String code, int columnPosition, DailyReportsRangeDto range, String description, LinearLayout container) {
            this.code = code;
            this.columnPosition = columnPosition;
            this.range = range;
            this.description = description;
            this.container = container;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Text past the range maximum is not reported
            if (s != null && s.length() != 0) {
                // Applies only to non-empty text. An empty or null Editable skips the length check
                // and is always reported.
                String text = s.toString();
                DailyReportsRangeDto range = this.range;
                // Without a range maximum the limit is 4000. For example, a max of 10 reports text
                // up to 10 characters long.
                int max = (range != null ? range.getMax() : null) != null ? range.getMax().intValue() : 4000;
                if (text.length() > max) {
                    // Returning early leaves both the row description and the listener showing the
                    // last reported value.
                    return;
                }
            }

            String description = this.description;
            // The container then reads as the header text followed by the current text.
            this.container.setContentDescription(description + " " + s);
            // String.valueOf turns the Editable into a plain string for the listener.
            DailyReportsAdapter2.this.changeListener.onAnswerChanged(this.columnPosition, this.code, String.valueOf(s), String.valueOf(description));
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Keeps an hours field to at most four digits. Each edit is checked after it happens, and an
     * invalid result is rolled back to the text saved just before the edit.
     */
    public final class HoursTextWatcher implements TextWatcher {
        public final String code;
        public final EditText editText;
        public final int columnPosition;
        public final String description;
        public final LinearLayout container;
        /**
         * The field text before the latest edit, saved in beforeTextChanged and used to undo an
         * invalid one.
         */
        public String previousText;
        public final Pattern pattern;

        public HoursTextWatcher(String code, EditText editText, int columnPosition, String description, LinearLayout container) {
            this.code = code;
            this.editText = editText;
            this.columnPosition = columnPosition;
            this.description = description;
            this.container = container;
            this.previousText = "";
            // Matches an empty string or one to four digits. "" passes, so clearing the field is
            // reported as an empty answer. "12a" and "12345" fail.
            this.pattern = Pattern.compile("^(\\d{1,4})?$");
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // The Editable is matched directly as a CharSequence.
            boolean validatePattern = this.pattern.matcher(s).matches();
            if (!validatePattern) {
                // Restore the last valid text without re-triggering this watcher
                this.editText.removeTextChangedListener(this);
                // The field is set back to the text saved before the rejected edit.
                HeapInternal.suppress_android_widget_TextView_setText(this.editText, this.previousText);
                HeapInternal.instrument_android_widget_TextView_addTextChangedListener(this.editText, this);
                // Moves the cursor to the end of the restored text.
                this.editText.setSelection(this.editText.getText().length());
                this.container.setContentDescription(this.description + " " + this.previousText);
                int defaultValue = AccessibilityHelper.DEFAULT_VALUE;
                // Announces the restored value so screen reader users learn that the input was
                // rejected.
                app.common.AccessibilityHelper.ContentDescriptionHelper.announceEvent(DailyReportsAdapter2.this.context, this.description + " " + this.previousText);
            } else {
                this.container.setContentDescription(this.description + " " + s);
                // Only text that passes the pattern is reported, so the listener never receives
                // more than four digits.
                DailyReportsAdapter2.this.changeListener.onAnswerChanged(this.columnPosition, this.code, String.valueOf(s), this.description);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs before every edit. For example, with "1234" in the field, typing 5 saves "1234"
            // here, afterTextChanged sees "12345", rejects it and restores "1234".
            this.previousText = String.valueOf(s);
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Works the same way as HoursTextWatcher but allows at most three digits, and it makes no
     * accessibility announcement when it rolls back an edit.
     */
    public final class NumberTextWatcher implements TextWatcher {
        public final String code;
        public final EditText editText;
        public final int columnPosition;
        public final String description;
        public final LinearLayout container;
        public String previousText;
        public final Pattern pattern;

        public NumberTextWatcher(String code, EditText editText, int columnPosition, String description, LinearLayout container) {
            this.code = code;
            this.editText = editText;
            this.columnPosition = columnPosition;
            this.description = description;
            this.container = container;
            this.previousText = "";
            // Matches an empty string or one to three digits, so "999" passes and "1000" is rolled
            // back to "100".
            this.pattern = Pattern.compile("^(\\d{1,3})?$");
        }

        @Override
        public final void afterTextChanged(Editable s) {
            boolean validatePattern = this.pattern.matcher(s).matches();
            if (!validatePattern) {
                // Restore the last valid text without re-triggering this watcher
                this.editText.removeTextChangedListener(this);
                // With the watcher removed, this setText does not run beforeTextChanged, so
                // previousText keeps the valid value and this method is not re-entered.
                HeapInternal.suppress_android_widget_TextView_setText(this.editText, this.previousText);
                HeapInternal.instrument_android_widget_TextView_addTextChangedListener(this.editText, this);
                this.editText.setSelection(this.editText.getText().length());
                this.container.setContentDescription(this.description + " " + this.previousText);
            } else {
                // Valid text updates the row description and is reported with the header text.
                this.container.setContentDescription(this.description + " " + s);
                DailyReportsAdapter2.this.changeListener.onAnswerChanged(this.columnPosition, this.code, String.valueOf(s), this.description);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saves the text before each edit as the value to restore if the edit is rejected.
            this.previousText = String.valueOf(s);
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Holds the views of the plus/minus row used for every NUMBER view type.
     */
    public final class PlusMinusViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerView;
        public final EditText descriptionEdit;
        public final AppCompatImageButton minusButton;
        public final AppCompatImageButton plusButton;
        public final LinearLayout layout;
        /**
         * The hint from the inflated layout, captured once so a bind can restore it after an
         * earlier bind cleared it.
         */
        private final CharSequence defaultHint;

        public PlusMinusViewHolder(View baseView) {
            super(baseView);
            this.headerView = (TextView) baseView.findViewById(R.id.item_detail_plus_minus_header_text_view);
            this.descriptionEdit = (EditText) baseView.findViewById(R.id.item_detail_plus_minus_description_edit_text);
            this.minusButton = (AppCompatImageButton) baseView.findViewById(R.id.item_detail_plus_minus_description_minus_button);
            this.plusButton = (AppCompatImageButton) baseView.findViewById(R.id.item_detail_plus_minus_description_plus_button);
            this.layout = (LinearLayout) baseView.findViewById(R.id.layout_plus_minus);
            this.defaultHint = this.descriptionEdit.getHint();
        }
    }

    /**
     * Holds the header and value views of chevron rows, used for single-select and type-ahead
     * columns.
     */
    public final class ChevronViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerView;
        public final TextView descriptionView;

        public ChevronViewHolder(View baseView) {
            super(baseView);
            this.headerView = (TextView) baseView.findViewById(R.id.item_detail_chevron_header);
            this.descriptionView = (TextView) baseView.findViewById(R.id.item_detail_chevron_description);
        }
    }

    public final class TextAreaViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerView;
        public final EditText editText;
        public final LinearLayout layout;
        /**
         * Captured at creation from the layout, so an empty text area can get its hint back after
         * being recycled.
         */
        private final CharSequence defaultHint;

        public TextAreaViewHolder(View baseView) {
            super(baseView);
            this.headerView = (TextView) baseView.findViewById(R.id.item_detail_text_area_header_text_view);
            this.editText = (EditText) baseView.findViewById(R.id.item_detail_text_area_description_edit_text);
            this.layout = (LinearLayout) baseView.findViewById(R.id.layout_text_area);
            this.defaultHint = this.editText.getHint();
        }
    }

    /**
     * Holds the views of a single-line text row. It keeps no default hint, because its bind builds
     * the hint from the header text.
     */
    public final class TextItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerView;
        public final EditText editText;
        public final LinearLayout layout;

        public TextItemViewHolder(View baseView) {
            super(baseView);
            this.headerView = (TextView) baseView.findViewById(R.id.item_new_text_header);
            this.editText = (EditText) baseView.findViewById(R.id.item_new_text_description_text_view);
            this.layout = (LinearLayout) baseView.findViewById(R.id.item_new_text_header_description_container);
        }
    }
}
