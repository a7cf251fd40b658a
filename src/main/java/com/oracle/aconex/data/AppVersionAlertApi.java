/*
 * Retrofit call to a fixed absolute URL, which overrides the base URL; the body is read as Unit
 * and ignored.
 */
package com.oracle.aconex.data;

import kotlin.Unit;

import retrofit2.http.GET;

import retrofit2.Call;

public interface AppVersionAlertApi {

    @GET("https://www.google.com")
    Call<Unit> getCurrentDate();
}
