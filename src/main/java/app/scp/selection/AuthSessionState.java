/*
 * Mutable holder for the signed-in user, the instance result, the pending request and a logged-in
 * flag.
 */
package app.scp.selection;

import app.instance.InstanceInfo;

import com.oracle.aconex.data.auth.model.User;

public final class AuthSessionState {
    public User currentUser;
    public InstanceInfo authResult;
    public AuthRequest request;
    public boolean isLoggedIn;
}
