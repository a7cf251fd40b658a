/*
 * Decodes sample sign-in JSON into SCPAuthorizationAPIError and SCPAuthTokenAPIResponse with Gson
 * and checks that each snake_case key reaches its getter.
 */
package com.oracle.aconex.data.lobby.apiresponse;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.Test;

/** Lobby sign-in responses decode from the server's JSON keys through their Gson annotations. */
public class LobbyResponseJsonTest {

    @Test
    public void authorizationErrorDecodesExposedSnakeCaseFields() {
        // Only @Expose fields are read with this setup, and the keys are the @SerializedName ones.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The description and uri keys carry underscores, so these values arrive only if the
        // fields are mapped to those exact keys.
        SCPAuthorizationAPIError error = gson.fromJson(
                "{\"error\":\"invalid_grant\",\"error_description\":\"Token has expired\",\"error_uri\":\"https://example.invalid/help\"}",
                SCPAuthorizationAPIError.class);

        assertEquals("invalid_grant", error.getError());
        assertEquals("Token has expired", error.getErrorDescription());
        assertEquals("https://example.invalid/help", error.getErrorUri());
    }

    @Test
    public void authTokenResponseDecodesTokenFields() {
        // Unlike the builder above, a plain Gson reads fields whether or not they are exposed, so
        // this test checks the key names alone.
        SCPAuthTokenAPIResponse response = new Gson().fromJson(
                "{\"access_token\":\"a1\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"r1\"}",
                SCPAuthTokenAPIResponse.class);

        assertEquals("a1", response.getAccessToken());
        assertEquals("Bearer", response.getTokenType());
        // Compared as Long objects, so the assertion also fails if expires_in is missing and
        // decodes to null.
        assertEquals(Long.valueOf(3600L), response.getExpiresIn());
        assertEquals("r1", response.getRefreshToken());
    }
}
