/*
 * Immutable triple of a URL, a code challenge and a code verifier. All three fields are final and
 * set once in the constructor without checks, so null values are kept as given.
 */
package com.oracle.aconex.domain.auth.dtos;

public final class ScpUrlDetails {

    private final String url;
    private final String codeChallenge;
    private final String codeVerifier;

    public ScpUrlDetails(String url, String codeChallenge, String codeVerifier) {
        this.url = url;
        this.codeChallenge = codeChallenge;
        this.codeVerifier = codeVerifier;
    }

    public final String getCodeChallenge() {
        return this.codeChallenge;
    }

    public final String getCodeVerifier() {
        return this.codeVerifier;
    }

    public final String getUrl() {
        return this.url;
    }
}
