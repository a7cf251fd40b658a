package com.oracle.aconex.data.lobby.apiresponse;

import r6.a_2;
import r6.c_2;

/**
 * Each field starts as an empty string rather than null, so getters return "" until set. A setter
 * given null undoes that.
 */
public final class SCPAuthorizationAPIError {

	@a_2
	@c_2("error")
	private String error = "";

	@a_2
	@c_2("error_description")
	private String errorDescription = "";

	@a_2
	@c_2("error_uri")
	private String errorUri = "";


	public final String getError() {
		return this.error;
	}

	public final String getErrorDescription() {
		return this.errorDescription;
	}

	public final String getErrorUri() {
		return this.errorUri;
	}

	public final void setError(String error) {
		this.error = error;
	}

	public final void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public final void setErrorUri(String errorUri) {
		this.errorUri = errorUri;
	}
}
