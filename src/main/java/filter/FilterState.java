package filter;

/** The annotation list's filter: its mode decides where the filtered annotations show. */
public final class FilterState {
    public Mode mode;

    public FilterState(Mode mode) {
        this.mode = mode;
    }

    public enum Mode {
        ON_LIST_ONLY
    }
}
