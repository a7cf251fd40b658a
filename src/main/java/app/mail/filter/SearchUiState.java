/*
 * UI states for the filter screen: a plain result list, a result list with its query, a failure
 * carrying a Throwable, and Loaded, a full snapshot of filter parameters, value lists, query,
 * function, paging and sort.
 */
package app.mail.filter;

import com.oracle.aconex.data.projects.model.DefaultFunction;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto;

import java.util.ArrayList;
import java.util.List;

/**
 * States posted by SoltaLioViewModel.postResult; the list-holding states keep the passed lists,
 * not copies.
 */
public abstract class SearchUiState {
    public static final class Results extends SearchUiState {
        public final ArrayList<MailSelectValueDto> items;
        public Results(ArrayList<MailSelectValueDto> i) { items = i; }
    }
    /**
     * Pairs a result list with the query that produced it.
     */
    public static final class ResultsWithQuery extends SearchUiState {
        public final ArrayList<MailSelectValueDto> items;
        public final String query;
        public ResultsWithQuery(ArrayList<MailSelectValueDto> i, String q) { items = i; query = q; }
    }
    /**
     * SearchTextCoroutine posts this with a message telling an empty source apart from a search
     * without matches.
     */
    public static final class Failed extends SearchUiState {
        public final Throwable error;
        public Failed(Throwable e) { error = e; }
    }
    public static final class Loaded extends SearchUiState {
        public final SoltaLioParamsDto filterParams;
        public final List<MailSelectValueDto> dateValues, tagValues, statusValues, typeValues,
                categoryValues, senderValues, recipientValues, ownerValues, projectValues;
        public final String query;
        public final DefaultFunction function;
        public final String selectedValue;
        public final int page;
        public final String sortField, sortOrder;

        /**
         * Raw ArrayList parameters land in List<MailSelectValueDto> fields, hence the suppressed
         * unchecked warning; element types are never checked, so wrong elements fail only when
         * read.
         */
        @SuppressWarnings("unchecked")
        public Loaded(SoltaLioParamsDto fp,
                      ArrayList single1, ArrayList multi, ArrayList num,
                      ArrayList date, ArrayList date2, ArrayList number2,
                      ArrayList text, ArrayList numberArr, ArrayList remote,
                      String query, DefaultFunction fn, String selectedValue,
                      int page, String sortField, String sortOrder) {
            // Fields take parameters by position, not by name: single1 becomes dateValues, multi
            // tagValues, num statusValues, date typeValues, date2 categoryValues, number2
            // senderValues, text recipientValues, numberArr ownerValues and remote projectValues.
            this.filterParams = fp;
            this.dateValues = single1;
            this.tagValues = multi;
            this.statusValues = num;
            this.typeValues = date;
            this.categoryValues = date2;
            this.senderValues = number2;
            this.recipientValues = text;
            this.ownerValues = numberArr;
            this.projectValues = remote;
            this.query = query;
            this.function = fn;
            this.selectedValue = selectedValue;
            this.page = page;
            this.sortField = sortField;
            this.sortOrder = sortOrder;
        }
    }
}
