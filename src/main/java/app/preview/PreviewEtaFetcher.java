/*
 * Tells a retry interceptor whether to repeat a request and how long to wait. A 202 response to a
 * URL whose path contains "/preview/", with a JSON body that has an eta, gives (true, eta). Every
 * other case gives (false, -1). The Gson instance parses the body into a PreviewETA.
 */
package app.preview;

import kotlin.Pair;

import app.auth.interceptor.RetryInterceptor;

import com.oracle.aconex.data.preview.model.PreviewETA;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import com.google.gson.Gson;

import kotlin.text.StringsKt;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

public final class PreviewEtaFetcher implements RetryInterceptor.RetryPolicy {
    public final Gson apiClient;

    public PreviewEtaFetcher(Gson apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final Pair<Boolean, Long> shouldRetry(Response response) throws IOException {
        // Only HTTP 202 is considered here, so any other status, including errors, falls through
        // to (false, -1).
        if (response.code() == 202) {
            HttpUrl requestUrl = response.request().url();
            URL url;
            try {
                // The OkHttp URL is converted only so its path can be read; a parse failure is
                // rethrown unchecked.
                url = new URL(requestUrl.toString());
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
            // The match is case-sensitive, so a path containing "/Preview/" gives no retry.
            if (StringsKt.contains(url.getPath(), "/preview/", false)) {
                ResponseBody body = response.body();
                // string() consumes the body, so it can be read only once. A null body passes
                // null, for which Gson returns null.
                PreviewETA previewETA = apiClient.fromJson(body != null ? body.string() : null, PreviewETA.class);
                Number eta = previewETA != null ? previewETA.getEta() : null;
                if (eta != null) {
                    // longValue truncates a fractional eta, so 2.9 becomes 2.
                    return new Pair<Boolean, Long>(true, eta.longValue());
                }
                return new Pair<Boolean, Long>(false, -1L);
            }
            return new Pair<Boolean, Long>(false, -1L);
        }
        return new Pair<Boolean, Long>(false, -1L);
    }
}
