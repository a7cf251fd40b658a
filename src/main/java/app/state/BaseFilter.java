/*
 * Filter base holding a FilterState reference that starts null; the flags argument is ignored.
 */
package app.state;

public class BaseFilter {

    public FilterState filterState = null;

    public BaseFilter() {
        this(0);
    }

    public BaseFilter(int flags) {
    }
}
