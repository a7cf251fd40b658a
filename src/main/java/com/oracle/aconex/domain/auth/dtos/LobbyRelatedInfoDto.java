/*
 * Groups what is kept for one email: a custom base URL, the linked user accounts, the discovery
 * details and the token details. It stores only references, so the getters return the same list
 * and objects that were set, and changes made through them alter this instance.
 */
package com.oracle.aconex.domain.auth.dtos;

import java.util.ArrayList;

public final class LobbyRelatedInfoDto {

    private String emailId;
    /**
     * Defaults to an empty string, whereas the discovery and token fields have no default and stay
     * null until their setters run.
     */
    private String customBaseUrl = "";
    /**
     * Starts as an empty list so callers can iterate before setLobbyLinkedUsers is called. The
     * setter stores the given list itself, including null.
     */
    private ArrayList<LobbyLinkedUserDto> lobbyLinkedUsers = new ArrayList<>();
    private LobbyDiscoveryInfoDto lobbyDiscoveryInfo;
    private LobbyTokenRelatedInfoDto lobbyTokenRelatedInfo;

    public final String getCustomBaseUrl() {
        return this.customBaseUrl;
    }

    public final String getEmailId() {
        return this.emailId;
    }

    public final LobbyDiscoveryInfoDto getLobbyDiscoveryInfo() {
        return this.lobbyDiscoveryInfo;
    }

    public final ArrayList<LobbyLinkedUserDto> getLobbyLinkedUsers() {
        return this.lobbyLinkedUsers;
    }

    public final LobbyTokenRelatedInfoDto getLobbyTokenRelatedInfo() {
        return this.lobbyTokenRelatedInfo;
    }

    public final void setCustomBaseUrl(String customBaseUrl) {
        this.customBaseUrl = customBaseUrl;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setLobbyDiscoveryInfo(LobbyDiscoveryInfoDto lobbyDiscoveryInfoDto) {
        this.lobbyDiscoveryInfo = lobbyDiscoveryInfoDto;
    }

    public final void setLobbyLinkedUsers(ArrayList<LobbyLinkedUserDto> lobbyLinkedUsers) {
        this.lobbyLinkedUsers = lobbyLinkedUsers;
    }

    public final void setLobbyTokenRelatedInfo(LobbyTokenRelatedInfoDto lobbyTokenRelatedInfoDto) {
        this.lobbyTokenRelatedInfo = lobbyTokenRelatedInfoDto;
    }
}
