package app.lobby.data;

import com.oracle.aconex.data.lobby.datasourcedtos.LobbyRepoResponse;
import com.oracle.aconex.data.lobby.models.SCPInstanceDetails;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.utils.SCPAuthSource;

import kotlin.coroutines.Continuation;

import java.util.HashMap;
import java.util.List;

// Repository interface for lobby/SCP data
public interface ZenviRia {
    /**
     * Synchronous lookup, unlike hasInstance, which suspends through its Continuation.
     */
    LobbyRepoResponse getInstance(String instance);
    // Performs lobby authentication
    LobbyRepoResponse authenticate(HashMap h1, HashMap h2, SCPAuthSource scpAuthSource, String s);

    /**
     * Continuation-style call; the Object return is the result or a suspension marker, and the
     * Boolean arrives wrapped in LobbyRepoResponse.
     */
    Object hasInstance(String str, Continuation<? super LobbyRepoResponse<Boolean>> continuation);
    Object fetchProject(String str, Continuation<? super LobbyRepoResponse<? extends Project>> continuation);

    SCPInstanceDetails getInstanceDetails();

    LobbyRepoResponse<List<Project>> getProjects();

    void saveInstance(String instance, String value);
}
