/*
 * Holds the three values Gson reads from a JSON body: a client token, its expiry as a boxed Long
 * and a clientTokenField string, with plain getters and setters. The @Expose marks only matter
 * when Gson is built to exclude fields without them.
 */
package com.oracle.aconex.data.lobby.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LobbyASessionIdGeneratorApiResponse {

	@Expose
	@SerializedName("clientToken")
	private String clientToken;

	/**
	 * Boxed, so a missing clientTokenExpiry key leaves null rather than zero; check for null
	 * before unboxing it to a long.
	 */
	@Expose
	@SerializedName("clientTokenExpiry")
	private Long clientTokenExpiry;

	@Expose
	@SerializedName("clientTokenField")
	private String clientTokenField;

	public final String getClientToken() {
		return this.clientToken;
	}

	public final Long getClientTokenExpiry() {
		return this.clientTokenExpiry;
	}

	public final String getClientTokenField() {
		return this.clientTokenField;
	}

	public final void setClientToken(String clientToken) {
		this.clientToken = clientToken;
	}

	public final void setClientTokenExpiry(Long clientTokenExpiry) {
		this.clientTokenExpiry = clientTokenExpiry;
	}

	public final void setClientTokenField(String clientTokenField) {
		this.clientTokenField = clientTokenField;
	}


}
