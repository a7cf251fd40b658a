/*
 * Mutable holder for a page index and a page size, both starting at zero.
 */
package app.model4;

public final class PageInfo {
    public int pageIndex = 0;
    
    public int pageSize = 0;
}
