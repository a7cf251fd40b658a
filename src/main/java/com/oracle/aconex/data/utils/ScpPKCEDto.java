/*
 * Immutable holder for the three values of a PKCE login exchange: the code verifier, the code
 * challenge and a nonce. All three are fixed at construction and can only be read through the
 * getters.
 */
package com.oracle.aconex.data.utils;

/*
Data class for PKCE required variable containing public and private/secret
 */
public final class ScpPKCEDto {

    private final String codeVerifier;
    private final String codeChallenge;
    private final String nonce;

    public ScpPKCEDto(String codeVerifier, String codeChallenge, String nonce) {
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
        this.nonce = nonce;
    }

    public final String getCodeChallenge() {
        return this.codeChallenge;
    }

    public final String getCodeVerifier() {
        return this.codeVerifier;
    }

    public final String getNonce() {
        return this.nonce;
    }
}
