package app.mail3

/**
 * Search list states posted by the page fetcher alongside the other search events.
 */
class MailListViewState {
    /**
     * The search request failed; isAppend tells a next-page request from a first page, refresh
     * tells a refresh (paged and fallback search both failed) from a plain search.
     */
    class SearchFailedEvent(val isAppend: Boolean, val refresh: Boolean) : SolvaTroEvent()
}
