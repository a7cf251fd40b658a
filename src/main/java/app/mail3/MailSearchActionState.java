/*
 * States of the mail search action: shared singletons for loading, failed and empty, plus a
 * refresh request that carries the filter and the query text.
 */
package app.mail3;

public abstract class MailSearchActionState{

    public static final class MailSearchLoading extends MailSearchActionState {
        /**
         * Shared instance; compare against it by identity, since equals is not overridden.
         */
        public static final MailSearchLoading instance = new MailSearchLoading();
    }

    public static final class MailSearchFailed extends MailSearchActionState {
        /**
         * Shared instance; compare against it by identity.
         */
        public static final MailSearchFailed instance = new MailSearchFailed();
    }

    public static final class MailSearchEmpty extends MailSearchActionState {
        /**
         * Shared instance; compare against it by identity.
         */
        public static final MailSearchEmpty instance = new MailSearchEmpty();
    }
    /**
     * Asks for the search to run again with the filter and the text of the search box.
     */
    public static final class MailSearchRefresh extends MailSearchActionState {
        public final com.oracle.aconex.domain.mail.dtos.SoltaLioDto filter;
        public final CharSequence query;

        /**
         * Both values are stored by reference; the query is not converted to a String.
         */
        public MailSearchRefresh(com.oracle.aconex.domain.mail.dtos.SoltaLioDto filter, CharSequence query) {
            this.filter = filter;
            this.query = query;
        }
    }
}
