/*
 * Supplies mappers on demand. The kind value picks what get builds, and each call reads the
 * wrapped provider and returns a new instance.
 */
package documents.mapping;

import app.issues.mapping.IssueMapper;
import app.pins2.PinMapper;

import com.oracle.aconex.data.utils.UrlProvider;

public final class DocumentMapperProvider implements dagger.internal.Provider {
    /**
     * Kind 0 yields a DocumentResponseMapper built from a UrlProvider. Any other value yields a
     * PinMapper built from an IssueMapper, so the wrapped provider must supply the matching type
     * or the cast in get fails.
     */
    public final int kind;
    public final javax.inject.Provider provider;
    public DocumentMapperProvider(dagger.internal.Provider mapperProvider, int kind) {
        this.kind = kind;
        this.provider = mapperProvider;
    }

    /**
     * Always uses kind 0, so providers made here produce DocumentResponseMapper instances.
     */
    public static DocumentMapperProvider create(dagger.internal.Provider provider) {
        return new DocumentMapperProvider(provider, 0);
    }

    @Override
    public final Object get() {
        int i = kind;
        javax.inject.Provider provider = this.provider;
        switch (i) {
            case 0:
                UrlProvider urlP = (UrlProvider)provider.get();
                return new DocumentResponseMapper(urlP);
            default:
                IssueMapper issueM = (IssueMapper)provider.get();
                return new PinMapper(issueM);
        }
    }
}
