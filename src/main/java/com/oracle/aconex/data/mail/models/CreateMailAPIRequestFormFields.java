/*
 * Gson-mapped form entry pairing an identifier with a list of string values, used in both
 * mailFormFields and restrictedFields of CreateMailAPIRequest. A single value still goes in a
 * one-element list.
 */
package com.oracle.aconex.data.mail.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CreateMailAPIRequestFormFields {

	@SerializedName(value = "identifier")
	private String identifier;
	@SerializedName(value = "value")
	private ArrayList<String> value;

	public final String getIdentifier() {
		return this.identifier;
	}

	public final ArrayList<String> getValue() {
		return this.value;
	}

	public final void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public final void setValue(ArrayList<String> value) {
		this.value = value;
	}
}
