/*
 * Consumes each issue-list result from a flow and turns it into view-model updates. A successful
 * result sets the page count and advances paging for server data. It then caches the ids of the
 * received issues in the repository and sends the list as a Loaded response. The count depends on
 * where the list came from. Database data counts distinct ids among the repository's open issues.
 * Other data adds the number of locally new open issues to the reported total. A failed result
 * sends no response.
 */
package com.oracle.aconex.dashboard.inspections;

import com.oracle.aconex.data.utils.AconexException;
import com.oracle.aconex.data.utils.DataSourceType;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueList;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IssueResultCollector<T> implements FlowCollector {
    public final LineItemIssueViewModel viewModel;

    public IssueResultCollector(LineItemIssueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The emitted value must be a CoroutineResult; any other type throws ClassCastException.
        CoroutineResult result = (CoroutineResult) value;
        if (result.isSuccess()) {
            // A null list on success is tolerated. Every later read is null-guarded, and
            // Loaded(null) is still sent.
            IssueList it = (IssueList) result.getOrNull();

            DataSourceType dataSourceType = null;
            if (it != null) {
                dataSourceType = it.getDataSourceType();
            }

            int pageCount;
            int count3 = 0;
            // A null list gives a null source type, which takes the else branch with a total of 0.
            if (dataSourceType == DataSourceType.DATABASE) {
                Iterable openIssues = this.viewModel.getRepository().getOpenIssues();
                if (openIssues == null) {
                    openIssues = new ArrayList();
                }

                // Ids of saved and new issues are counted once each
                ArrayList savedIssues = new ArrayList();
                for (Object element : openIssues) {
                    // isNewIssue is a Boolean, and null counts as not new, so such issues join the
                    // saved group.
                    if (!Boolean.TRUE.equals(((Issue) element).isNewIssue())) {
                        savedIssues.add(element);
                    }
                }
                ArrayList savedIssueIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(savedIssues, 10));
                for (Object element : savedIssues) {
                    savedIssueIds.add(((Issue) element).getIssueId());
                }
                // The set drops duplicate ids. For example, saved ids [7, 9] and new ids [9, 12]
                // give {7, 9, 12}, a count of 3.
                Set issueIds = CollectionsKt.toMutableSet(savedIssueIds);

                ArrayList newIssues = new ArrayList();
                for (Object element : openIssues) {
                    if (Boolean.TRUE.equals(((Issue) element).isNewIssue())) {
                        newIssues.add(element);
                    }
                }
                ArrayList newIssueIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(newIssues, 10));
                for (Object element : newIssues) {
                    newIssueIds.add(((Issue) element).getIssueId());
                }
                issueIds.addAll(newIssueIds);
                pageCount = issueIds.size();
            } else {
                // Outside the database case, the reported total stands in for saved issues and
                // only new local ones are added, with no de-duplication. For example, 2 new open
                // issues and a total of 40 give 42.
                Iterable openIssues = this.viewModel.getRepository().getOpenIssues();
                if (openIssues == null) {
                    openIssues = new ArrayList();
                }

                ArrayList newIssues = new ArrayList();
                for (Object element : openIssues) {
                    if (Boolean.TRUE.equals(((Issue) element).isNewIssue())) {
                        newIssues.add(element);
                    }
                }
                ArrayList newIssueIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(newIssues, 10));
                for (Object element : newIssues) {
                    newIssueIds.add(((Issue) element).getIssueId());
                }

                Integer totalResults;
                int total;
                // A missing total counts as 0.
                if (it != null && (totalResults = it.getTotalResults()) != null) {
                    total = totalResults;
                } else {
                    total = 0;
                }
                pageCount = newIssueIds.size() + total;
            }

            this.viewModel.setPageCount(pageCount);

            // Only server results move paging on: the page number goes up by one and the offset is
            // set to the total results, or 0 when absent. Database results leave page and offset
            // unchanged.
            if ((it != null ? it.getDataSourceType() : null) == DataSourceType.SERVER) {
                this.viewModel.setAreDataSourceItemsLoaded(false);
                LineItemIssueViewModel issueViewModel = this.viewModel;
                issueViewModel.setPage(issueViewModel.getPage() + 1);
                Integer totalResult = it.getTotalResults();

                if (totalResult != null)
                    count3 = totalResult;
                else
                    count3 = 0;
                viewModel.setPageOffset(count3);
            }

            // Copies the received issues into a concrete list; the list stays empty when the
            // result or its issues are null.
            ArrayList<Issue> issueList = new ArrayList<>();

            if (it != null) {
                Iterable<Issue> issues = it.getIssues();
                if (issues != null) {
                    for (Issue issue : issues) {
                        issueList.add(issue);
                    }
                }
            }

            this.viewModel.getRepository().cacheIssueIds(issueList);

            // Sent last, after the page count, paging fields and id cache have been updated.
            this.viewModel.sendResponse(
                    new LineItemIssueViewModel.LineItemIssueCommand.LoadIssuesCommand.LoadResult.Loaded(it),
                    viewModel.getResponses());
        } else {
            // Failures send no response. Only an exception, when present, is passed to
            // fromThrowable.
            AconexException aconexException = result.getAconexException();
            if (aconexException != null) {
                AconexException.Companion.fromThrowable(aconexException);
            }
        }

        // Returning Unit rather than the suspension marker tells the flow this emission finished
        // without suspending.
        return Unit.INSTANCE;
    }
}
