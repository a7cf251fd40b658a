/*
 * A dialog fragment that searches the PDF shown in pdfViewCtrl for text, lists the matches and
 * turns the matches the user ticks into a redaction event posted on the view model's eventSubject.
 * onCreateView wires everything: searches start from the text input, result clicks come back
 * through b0, and the select-all row and the redact button work on the same adapter selection set.
 * The caller must assign pdfViewCtrl before the view is created; otherwise the view is returned
 * with no listeners and the other fields stay null. Closing posts a close event or dismisses the
 * dialog, depending on h2_2.s0 for the activity.
 */
package app.redaction.search;

import app.error.DocumentHelper;
import app.redaction.adapter.RedactionSearchResultsAdapter;
import app.redaction.model.RedactEvent;
import app.redaction.model.RedactViewModel;
import app.ui.ViewModelHelper;

import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Rect;
import com.soldebex.pdf.TextSearchResult;
import com.soldebex.pdf.controls.SearchResultsView;
import com.soldebex.pdf.controls.v1_2;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.utils.h2_2;
import com.soldebex.pdf.utils.m2_2;
import com.soldebex.pdf.widget.redaction.RedactionSearchResultsView;

import java.util.ArrayList;
import java.util.HashSet;

public class RedactBySearchFragment extends DialogFragment implements SearchResultsView.g_2, RedactionSearchResultsView.a_2, Toolbar.OnMenuItemClickListener {

    /**
     * Passed as the first argument of pdfViewCtrl.s, ahead of the clicked result's page number.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Assigned in onCreateView only when pdfViewCtrl and the activity are both present; null
     * before that.
     */
    public CheckBox selectAllCheckBox;
    public PDFViewCtrl pdfViewCtrl;
    public RedactViewModel viewModel;
    public RedactionSearchResultsView searchResultsView;

    @Override
    public final void b0(final TextSearchResult result) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            pdfViewCtrl.s(INITIAL_PAGE, result.getPageNum(), false);

            // Only when h2_2.s0 is true is the result highlighted and an item-clicked event
            // posted; otherwise the click just toggles the selection below.
            if (h2_2.s0(activity)) {
                final SearchResultsView view = searchResultsView;

                // Bounding box of the clicked result, built from its stored quad points
                Rect rect;
                try {
                    // view.n holds a flat list of quad coordinates for each result, and points 0,
                    // 1, 4 and 5 give two opposite corners, so quads [10,20,110,20,110,40,10,40]
                    // give Rect(10,20,110,40).
                    ArrayList<Double> quads = view.n.get(result);
                    if (quads != null) {
                        Double[] points = quads.toArray(new Double[0]);
                        rect = new Rect(points[0].doubleValue(), points[1].doubleValue(), points[4].doubleValue(),
                                points[5].doubleValue());
                    } else {
                        rect = null;
                    }
                } catch (Exception e) {
                    rect = null;
                }

                if (rect != null) {
                    final PDFViewCtrl ctrl = pdfViewCtrl;
                    final int pageNum = result.getPageNum();
                    try {
                        ctrl.s(0, pageNum, false);
                        // Builds the flash from the control, the rect, the page and the
                        // flashing-box colour; a failure is only reported, so the event and the
                        // toggle below still run.
                        m2_2.c(m2_2.g(ctrl, rect, pageNum,
                                ctrl.getContext().getResources().getColor(R.color.annotation_flashing_box)), ctrl);
                    } catch (Exception e) {
                        DocumentHelper.reportError(e);
                    }
                }

                // Posted whether or not a rect could be built.
                RedactEvent itemClickedEvent = new RedactEvent(RedactEvent.Type.REDACT_BY_SEARCH_ITEM_CLICKED);
                viewModel.eventSubject.onNext(itemClickedEvent);
            }

            // Toggle the selection of the clicked result
            final SearchResultsView resultsView = searchResultsView;
            v1_2 adapter = resultsView.e;
            if (adapter instanceof RedactionSearchResultsAdapter) {
                RedactionSearchResultsAdapter redactionAdapter = (RedactionSearchResultsAdapter) adapter;
                // The row index comes from resultsView.q rather than from the result argument; a
                // present index is removed and an absent one added, and only that row is redrawn.
                int position = resultsView.q;
                HashSet<Integer> selectedPositions = redactionAdapter.selectedPositions;
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position);
                    redactionAdapter.notifyItemChanged(position);
                } else {
                    selectedPositions.add(position);
                    redactionAdapter.notifyItemChanged(position);
                }
            }

            // The select-all box is checked only when every row in the adapter's b list is
            // selected, so 3 of 3 checks it and 2 of 3 clears it; with no results 0 equals 0 and
            // it is checked.
            v1_2 currentAdapter = searchResultsView.e;
            boolean allSelected = false;
            if (currentAdapter instanceof RedactionSearchResultsAdapter) {
                RedactionSearchResultsAdapter redactionAdapter = (RedactionSearchResultsAdapter) currentAdapter;
                allSelected = redactionAdapter.selectedPositions.size() == redactionAdapter.b.size();
            }
            selectAllCheckBox.setChecked(allSelected);
        }
    }

    @Override
    public final void H(final TextSearchResult result) {

    }

    @Override
    public final void O0() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's own layout parameters are not applied
        // against a container.
        View view = inflater.inflate(R.layout.fragment_redact_by_search, null);

        final FragmentActivity activity = getActivity();

        if (pdfViewCtrl != null && activity != null) {

            // The view model is obtained against the activity, and every event below goes through
            // its eventSubject.
            viewModel = ViewModelHelper.obtainViewModel(activity, RedactViewModel.class);

            Toolbar toolbar = view.findViewById(R.id.toolbar);
            Toolbar searchToolbar = view.findViewById(R.id.search_toolbar);
            TextInputEditText textInput = view.findViewById(R.id.text_input);
            View selectAllView = view.findViewById(R.id.select_all_view);
            selectAllCheckBox = view.findViewById(R.id.select_all_check_box);
            searchResultsView = view.findViewById(R.id.search_results_view);
            Button redactButton = view.findViewById(R.id.redact_btn);

            toolbar.setNavigationIcon(null);
            toolbar.setBackgroundColor(h2_2.z(activity));
            toolbar.setTitle(R.string.tools_qm_redact_by_search);
            toolbar.inflateMenu(R.menu.fragment_search_redaction_main);
            // Both toolbars send their menu clicks to onMenuItemClick, which tells them apart by
            // item id.
            toolbar.setOnMenuItemClickListener(this);

            searchToolbar.inflateMenu(R.menu.fragment_search_redaction_search);
            searchToolbar.setOnMenuItemClickListener(this);

            textInput.requestFocus();
            textInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Only the keyboard Done action starts a search with the current text and then
                    // calls h2_2.e0; other actions return false and are left to the default
                    // handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        searchResultsView.b(v.getText().toString());
                        h2_2.e0(v.getContext(), v);
                        handled = true;
                    }
                    return handled;
                }
            });
            textInput.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    boolean handled = false;
                    // The Enter key does the same as Done, for keyboards that send key events
                    // instead of an editor action.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && view instanceof EditText) {
                        searchResultsView.b(((EditText) view).getText().toString());
                        h2_2.e0(view.getContext(), view);
                        handled = true;
                    }
                    return handled;
                }
            });
            selectAllView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The box state is read before it is flipped: checked clears the selection,
                    // unchecked selects every index, so four results unchecked become {0,1,2,3}
                    // and the box is then checked.
                    if (selectAllCheckBox.isChecked()) {
                        v1_2 adapter = searchResultsView.e;
                        if (adapter instanceof RedactionSearchResultsAdapter) {
                            RedactionSearchResultsAdapter redactionAdapter = (RedactionSearchResultsAdapter) adapter;
                            redactionAdapter.selectedPositions.clear();
                            redactionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        v1_2 adapter = searchResultsView.e;
                        if (adapter instanceof RedactionSearchResultsAdapter) {
                            RedactionSearchResultsAdapter redactionAdapter = (RedactionSearchResultsAdapter) adapter;
                            HashSet<Integer> selectedPositions = redactionAdapter.selectedPositions;
                            selectedPositions.clear();
                            for (int i = 0; i < redactionAdapter.b.size(); i++) {
                                selectedPositions.add(i);
                            }
                            redactionAdapter.notifyDataSetChanged();
                        }
                    }
                    // Flipped even when the adapter is not a redaction adapter, so the box can
                    // disagree with the list in that case.
                    selectAllCheckBox.setChecked(!selectAllCheckBox.isChecked());
                }
            });

            searchResultsView.setPdfViewCtrl(pdfViewCtrl);
            searchResultsView.setSearchResultsListener(this);
            searchResultsView.setRedactionSearchResultsListener(this);

            redactButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Redact by search
                    ArrayList<Pair<Integer, ArrayList<Double>>> selections = searchResultsView.getSelections();
                    RedactEvent redactEvent = new RedactEvent(RedactEvent.Type.REDACT_BY_SEARCH);
                    ArrayList<Pair<Integer, ArrayList<Double>>> eventSelections = redactEvent.selections;
                    eventSelections.clear();
                    eventSelections.addAll(selections);
                    viewModel.eventSubject.onNext(redactEvent);

                    // Close redact by serach mode
                    FragmentActivity currentActivity = getActivity();
                    if (currentActivity != null) {
                        if (h2_2.s0(currentActivity)) {
                            RedactEvent closeEvent = new RedactEvent(RedactEvent.Type.REDACT_BY_SEARCH_CLOSE_CLICKED);
                            viewModel.eventSubject.onNext(closeEvent);
                        } else {
                            RedactBySearchFragment.this.dismiss();
                        }
                    }
                }
            });
        }

        return view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Ids are checked one by one; an id that matches none of them returns false so that it is
        // not consumed.
        int id = item.getItemId();
        if (id == R.id.action_close) {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                if (h2_2.s0(activity)) {
                    RedactEvent closeEvent = new RedactEvent(RedactEvent.Type.REDACT_BY_SEARCH_CLOSE_CLICKED);
                    viewModel.eventSubject.onNext(closeEvent);
                } else {
                    dismiss();
                }
            }
            return true;
        }

        if (id == R.id.action_match_case) {
            // The search option is set to the opposite of the item's current check state and the
            // item is flipped to match, keeping the menu and the search settings in step.
            boolean isChecked = item.isChecked();
            searchResultsView.setMatchCase(!isChecked);
            item.setChecked(!isChecked);
            return true;
        }

        if (id == R.id.action_whole_word) {
            // Whole-word matching is toggled in the same way as match case.
            boolean isChecked = item.isChecked();
            searchResultsView.setWholeWord(!isChecked);
            item.setChecked(!isChecked);
            return true;
        }
        return false;
    }
}
