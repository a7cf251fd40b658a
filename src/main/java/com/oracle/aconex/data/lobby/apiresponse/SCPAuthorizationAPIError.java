/*
 * Maps a JSON error body with keys error, error_description and error_uri onto string fields with
 * plain accessors.
 */
package com.oracle.aconex.data.lobby.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SCPAuthorizationAPIError {

	/**
	 * Each field starts as an empty string, so a missing key reads as empty; an explicit JSON null
	 * still overwrites it with null.
	 */
	@Expose
	@SerializedName("error")
	private String error = "";

	@Expose
	@SerializedName("error_description")
	private String errorDescription = "";

	@Expose
	@SerializedName("error_uri")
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
