/*
 * Mutable state for one SCP authentication round: token, reauth origin and need, auth source,
 * response, instance id, tenant and redirect target, with string fields starting non-null.
 */
package app.scp.selection;

import com.oracle.aconex.data.lobby.models.SCPAuthResponseData;
import com.oracle.aconex.data.utils.SCPAuthSource;

public final class ScpAuthState {
    public boolean awaitingResponse;
    public String accessToken = "";
    public ReauthSource reauthSource = ReauthSource.DEFAULT_UN_USED;
    public SCPAuthSource authSource = SCPAuthSource.LOGIN;
    public SCPAuthResponseData scpAuthResponse;
    public boolean reauthRequired;
    public String instanceId = "id_scp_commercial_instance";
    public String tenant = "";
    public String redirectUrl = "";

    public static boolean isAvailable() {
        return "".length() > 0;
    }
}
