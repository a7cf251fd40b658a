/*
 * Holds the access token, its access type and its expiry for one email. Each field starts null and
 * is stored unchanged by its setter.
 */
package com.oracle.aconex.domain.auth.dtos;

public final class LobbyTokenRelatedInfoDto {

    private String emailId;
    /**
     * A boxed Long that stays null until set. Unboxing it into a long while it is null throws
     * NullPointerException.
     */
    private Long lobbyTokenExpiresIn;
    private String lobbyAccessToken;
    private String lobbyAccessType;

    public final String getEmailId() {
        return this.emailId;
    }

    public final String getLobbyAccessToken() {
        return this.lobbyAccessToken;
    }

    public final String getLobbyAccessType() {
        return this.lobbyAccessType;
    }

    public final Long getLobbyTokenExpiresIn() {
        return this.lobbyTokenExpiresIn;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setLobbyAccessToken(String lobbyAccessToken) {
        this.lobbyAccessToken = lobbyAccessToken;
    }

    public final void setLobbyAccessType(String lobbyAccessType) {
        this.lobbyAccessType = lobbyAccessType;
    }

    public final void setLobbyTokenExpiresIn(Long lobbyTokenExpiresIn) {
        this.lobbyTokenExpiresIn = lobbyTokenExpiresIn;
    }
}
