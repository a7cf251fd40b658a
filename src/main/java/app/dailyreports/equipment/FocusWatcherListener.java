/*
 * Adds a TextWatcher to a text field when the field gains focus, and removes that same watcher
 * instance when focus is lost. The watcher therefore reacts only to edits made while its field is
 * focused. Text set on an unfocused field, for example during a list bind, does not reach it. In
 * kinds 0, 1, 2, 4 and 6 the target is a view holder whose field is fetched from it. In kinds 3,
 * 5, 7, 8, 9 and the default it is the field itself.
 */
package app.dailyreports.equipment;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dailyreports3.PlusMinusViewHolder;
import app.dailyreports3.TextAreaViewHolder;

import com.heapanalytics.android.internal.HeapInternal;

import torbebex.DailyReportsAdapter;

/**
 * Attaches the watcher to the target's text field while it has focus and detaches it otherwise;
 * {@code kind} selects the type of the target and the watcher.
 */
public final class FocusWatcherListener implements View.OnFocusChangeListener {
    /**
     * Either a view holder or the field itself, depending on kind. A target that does not match
     * its kind fails with ClassCastException when focus changes.
     */
    public final Object target;
    /**
     * The same instance is used for adding and removing, because removeTextChangedListener only
     * drops the exact object that was added.
     */
    public final TextWatcher watcher;
    public final int kind;

    /**
     * Target, watcher and kind must match one of the cases in onFocusChange. Nothing checks this
     * when the listener is built.
     */
    public FocusWatcherListener( Object target, TextWatcher watcher, int kind ) {
        this.kind = kind;
        this.target = target;
        this.watcher = watcher;
    }

    @Override
    public void onFocusChange( View v, boolean hasFocus ) {
        // Each case casts both target and watcher to its own types, so a kind paired with a
        // different holder or watcher throws.
        switch ( kind ) {
            case 0:
                EquipmentsAdapter.PlusMinusViewHolder plusMinusVH = ( EquipmentsAdapter.PlusMinusViewHolder ) target;
                EquipmentsAdapter.DecimalWatcher decimalWatcher = ( EquipmentsAdapter.DecimalWatcher ) watcher;

                if ( hasFocus ) {
                    // Added through Heap's instrumented wrapper in place of a direct
                    // addTextChangedListener call.
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( plusMinusVH.getInput(), decimalWatcher );
                } else {
                    // Removing a watcher that is not attached leaves the field unchanged, so a
                    // focus loss before any gain causes no error.
                    plusMinusVH.getInput().removeTextChangedListener( decimalWatcher );
                }
                break;
            case 1:
                // Here the field is the holder's getDescription view, not an input getter as in
                // case 0.
                EquipmentUpdateAdapter.PlusMinusViewHolder holder = (EquipmentUpdateAdapter.PlusMinusViewHolder) target;
                EquipmentUpdateAdapter.NumericTextWatcher numericTextWatcher = (EquipmentUpdateAdapter.NumericTextWatcher) watcher;

                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( holder.getDescription(), numericTextWatcher );
                } else {
                    holder.getDescription().removeTextChangedListener( numericTextWatcher );
                }
                break;
            case 2:
                // The field is read from the holder's public input field rather than a getter.
                app.dailyreports2.DailyReportsAdapter.NumberViewHolder numberViewHolder = (app.dailyreports2.DailyReportsAdapter.NumberViewHolder) target;
                app.dailyreports2.DailyReportsAdapter.PositiveDecimalWatcher positiveDecimalWatcher = (app.dailyreports2.DailyReportsAdapter.PositiveDecimalWatcher) watcher;

                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( numberViewHolder.input, positiveDecimalWatcher );
                } else {
                    numberViewHolder.input.removeTextChangedListener( positiveDecimalWatcher );
                }
                break;
            case 3:
                // The target is the field itself, with no holder around it.
                EditText editText = ( EditText ) target;
                app.dailyreports2.DailyReportsAdapter.AnswerWatcher answerWatcher = (app.dailyreports2.DailyReportsAdapter.AnswerWatcher) watcher;
                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( editText, answerWatcher );
                } else {
                    editText.removeTextChangedListener( answerWatcher );
                }
                break;
            case 4:
                app.dailyreports2.DailyReportsAdapter2.PlusMinusViewHolder plusMinusViewHolder = (app.dailyreports2.DailyReportsAdapter2.PlusMinusViewHolder) target;
                app.dailyreports2.DailyReportsAdapter2.NumericWatcher textWatcher = (app.dailyreports2.DailyReportsAdapter2.NumericWatcher) watcher;

                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( plusMinusViewHolder.valueEdit, textWatcher );
                } else {
                    plusMinusViewHolder.valueEdit.removeTextChangedListener( textWatcher );
                }
                break;
            case 5:
                // Cast to EditText but kept as a TextView, because adding and removing watchers
                // only needs TextView.
                TextView editText2 = (EditText) target;
                DailyReportsAdapter.AnswerTextWatcher answerTextWatcher = (DailyReportsAdapter.AnswerTextWatcher) watcher;
                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( editText2, answerTextWatcher );
                } else {
                    editText2.removeTextChangedListener( answerTextWatcher );
                }
                break;
            case 6:
                // This holder exposes its field as the public editText field.
                PlusMinusViewHolder plusMinusViewHolder2 = (PlusMinusViewHolder) target;
                PlusMinusViewHolder.PlusMinusTextWatcher plusMinusTextWatcher = (PlusMinusViewHolder.PlusMinusTextWatcher) watcher;

                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( plusMinusViewHolder2.editText, plusMinusTextWatcher );
                } else {
                    plusMinusViewHolder2.editText.removeTextChangedListener( plusMinusTextWatcher );
                }
                break;
            case 7:
                // As in kind 3, the target is the field itself, here paired with a text-area
                // watcher.
                EditText editText3 = (EditText) target;
                app.dailyreports3.EquipmentUpdateAdapter.TextAreaWatcher textAreaWatcher = (app.dailyreports3.EquipmentUpdateAdapter.TextAreaWatcher) watcher;
                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( editText3, textAreaWatcher );
                } else {
                    editText3.removeTextChangedListener( textAreaWatcher );
                }
                break;

            case 8:
                // The field is the target itself, paired with the text-area view holder's watcher
                // type.
                EditText editText4 = (EditText) target;
                TextAreaViewHolder.TextAreaTextWatcher watcher1 = (TextAreaViewHolder.TextAreaTextWatcher) watcher;
                int i = TextAreaViewHolder.DEFAULT_TYPE;

                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( editText4, watcher1 );
                } else {
                    editText4.removeTextChangedListener( watcher1 );
                }
                break;
            case 9:
                EditText editText5 = ( EditText ) target;
                dailyreports.ui.DailyReportsAdapter.RangeTextWatcher makeTextWatcher = (dailyreports.ui.DailyReportsAdapter.RangeTextWatcher) watcher;
                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( editText5, makeTextWatcher );
                    // Returning after the add has the same effect as the break that ends the other
                    // cases.
                    return;
                }
                editText5.removeTextChangedListener( makeTextWatcher );
                break;
            default:
                // Reached by any kind outside 0 to 9, which must therefore come with an EditText
                // and a DailyReportsAdapter2 range watcher.
                EditText editText6 = ( EditText ) target;
                dailyreports.ui.DailyReportsAdapter2.RangeTextWatcher rangeTextWatcher = (dailyreports.ui.DailyReportsAdapter2.RangeTextWatcher) this.watcher;
                if ( hasFocus ) {
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener( editText6, rangeTextWatcher );
                    return;
                }
                editText6.removeTextChangedListener( rangeTextWatcher );
                break;
        }
    }
}
