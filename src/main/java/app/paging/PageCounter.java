/*
 * Count and page both start at zero, and the constructor argument sets neither.
 */
package app.paging;

public final class PageCounter {

    public int count = 0;

    public int page = 0;

    public PageCounter(int i) {
    }
}
