/*
 * Loads the next page of mail search results once the list is scrolled to its bottom and comes to
 * rest. It checks the owner view model's page counters and the network state. It then switches the
 * adapter into loading-more and sends a SubmitSearch event with the current query, the Source
 * argument and the connection state. When offline, it turns loading-more off instead.
 */
package app.mail.create;

import android.os.BaseBundle;

import androidx.recyclerview.widget.RecyclerView;

import app.mail3.MailListAction;

public final class MailListScrollListener extends RecyclerView.OnScrollListener {

    public final MailSearchFragment owner;

    public MailListScrollListener(MailSearchFragment mailSearchFragment) {
        this.owner = mailSearchFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        // canScrollVertically(1) being false means there is no more content below. State 0 is
        // RecyclerView.SCROLL_STATE_IDLE, so the check runs once scrolling stops, not during a
        // fling.
        if (!recyclerView.canScrollVertically(1) && scrollState == 0) {
            // Asks for the next page while currentPage < totalPages and totalPages > 1. For
            // example, totalPages 1 never pages, and currentPage 3 of 3 sends no request.
            if (this.owner.getMailListSearchViewModel().getSearchState().getCurrentPage() < this.owner.getMailListSearchViewModel().getSearchState().getTotalPages() && this.owner.getNetworkChecker().isConnected() && this.owner.getMailListSearchViewModel().getSearchState().getTotalPages() > 1) {
                this.owner.getMailSearchListAdapter().setLoadingMore(true);
                String query = this.owner.searchQuery;
                boolean connected = this.owner.getNetworkChecker().isConnected();
                BaseBundle arguments = this.owner.getArguments();
                String source;
                // A missing bundle or a missing Source key falls back to an empty string.
                if (arguments == null || (source = arguments.getString("Source")) == null) {
                    source = "";
                }
                BaseBundle pageArguments = this.owner.getArguments();
                if (pageArguments != null) {
                    pageArguments.getInt("mail_ss_page_size");
                }
                MailListAction.SubmitSearch submitSearch = new MailListAction.SubmitSearch(query, source, connected);
                this.owner.sendEvent(submitSearch);
            } else if (!this.owner.getNetworkChecker().isConnected()) {
                this.owner.getMailSearchListAdapter().setLoadingMore(false);
            }
        }
    }
}
