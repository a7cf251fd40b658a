package app.lobby.data;

import com.oracle.aconex.data.lobby.datasourcedtos.LobbyRemoteDataSourceResponse;
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData;
import com.oracle.aconex.data.utils.SCPAuthSource;

import java.util.HashMap;

// Remote data source interface for server API calls
public interface LobbyRemoteDataSource {
    // Lobby authentication call
    LobbyRemoteDataSourceResponse<SCPAuthResponseData> authenticate(
        HashMap<String, String> headers,
        HashMap<String, String> requestBody,
        SCPAuthSource source,
        String lobby
    );
}
