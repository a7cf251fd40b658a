package app.documents.constants;

/**
 * List of constants for Mail filter's
 */
public enum SoltaLioType {

    /**
     * getValue returns the prefixed key, e.g. "MAIL_LIST" for LIST.
     */
    LIST("MAIL_LIST"),
    SEARCH("MAIL_SEARCH");

    private final String value;

    SoltaLioType(String value) {

        this.value = value;
    }

    public final String getValue() {

        return value;
    }
}
