/*
 * Wraps one LinkedDocumentInfo as source. The no-argument constructor leaves source null.
 */
package app.datasource;

public final class DocumentSourceHolder {
    public final LinkedDocumentInfo source;

    public DocumentSourceHolder() {
        this(null);
    }

    public DocumentSourceHolder(LinkedDocumentInfo documentInformation) {
        this.source = documentInformation;
    }
}
