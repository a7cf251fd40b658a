/*
 * Navigation outcomes for the search screen: show results for a query, show a bundle, show a
 * message, or dismiss via a shared singleton.
 */
package app.mail.filter;

import android.os.Bundle;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;

public abstract class SearchNavigation {
    public static final class ShowResults extends SearchNavigation {
        public final String query;
        public final ArrayList<MailSelectValueDto> results;
        public ShowResults(String q, ArrayList<MailSelectValueDto> r) { query = q; results = r; }
    }
    public static final class ShowBundle extends SearchNavigation {
        public final Bundle bundle;
        public ShowBundle(Bundle b) { bundle = b; }
    }
    public static final class ShowMessage extends SearchNavigation {
        public final String message;
        /**
         * SoltaLioViewModel.navigationAction uses message as the search query; every other variant
         * searches with an empty query.
         */
        public ShowMessage(String m) { message = m; }
    }
    public static final class Dismiss extends SearchNavigation {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
