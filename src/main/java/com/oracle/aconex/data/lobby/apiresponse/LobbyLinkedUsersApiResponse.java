/*
 * Wraps the JSON array linkedUsers as a list of LobbyUserApiResponse entries filled in by Gson.
 */
package com.oracle.aconex.data.lobby.apiresponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LobbyLinkedUsersApiResponse {


    /**
     * Starts as an empty list, so getUsers returns an empty list rather than null when the key is
     * absent.
     */
    @Expose
    @SerializedName("linkedUsers")
    private List<? extends LobbyUserApiResponse> users = new ArrayList();

    public final List<LobbyUserApiResponse> getUsers() {
        return (List<LobbyUserApiResponse>) users;
    }

    public final void setUsers(List<? extends LobbyUserApiResponse> users) {
        this.users = users;
    }
}
