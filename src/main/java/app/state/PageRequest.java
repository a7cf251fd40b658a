/*
 * Paging parameters page and pageSize, both starting at zero; flags are ignored.
 */
package app.state;

public final class PageRequest {

    public int page = 0;
    public int pageSize = 0;

    public PageRequest() {
        this(0);
    }

    public PageRequest(int flags) {
    }
}
