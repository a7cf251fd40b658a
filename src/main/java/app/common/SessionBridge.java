/*
 * Interface that gathers session, login, device-information, analytics and query-parameter
 * operations behind one type, so callers work against it rather than a concrete class. Many
 * members take a Context to reach device or stored data. None has a default body, so an
 * implementation must supply every method.
 */
package app.common;

import android.content.Context;

import com.oracle.aconex.data.auth.model.LoginBuildSource;
import com.oracle.aconex.data.auth.model.LoginType;
import com.oracle.aconex.data.auth.model.User;

import java.util.Map;

public interface SessionBridge {
    void applyParams(Map<String, String> params);

    void clearCache(Context context);

    void clearLoginState();

    Map<String, String> getAuthHeaders(Context context);

    String getDeviceId(Context context);

    String getSessionToken();

    void logout();

    void refreshSession(Context context);

    void resetSession();

    void saveLogin(String username, LoginType loginType);

    void saveUserLogin(User user, LoginType loginType);

    void setLoginAttempts(int attempts);

    void setSessionToken(String token);

    void setSessionVersion(int version);

    void setUser(User user);

    /**
     * Unlike the other builders, this returns a raw Map, so callers get no key or value types from
     * the compiler and must cast.
     */
    Map buildQueryParams(
            boolean root,
            int lobbyId,
            int companyId,
            int projectId,
            int userId
    );

    Map<String, String> buildFilterParams(
            int lobbyId,
            int lobbyCompanyId,
            int companyId,
            int projectId
    );

    Map<String, String> buildUserParams(User user);

    String getAppVersion(Context context);

    String getDeviceModel(Context context);

    void updateUser(User user);

    void trackEvent(String eventName, Map<String, String> params);

    String getLanguageCode(Context context);

    void storeParams(String key, Map<String, String> params);

    boolean hasCachedCredentials(Context context);

    boolean isRememberMeEnabled(Context context);

    void setLoginBuildSource(LoginBuildSource buildSource);
}
