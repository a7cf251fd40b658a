/*
 * Realm-stored document record that Gson fills from API JSON: each field with @SerializedName maps
 * to that key, and "drawing" also accepts "downloadUrl". Fields without those annotations hold
 * device-side state, such as the download status, last access time, sync state, upload error and
 * local file path. documentId is the Realm primary key. Deleting a record goes through
 * deleteDocumentProperties, which clears the child properties before the record itself.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.inspection.model.CreatedBy
import com.oracle.aconex.data.utils.queue.DownloadStatus
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * status holds a DownloadStatus ordinal, so reordering that enum changes how stored values read
 * back; lastAccessedTime starts at -1 and syncedToServer starts at
 * DocSyncStatus.DataSyncToServer.dbVal.
 */
public open class DocumentResponse(
	@Expose
	@SerializedName("projectId")
	public var projectId: String? = null,
	@Expose
	@SerializedName("trackingId")
	public var trackingId: String? = null,

	@field:PrimaryKey
	@Expose
	@SerializedName("documentId")
	public var documentId: String? = null,

	@Expose
	@SerializedName("documentNumber")
	public var documentNumber: String? = null,

	@Expose
	@SerializedName("title")
	public var title: String? = null,

	@Expose
	@SerializedName("revision")
	public var revision: String? = null,

	@Expose
	@SerializedName("discipline")
	public var discipline: String? = null,

	@Expose
	@SerializedName("fileSize")
	public var fileSize: String? = null,

	@Expose
	@SerializedName("fileName")
	public var fileName: String? = null,

	@Expose
	@SerializedName(value = "drawing", alternate = ["downloadUrl"])
	public var drawing: String? = null,

	@Expose
	@SerializedName("dateModified")
	public var dateModified: Date? = null,

	@Expose
	@SerializedName("documentStatus")
	public var documentStatus: String? = null,

	@Expose
	@SerializedName("documentType")
	public var documentType: String? = null,

	public var status: Int = DownloadStatus.NOT_DOWNLOADED.ordinal,

	public var lastAccessedTime: Long = -1,

	public var isDrawing: Boolean = false,
	public var isDocument: Boolean = false,

	@Expose
	@SerializedName("properties")
	public var properties: RealmList<DocumentProperties>? = null,

	public var syncedToServer: String? = DocSyncStatus.DataSyncToServer.dbVal,

	public var uploadError: String? = null,

	public var filePath: String? = null,

	public var apiDocumentId: String? = null,

	public var avScanStatus: String? = null,

	@Expose
	@SerializedName("versionNumber")
	public var versionNumber: Int? = null,

	@Expose
	@SerializedName("confidential")
	public var confidential: Boolean? = null,

	@Expose
	@SerializedName("fileType")
	public var fileType: String? = null,

	@Expose
	@SerializedName("fileCategory")
	public var fileCategory: String? = null,

	@Expose
	@SerializedName("previewUrl")
	public var previewUrl: String? = null,

	@Expose
	@SerializedName("thumbnailUrl")
	public var thumbnailUrl: String? = null,

	@Expose
	@SerializedName("documentLinkId")
	public var documentLinkId: String? = null,

	@Expose
	@SerializedName("documentLinkStatus")
	public var documentLinkStatus: String? = null,

	@Expose
	@SerializedName("linkedOn")
	public var linkedOn: String? = null,

	@Expose
	@SerializedName("linkedBy")
	public var linkedBy: CreatedBy? = null

) : RealmObject() {


	// Needs a managed object inside an open Realm write transaction. The properties are handled
	// first because after deleteFromRealm the object is invalid and its list can no longer be
	// read. A null list or null entries are skipped.
	public fun deleteDocumentProperties(){
		properties?.forEach {
			it?.cascadeDelete()
		}

		deleteFromRealm()
	}

}
