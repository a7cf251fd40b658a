/*
 * Tags a saved-search id with the fixed source text from_mail_saved_search.
 */
package app.mail.filter;

public abstract class SavedSearchSource {
    public static final class SavedSearchOrigin extends SavedSearchSource {
        public final int id;
        public final String source = "from_mail_saved_search";
        public SavedSearchOrigin(int id) { this.id = id; }
    }
}
