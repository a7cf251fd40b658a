/*
 * Static URL tests, by case-sensitive substring matches on the request path, that decide how
 * interceptors treat a request.
 */
package app.auth.interceptor;

import com.oracle.aconex.data.utils.GeneralConstKt;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestMatchers {
    public static final boolean isTokenRequest(Request request) {
        HttpUrl url = request.url();
        return StringsKt.contains(url.uri().getPath(), "/auth/token", false) ||
                StringsKt.contains(url.uri().getPath(), "/mobile/auth/oauth/login", false);
    }

    /**
     * Returns true on the first listed endpoint found in the path; an empty list yields false.
     */
    public static final boolean isNoAuthRequest(Request request) {
        for (String s : GeneralConstKt.getNoAuthNeededEndpoints()) {
            if (StringsKt.contains(request.url().uri().getPath(), s, false)) {
                return true;
            }
        }
        return false;
    }
}
