/*
 * Holds discovery details for one email: an identity-service URL, a client id, and lists of header
 * and cookie entries. It can also flatten those lists into key-value maps. Each map method walks
 * the current list and skips any entry whose value or key is null. It puts the rest into a new
 * HashMap, so a later entry with the same key overwrites an earlier one. The list getters return
 * the stored list itself, so changes made through them show up in the next map that is built.
 */
package com.oracle.aconex.domain.auth.dtos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class LobbyDiscoveryInfoDto {

    private String emailId;
    private String idcsUrl;
    private String clientId;
    /**
     * Starts as an empty list rather than null, so both map methods work before any setter is
     * called. If a setter later stores null, the for-each loop throws NullPointerException.
     */
    private ArrayList<LobbyDiscoveryRequestHeaderDto> lobbyDiscoveryHeaders = new ArrayList<>();
    private ArrayList<LobbyDiscoveryRequestCookieDto> lobbyDiscoveryCookies = new ArrayList<>();

    public final String getClientId() {
        return this.clientId;
    }

    /**
     * Example: cookies (a,1), (b,null) and (a,2) yield {a=2}, because the null value is dropped
     * and the second a replaces the first.
     */
    public final Map<String, String> getCookieMap() {
        Map<String, String> cookieMap = new HashMap<>();
        for (LobbyDiscoveryRequestCookieDto cookie : lobbyDiscoveryCookies) {
            String cookieValue = cookie.getValue();
            if (cookieValue != null) {
                String cookieKey = cookie.getKey();
                if (cookieKey != null) cookieMap.put(cookieKey, cookieValue);
            }
        }
        return cookieMap;
    }

    public final String getEmailId() {
        return this.emailId;
    }

    public final Map<String, String> getHeaderMap() {
        Map<String, String> headerMap = new HashMap<>();
        for (LobbyDiscoveryRequestHeaderDto header : lobbyDiscoveryHeaders) {
            String headerValue = header.getValue();
            if (headerValue != null) {
                String headerKey = header.getKey();
                if (headerKey != null) headerMap.put(headerKey, headerValue);
            }
        }
        return headerMap;
    }

    public final String getIdcsUrl() {
        return this.idcsUrl;
    }

    public final ArrayList<LobbyDiscoveryRequestCookieDto> getLobbyDiscoveryCookies() {
        return this.lobbyDiscoveryCookies;
    }

    public final ArrayList<LobbyDiscoveryRequestHeaderDto> getLobbyDiscoveryHeaders() {
        return this.lobbyDiscoveryHeaders;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setIdcsUrl(String idcsUrl) {
        this.idcsUrl = idcsUrl;
    }

    public final void setLobbyDiscoveryCookies(ArrayList<LobbyDiscoveryRequestCookieDto> lobbyDiscoveryCookies) {
        this.lobbyDiscoveryCookies = lobbyDiscoveryCookies;
    }

    public final void setLobbyDiscoveryHeaders(ArrayList<LobbyDiscoveryRequestHeaderDto> lobbyDiscoveryHeaders) {
        this.lobbyDiscoveryHeaders = lobbyDiscoveryHeaders;
    }
}
