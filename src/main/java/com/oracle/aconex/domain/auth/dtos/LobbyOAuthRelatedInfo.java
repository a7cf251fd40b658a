/*
 * Carries a web URL and a base URL for cookies. Both start as empty strings rather than null, so
 * they can be read before any setter, though the setters accept null.
 */
package com.oracle.aconex.domain.auth.dtos;

public final class LobbyOAuthRelatedInfo {

    private String webUrl = "";
    private String baseUrlForCookie = "";

    public final String getBaseUrlForCookie() {
        return this.baseUrlForCookie;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    public final void setBaseUrlForCookie(String baseUrlForCookie) {
        this.baseUrlForCookie = baseUrlForCookie;
    }

    public final void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
