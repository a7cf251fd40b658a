/*
 * Holds one daily report item as a mutable value: its description, response options and chosen
 * response, photo and note, attachments, permissions, range and hold-point fields. Every property
 * has a default, so an empty item can be built with no arguments and filled in field by field.
 */
package com.oracle.aconex.domain.dailyReports.model

import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import java.util.Date

/**
 * Equality, hashing and copy cover every property, and all are var, so changing one alters the
 * hash of an item already kept in a hash set. The defaults differ: responseOptions starts as an
 * empty list, but attachments and permissions start as null. A new item's photoSyncStatus starts
 * as SYNCED.
 */
data class DRItemDto(
    var id: String? = null,
    var description: String? = null,
    var type: String? = null,
    var comment: String? = null,
    var itemNumber: String? = null,
    var responseOptions: List<String>? = ArrayList(),
    var responseValue: String? = null,
    var response: DRResponseDto? = null,
    var photoUrl: String? = null,
    var respondedAt: Date? = null,
    var respondedBy: DRUserDto? = null,
    var mandatory: Boolean? = false,
    var groupId: String? = null,
    var photoSyncStatus: Int = PhotoSyncStatus.SYNCED.status,
    var currentAreaId: String? = null,
    var originalPhotoUri: String? = null,
    var note: DRNoteDto? = null,
    var attachments: ArrayList<DRAttachmentsDto>? = null,
    var lastModifiedBy: String? = null,
    var lastModifiedByOrg: String? = null,
    var canEdit: Boolean = false,
    var idWithTemplate: String? = null,
    var range: DailyReportsRangeDto? = null,
    var dataType: String? = null,
    var itemCode: String? = null,
    var permissions: ArrayList<String>? = null,
    var totalHpCount: Int? = null,
    var holdPoint: Boolean = false,
    var holdPointLevel: Int? = null,
    var locked: Boolean? = false,
    var hpChangeComment: String? = null,
    var hasFocus: Boolean? = false
)
