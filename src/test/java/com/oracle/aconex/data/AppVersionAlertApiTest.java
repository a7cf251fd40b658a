package com.oracle.aconex.data;

import static org.junit.Assert.assertEquals;

import okhttp3.Request;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/** The version-alert API method carries its HTTP method and URL; the request is built, never sent. */
public class AppVersionAlertApiTest {

    @Test
    public void currentDateIsAGetOnItsFixedUrl() throws Exception {
        GET get = AppVersionAlertApi.class.getMethod("getCurrentDate").getAnnotation(GET.class);
        assertEquals("https://www.google.com", get.value());

        AppVersionAlertApi api = new Retrofit.Builder().baseUrl("http://localhost/").build().create(AppVersionAlertApi.class);
        Request request = api.getCurrentDate().request();

        assertEquals("GET", request.method());
        assertEquals("https://www.google.com/", request.url().toString());
    }
}
