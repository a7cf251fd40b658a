/*
 * Gson-mapped pair of a file name and a fileString, used as one element of the fileAttachments
 * list in CreateMailAPIRequest. It holds the values exactly as given, with no encoding or checks.
 */
package com.oracle.aconex.data.mail.models;

import com.google.gson.annotations.SerializedName;

public class CreateMailAPIRequestForFileAttachments {

	@SerializedName(value = "fileName")
	private String fileName;
	@SerializedName(value = "fileString")
	private String fileString;

	public final String getFileName() {
		return this.fileName;
	}

	public final String getFileString() {
		return this.fileString;
	}

	public final void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public final void setFileString(String fileString) {
		this.fileString = fileString;
	}
}
