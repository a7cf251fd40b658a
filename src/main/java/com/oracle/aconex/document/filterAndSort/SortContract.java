/*
 * View model for a documents sort screen that holds the sortable items, the chosen item and its
 * order, and reports changes through LiveData. setSelected and onSortOrderChanged both push the
 * current choice to sortChange. sortEvents and state carry Apply events and Loaded states, each
 * built around a DocumentsSortDto. The static populateOrderTitles fills each item's two
 * order-option labels from string resources and uses the view model only to reach the application
 * context.
 */
package com.oracle.aconex.document.filterAndSort;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.documents.filter.DocumentsSortSource;

import kotlin.collections.EmptyList;

import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto;

import java.util.List;

public final class SortContract extends AndroidViewModel {

    public abstract static class SortState {
        /**
         * Carries the sort settings to show once loaded.
         */
        public static final class Loaded extends SortState {
            public final DocumentsSortDto sortDto;

            public Loaded(DocumentsSortDto sortDto) {
                this.sortDto = sortDto;
            }

        }
    }


    public abstract static class SortEvent {
        /**
         * Carries the sort chosen when the user applies it.
         */
        public static final class Apply extends SortEvent {
            public final DocumentsSortDto sortDto;

            public Apply(DocumentsSortDto sortDto) {
                this.sortDto = sortDto;
            }
        }
    }

    /** The sort the sort screen's apply item chose. */
    public final MutableLiveData<SortEvent> sortEvents = new MutableLiveData<>();

    /**
     * Holds no value until a SortState is posted.
     */
    public final MutableLiveData<SortState> state;
    /**
     * Starts as Kotlin's shared immutable empty list, so it must be replaced by assigning a new
     * list rather than added to.
     */
    public List<DocumentsSortAdapterListItem> sortItems;
    public final boolean isDrawing;
    public final DocumentsSortSource sortSource;
    public int sortIndex;

    public DocumentsSortAdapterListItem selectedSort;

    /** True while the chosen field sorts by its first order option. */
    public boolean sortAscending = true;

    /** The chosen sort item, each time the choice or its order changes. */
    public final MutableLiveData<DocumentsSortAdapterListItem> sortChange = new MutableLiveData<>();

    public DocumentsSortAdapterListItem getSelected() {
        return selectedSort;
    }

    /**
     * Stores the choice and emits it on sortChange. setValue must run on the main thread, and a
     * null item is emitted as null.
     */
    public void setSelected(DocumentsSortAdapterListItem item) {
        selectedSort = item;
        sortChange.setValue(item);
    }

    /** The chosen order as the sort screens pass it on: 1 for the first order option, 2 for the reverse. */
    public int getSortDirection() {
        return sortAscending ? 1 : 2;
    }

    /** The chosen field sorts by its first or its second order option (its sort number follows). */
    public void onSortOrderChanged(boolean ascending) {
        // The flag is recorded even when nothing is selected, so getSortDirection reports it
        // later. The selected item and sortChange are only touched when a selection exists.
        sortAscending = ascending;
        if (selectedSort != null) {
            if (ascending) {
                selectedSort.orderByOption1Selected();
            } else {
                selectedSort.orderByOption2Selected();
            }
            sortChange.setValue(selectedSort);
        }
    }

    public SortContract(Application app, boolean isDrawing, DocumentsSortSource sortSource) {
        super(app);
        this.isDrawing = isDrawing;
        this.sortSource = sortSource;
        this.state = new MutableLiveData<>();
        this.sortItems = EmptyList.INSTANCE;
    }

    /**
     * Sets each item's two order titles. Built-in fields (those without project fields) are
     * matched by identifier and project fields by type, with both lower- and upper-case spellings
     * accepted for boolean, date and number. Items that match no case are skipped and keep their
     * existing titles. For example, a project field of type number and a built-in fileSize both
     * get smallest then largest.
     */
    public static void populateOrderTitles(SortContract viewModel, List<DocumentsSortAdapterListItem> sortItems) {

        for (DocumentsSortAdapterListItem item : sortItems) {

            String orderBy1Title;
            String orderBy2Title;

            if (!item.getHasProjectFields()) {
                switch (item.getIdentifier()) {

                    case "docno":
                    case "doctype":
                    case "discipline":
                    case "author":
                    case "statusid": // Status
                        orderBy1Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_a_to_z);
                        orderBy2Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_z_to_a);
                        break;

                    case "fileSize":
                        orderBy1Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_smallest);
                        orderBy2Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_largest);
                        break;

                    case "registered":
                    case "revision":
                    case "revisiondate":
                        orderBy1Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_newest);
                        orderBy2Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_oldest);
                        break;

                    default:
                        // continue skips the setters below, so the title locals, which are
                        // unassigned on this path, are never read.
                        continue;
                }

            } else {
                switch (item.getType()) {

                    case "singleSelect":
                    case "multiSelect":
                    case "singleLineText":
                    case "multiLineText":
                    case "user":
                    case "boolean":
                    case "BOOLEAN":
                        orderBy1Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_a_to_z);
                        orderBy2Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_z_to_a);
                        break;

                    case "DATE":
                    case "date":
                        orderBy1Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_newest);
                        orderBy2Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_oldest);
                        break;

                    case "NUMBER":
                    case "number":
                        orderBy1Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_smallest);
                        orderBy2Title = viewModel.getContext().getResources().getString(R.string.doc_sort_order_option_largest);
                        break;

                    default:
                        continue; // Skip unsupported types
                }
            }

            item.setOrderByOption1Title(orderBy1Title);
            item.setOrderByOption2Title(orderBy2Title);
        }
    }


    /**
     * Casts the Application to AconexApplication, so a different Application class fails with
     * ClassCastException.
     */
    public final Context getContext() {
        return ((AconexApplication) getApplication()).getApplicationContext();
    }
}
