/*
 * Bundles a photo preview loader, an issue remote source and coroutine scopes, plus a scope
 * assigned later, and offers a helper that appends a parenthesised suffix.
 */
package app.evsaria.ui;

import app.preview3.PhotoPreviewLoader;
import app.issues2.IssueRemoteSource;
import app.base.AconexCoroutineScopes;
import kotlinx.coroutines.CoroutineScope;

public final class FragmentDependencies {
    public final PhotoPreviewLoader service;
    public final IssueRemoteSource store;
    public final AconexCoroutineScopes preferences;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public CoroutineScope scope;

    public FragmentDependencies(PhotoPreviewLoader service, IssueRemoteSource store, AconexCoroutineScopes preferences) {
        this.service = service;
        this.store = store;
        this.preferences = preferences;
    }

    public static String appendParenthetical(String sb, String str) {
        // Null and empty suffixes are treated alike: both make the method return sb unchanged.
        if (!(str != null && str.length() > 0)) {
            str = null;
        }
        return str != null ? com.soldebex.pdf.tools.a_2.d(sb, "(", str, ")") : sb;
    }
}
