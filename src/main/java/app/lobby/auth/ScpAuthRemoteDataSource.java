/*
 * Signs a user in over two blocking HTTP calls and wraps the outcome in a
 * LobbyRemoteDataSourceResponse. authenticate first trades the form body and query params for a
 * token at baseUrl + "/auth/token", then decodes the token's claims and posts the access token and
 * expiry to a login URL chosen by the claimed user site. A failure from either call goes to
 * mapTokenErrorResponse, which reads the error body and tries to parse it first as a token-style
 * error, then as a generic mobile API error, and otherwise falls back to a generic alert code. Any
 * exception, including one thrown while reading an error body, becomes a response holding only the
 * exception message.
 */
package app.lobby.auth;

import kotlin.Unit;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.auth.model.AuthResponse;
import com.oracle.aconex.data.lobby.apiresponse.SCPAuthTokenAPIResponse;
import com.oracle.aconex.data.lobby.apiresponse.SCPAuthorizationAPIError;
import com.oracle.aconex.data.lobby.datasourcedtos.LobbyRemoteDataSourceResponse;
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData;
import com.oracle.aconex.data.lobby.models.SCPAuthTokenData;
import com.oracle.aconex.data.lobby.models.SCPAuthValidation;
import com.oracle.aconex.data.lobby.models.SCPJWTTokenParsedData;
import com.oracle.aconex.data.lobby.models.SCPLoginRequest;
import com.oracle.aconex.data.utils.AconexJsonUtils;
import com.oracle.aconex.data.utils.ApiErrorUtil;
import com.oracle.aconex.data.utils.ErrorUtilResponse;
import com.oracle.aconex.data.utils.GenericMobileApiError;
import com.oracle.aconex.data.utils.SCPAuthSource;
import com.oracle.aconex.data.utils.UrlProvider;

import app.lobby.data.LobbyRemoteDataSource;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public final class ScpAuthRemoteDataSource implements LobbyRemoteDataSource {
    public final RestfulAPI api;
    public final UrlProvider urlProvider;

    public ScpAuthRemoteDataSource(RestfulAPI api, UrlProvider urlProvider) {
        this.api = api;
        this.urlProvider = urlProvider;
    }

    @Override
    public final LobbyRemoteDataSourceResponse<SCPAuthResponseData> authenticate(
            HashMap<String, String> body, HashMap<String, String> param, SCPAuthSource scpAuthSource, String baseUrl
    ) {
        // The path is appended with plain string concatenation, so a baseUrl ending in "/"
        // produces a double slash.
        String tokenUrl = baseUrl.concat("/auth/token");
        try {
            Call user = api.getSCPAuthToken(param, body, tokenUrl);
            // execute() blocks the calling thread until the token call completes.
            Response response = user.execute();
            if (response.isSuccessful()) {
                SCPAuthTokenAPIResponse authResponse = (SCPAuthTokenAPIResponse) response.body();
                if (authResponse != null) {
                    AconexJsonUtils.Companion companion = AconexJsonUtils.Companion;
                    // The decoded claims give the user site, which selects the login URL, and the
                    // expiry and user hat used further down.
                    SCPAuthTokenData scpAuthData = companion.extractSCPJWTTokenDataToDto(authResponse);
                    String siteCodeTemp = scpAuthData.getScpJWTTokenParsedData().getUserSite();
                    // A missing site claim becomes "", so getSCPLoginUrl never receives null.
                    if(siteCodeTemp == null){
                        siteCodeTemp = "";
                    }
                    // A missing access token is sent as "" and a missing expiry as -1L, so the
                    // login request is always built even from incomplete claims.
                    Call user2 = api.scpBFFLogin(
                            urlProvider.getSCPLoginUrl(siteCodeTemp),
                            new SCPLoginRequest(scpAuthData.getAccessToken() == null ? "" : scpAuthData.getAccessToken(),  scpAuthData.getScpJWTTokenParsedData().getExp() != null ? scpAuthData.getScpJWTTokenParsedData().getExp() : -1L)
                    );
                    Response response2 = user2.execute();
                    if (response2.isSuccessful()) {
                        AuthResponse user3 = (AuthResponse) response2.body();
                        if (user3 != null) {
                            // Success carries both the token data and the login response, tagged
                            // SUCCESSFUL_NEW_LOGIN; the other six slots are null and the trailing
                            // -1 matches every other return in this file.
                            return new LobbyRemoteDataSourceResponse(
                                    new SCPAuthResponseData(
                                            scpAuthData,
                                            user3,
                                            SCPAuthValidation.SUCCESSFUL_NEW_LOGIN.INSTANCE,
                                            scpAuthSource,
                                            null, null, null, null
                                    ), null, null, -1
                            );
                        }
                    } else {
                        // The token data is passed here so that a generic error from the login
                        // call can carry the user hat from the claims.
                        return mapTokenErrorResponse(response2.errorBody(), scpAuthSource, scpAuthData);
                    }
                }
                return new LobbyRemoteDataSourceResponse(null, null, "SCP Auth Token Exchange Response is null", -1);
            }
            // No token data exists yet when the token call fails, so any user hat in the result
            // falls back to "".
            return mapTokenErrorResponse(response.errorBody(), scpAuthSource, null);
        } catch (Exception ex) {
            // This also catches the IOException that mapTokenErrorResponse declares when reading
            // the error body, so authenticate itself never throws.
            return new LobbyRemoteDataSourceResponse(null, null, ex.getMessage(), -1);
        }
    }

    /**
     * Chooses among five failure shapes, all tagged AUTH_TOKEN_FETCH_FAILURE: a token error with a
     * non-empty error field, a parsed generic error (reached by two routes), and a generic
     * "SHOW_GENERIC_ALERT" error used when nothing parses or the body is null.
     */
    public static LobbyRemoteDataSourceResponse mapTokenErrorResponse(
            ResponseBody responseBody,
            SCPAuthSource scpAuthSource,
            SCPAuthTokenData scpAuthData
    ) throws IOException {
        if (responseBody != null) {
            // The body text is read once and reused for every parse attempt below.
            String errorString = responseBody.string();
            ApiErrorUtil.Companion companion = ApiErrorUtil.Companion;
            ErrorUtilResponse errorUtilResponse = companion.parseErrorString(errorString, SCPAuthTokenAPIResponse.class);
            if (errorUtilResponse.isParsed()) {
                SCPAuthTokenAPIResponse user = (SCPAuthTokenAPIResponse) errorUtilResponse.getParsedResponse();
                String error = user != null ? user.getError() : null;
                // The body parsed as a token response but carried no error value, so it is parsed
                // again as a generic mobile API error.
                if (error == null || error.length() == 0) {
                    ErrorUtilResponse errorUtilResponse2 = companion.parseErrorString(errorString, GenericMobileApiError.class);
                    if (errorUtilResponse2.isParsed()) {
                        SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE auth_token_fetch_failure = SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE.INSTANCE;
                        GenericMobileApiError genericMobileApiError = (GenericMobileApiError) errorUtilResponse2.getParsedResponse();
                        String userHat;
                        SCPJWTTokenParsedData parsedData;
                        // The user hat is "" unless token data with parsed claims exists and holds
                        // a non-null hat.
                        if(scpAuthData == null || (parsedData = scpAuthData.getScpJWTTokenParsedData()) == null) {
                            userHat = "";
                        } else {
                            userHat = parsedData.getUserHat() != null ? parsedData.getUserHat() : "";
                        }
                        return new LobbyRemoteDataSourceResponse(new SCPAuthResponseData( null, null, auth_token_fetch_failure,  scpAuthSource, null, genericMobileApiError, userHat, null), null, null, -1);
                    }
                    SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE auth_token_fetch_failure2 = SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE.INSTANCE;
                    // Neither shape gave a usable error, so the caller receives the generic alert
                    // code.
                    GenericMobileApiError generalServerError = new GenericMobileApiError();
                    generalServerError.setErrorCode("SHOW_GENERIC_ALERT");
                    Unit unit = Unit.INSTANCE;
                    return new LobbyRemoteDataSourceResponse(new SCPAuthResponseData(
                            null, null,
                            auth_token_fetch_failure2, scpAuthSource, null, generalServerError, null, null
                    ), null, null, -1);
                }
                // A non-empty error field is copied, with its description and URI, into an
                // authorization error; each null field becomes "".
                SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE auth_token_fetch_failure3 = SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE.INSTANCE;
                SCPAuthorizationAPIError authorizationAPIError = new SCPAuthorizationAPIError();

                SCPAuthTokenAPIResponse errorUtil = (SCPAuthTokenAPIResponse) errorUtilResponse.getParsedResponse();
                authorizationAPIError.setError(errorUtil != null && errorUtil.getError() != null ? errorUtil.getError() : "");

                SCPAuthTokenAPIResponse errorUtil2 = (SCPAuthTokenAPIResponse) errorUtilResponse.getParsedResponse();
                authorizationAPIError.setErrorDescription(errorUtil2 != null && errorUtil2.getErrorDescription() != null ? errorUtil2.getErrorDescription() : "");

                SCPAuthTokenAPIResponse errorUtil3 = (SCPAuthTokenAPIResponse) errorUtilResponse.getParsedResponse();
                authorizationAPIError.setErrorUri(errorUtil3 != null && errorUtil3.getErrorUri() != null ? errorUtil3.getErrorUri() : "");

                Unit unit2 = Unit.INSTANCE;
                return new LobbyRemoteDataSourceResponse(new SCPAuthResponseData(
                        null, null,
                        auth_token_fetch_failure3, scpAuthSource, authorizationAPIError, null, null, null
                ), null, null, -1);
            }
            // The body did not parse as a token response at all, so only the generic error shape
            // is tried.
            ErrorUtilResponse errorUtilResponse3 = companion.parseErrorString(errorString, GenericMobileApiError.class);
            if (errorUtilResponse3.isParsed()) {
                SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE auth_token_fetch_failure4 = SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE.INSTANCE;
                GenericMobileApiError genericMobileApiError2 = (GenericMobileApiError) errorUtilResponse3.getParsedResponse();
                String userHat2;
                SCPJWTTokenParsedData parsedData2;
                // Same user hat rule as in the branch above: "" unless the claims hold a non-null
                // hat.
                if(scpAuthData == null || (parsedData2 = scpAuthData.getScpJWTTokenParsedData()) == null) {
                    userHat2 = "";
                } else {
                    userHat2 = parsedData2.getUserHat() != null ? parsedData2.getUserHat() : "";
                }
                return new LobbyRemoteDataSourceResponse(new SCPAuthResponseData(null, null, auth_token_fetch_failure4, scpAuthSource, null, genericMobileApiError2, userHat2, null), null, null, -1);
            }
            SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE auth_token_fetch_failure5 = SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE.INSTANCE;
            GenericMobileApiError generalServerError2 = new GenericMobileApiError();
            generalServerError2.setErrorCode("SHOW_GENERIC_ALERT");
            Unit unit3 = Unit.INSTANCE;
            return new LobbyRemoteDataSourceResponse(new SCPAuthResponseData(null, null, auth_token_fetch_failure5, scpAuthSource, null, generalServerError2, null, null), null, null, -1);
        }

        // A null error body gives the same generic alert result as an unparseable one.
        SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE auth_token_fetch_failure6 = SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE.INSTANCE;
        GenericMobileApiError generalServerError3 = new GenericMobileApiError();
        generalServerError3.setErrorCode("SHOW_GENERIC_ALERT");
        Unit unit4 = Unit.INSTANCE;
        return new LobbyRemoteDataSourceResponse(new SCPAuthResponseData(null, null, auth_token_fetch_failure6, scpAuthSource, null, generalServerError3, null, null), null, null, -1);
    }
}
