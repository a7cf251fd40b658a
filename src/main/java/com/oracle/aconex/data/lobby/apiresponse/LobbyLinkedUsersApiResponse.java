package com.oracle.aconex.data.lobby.apiresponse;

import java.util.ArrayList;
import java.util.List;

import r6.a_2;
import r6.c_2;

public class LobbyLinkedUsersApiResponse {


    /**
     * Starts as an empty list, so getUsers returns null only after setUsers(null).
     */
    @a_2
    @c_2("linkedUsers")
    private List<? extends LobbyUserApiResponse> users = new ArrayList();

    public final List<LobbyUserApiResponse> getUsers() {
        return (List<LobbyUserApiResponse>) users;
    }

    public final void setUsers(List<? extends LobbyUserApiResponse> users) {
        this.users = users;
    }
}
