package app.lobby.data;

import com.oracle.aconex.data.lobby.datasourcedtos.LobbyLocalDataSourceResponse;
import com.oracle.aconex.data.lobby.models.SCPInstanceDetails;
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo;
import com.oracle.aconex.data.projects.model.Project;

import kotlin.coroutines.Continuation;

import java.util.List;

// Local data source interface for lobby/SCP data operations
public interface LobbyLocalDataSource {
    // Checks if an instance exists
    LobbyLocalDataSourceResponse<Boolean> hasInstance(String instance);

    /**
     * Continuation-style call: the Object return is either the result or a suspension marker, so
     * callers must not cast it blindly.
     */
    Object lookup(String key, Continuation continuation);

    LobbyLocalDataSourceResponse<List<Project>> getProjects();

    void store(String value);

    LobbyLocalDataSourceResponse<SCPRelatedInfo> getSCPRelatedInfo(String instance);

    /**
     * Same Continuation-style shape as lookup.
     */
    Object update(String key, Continuation continuation);

    SCPInstanceDetails getInstanceDetails();
}
