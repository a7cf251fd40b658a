package com.oracle.aconex.data.lobby.apiresponse;

import r6.a_2;
import r6.c_2;

/**
 * Every field stays null until its setter runs. clientTokenExpiry is a boxed Long, so unboxing it
 * without a check can throw NullPointerException.
 */
public final class LobbyASessionIdGeneratorApiResponse {

	@a_2
	@c_2("clientToken")
	private String clientToken;

	@a_2
	@c_2("clientTokenExpiry")
	private Long clientTokenExpiry;

	@a_2
	@c_2("clientTokenField")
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
