/*
 * Callback for a dialog about the response-required date on the SolvaTro form. Both buttons
 * dismiss first, then set the fragment's date, fill the date text, show its clear button and
 * return the fragment to idle. Negative stores the given timestamp with text and false, and keeps
 * the custom date input shown with its error cleared. Positive hides that input, parses dateText
 * as dd/MM/yyyy to get the timestamp, and stores it with true.
 */
package app.mail.create;

import android.view.View;
import android.widget.TextView;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.mail.view.solvatro.SolvaTroResponseRequiredView;
import app.ui4.ViewUtils;

public final class ResponseDateDialogCallback implements TwoActionListener {

    public final SolvaTroFragment owner;
    public final String text;
    /**
     * Used only by the negative button. The positive button derives its own timestamp from
     * dateText.
     */
    public final long timestamp;
    public final String dateText;

    public ResponseDateDialogCallback(SolvaTroFragment solvaTroFragment, String text, long timestamp, String dateText) {
        this.owner = solvaTroFragment;
        this.text = text;
        this.timestamp = timestamp;
        this.dateText = dateText;
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
        SolvaTroFragment.Companion companion = SolvaTroFragment.Companion;
        // The negative path uses the timestamp and text supplied at construction as they are,
        // flagged false.
        this.owner.setResponseRequiredDate(this.timestamp, this.text, false);
        SolvaTroFragment solvaTroFragment = this.owner;
        SolvaTroResponseRequiredView solvaTroResponseRequiredView = solvaTroFragment.responseRequiredView;
        if (solvaTroResponseRequiredView != null) {
            solvaTroResponseRequiredView.getDateContainer().setVisibility(View.VISIBLE);
            TextView textView = solvaTroResponseRequiredView.getDateValueText();
            String str = this.text;
            // The text is set as both the hint and the value, so the hint shows again if the value
            // is later emptied.
            textView.setHint(str);
            HeapInternal.suppress_android_widget_TextView_setText(textView, str);
            solvaTroResponseRequiredView.getDateClearButton().setVisibility(View.VISIBLE);
        }
        // showIdleState runs between the two view updates. The second update re-reads
        // responseRequiredView from the owner rather than reusing the local one.
        solvaTroFragment.showIdleState();
        SolvaTroResponseRequiredView solvaTroResponseRequiredView2 = this.owner.responseRequiredView;
        if (solvaTroResponseRequiredView2 != null) {
            // The custom date input stays visible and its error is cleared.
            // The positive path hides this input instead.
            solvaTroResponseRequiredView2.findViewById(R.id.response_required__date_input_layout_container).setVisibility(View.VISIBLE);
            solvaTroResponseRequiredView2.getDateInputLayout().setError(null);
        }
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
        SolvaTroResponseRequiredView solvaTroResponseRequiredView = this.owner.responseRequiredView;
        if (solvaTroResponseRequiredView != null) {
            // The custom input is hidden before the date is shown, which is the reverse of the
            // negative path.
            ViewUtils.hide(solvaTroResponseRequiredView.findViewById(R.id.response_required__date_input_layout_container));
        }
        SolvaTroFragment solvaTroFragment = this.owner;
        SolvaTroResponseRequiredView solvaTroResponseRequiredView2 = solvaTroFragment.responseRequiredView;
        if (solvaTroResponseRequiredView2 != null) {
            solvaTroResponseRequiredView2.getDateContainer().setVisibility(View.VISIBLE);
            TextView textView = solvaTroResponseRequiredView2.getDateValueText();
            String str = this.dateText;
            textView.setHint(str);
            HeapInternal.suppress_android_widget_TextView_setText(textView, str);
            solvaTroResponseRequiredView2.getDateClearButton().setVisibility(View.VISIBLE);
        }
        SolvaTroFragment solvaTroFragment2 = this.owner;
        // In this pattern the day comes before the month, so dateText must be in that order for
        // the parse to match.
        long parseDateMillis = SolvaTroFragment.parseDateMillis(this.dateText, "dd/MM/yyyy");
        String dateValue = this.dateText;
        solvaTroFragment2.setResponseRequiredDate(parseDateMillis, dateValue, true);
        // The date is stored before showIdleState is called on the same owner through the first
        // local.
        solvaTroFragment.showIdleState();
    }
}
