package app.auth2;

import android.content.Context;
import android.net.Uri;

import app.di18.UiEvent;
import app.issues.dto.UserDto;
import app.projects.ProjectItem;

import com.oracle.aconex.data.auth.model.AuthResponse;
import com.oracle.aconex.data.auth.model.LoginType;
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData;
import com.oracle.aconex.data.utils.SCPAuthSource;
import com.oracle.aconex.domain.auth.dtos.LobbyTaskResponse;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Login and session calls. Methods returning Object are Kotlin suspend functions: they return
 * either the result or COROUTINE_SUSPENDED and resume through the continuation.
 */
public interface LobbyAuthService {

    LobbyTaskResponse<List<ProjectItem>> fetchProjectList();

    LobbyTaskResponse<UserDto> fetchUser();

    LobbyTaskResponse<Pair<UserDto, ProjectItem>> fetchUserAndProject();

    boolean handleAuthResponse(AuthResponse authResponse);

    Object completeScpLogin(Context context, SCPAuthResponseData authResponseData, SCPAuthSource authSource, String firstValue, String secondValue, Continuation<? super Unit> continuation);

    UiEvent parseUri(Uri uri);

    /**
     * This takes a ContinuationImpl rather than any Continuation, so callers must pass a compiled
     * continuation.
     */
    Object requestScpAuth(SCPAuthSource authSource, String firstValue, String secondValue, ContinuationImpl continuation);

    Object checkAccess(String value, Continuation<? super LobbyTaskResponse<Boolean>> continuation);

    /**
     * Like requestScpAuth, this needs a ContinuationImpl as its continuation.
     */
    Object login(String username, String password, String url, Context context, String deviceId, LoginType loginType, SCPAuthSource authSource, ContinuationImpl continuation);
}
