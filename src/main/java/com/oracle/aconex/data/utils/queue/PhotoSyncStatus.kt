/*
 * Converts stored integer photo sync codes back to enum constants through two lookups that differ
 * only in their fallback.
 */
package com.oracle.aconex.data.utils.queue

enum class PhotoSyncStatus(val status: Int) {
	PHOTO_ADDED(0),
	SYNCED(1),
	MARKUP_ADDED_ON_NONSYNCED_PHOTO(-1),
	MARKUP_ADDED_ON_SYNCEDPHOTO(2),
	PHOTO_MARKUP_YET_TO_BE_SYNCED_ON_NON_SYNCED_PHOTO(3),
	PHOTO_MARKUP_YET_TO_BE_SYNCED_ON_SYNCED_PHOTO(4);

	companion object {
		/**
		 * Only the codes -1, 0, 1 and 2 are matched, so from(3) and from(4) also fall back to
		 * PHOTO_ADDED, as do null and unknown codes.
		 */
		fun from(integer: Int?): PhotoSyncStatus {
			return when (integer) {
				PHOTO_ADDED.status -> PHOTO_ADDED
				SYNCED.status -> SYNCED
				MARKUP_ADDED_ON_NONSYNCED_PHOTO.status -> MARKUP_ADDED_ON_NONSYNCED_PHOTO
				MARKUP_ADDED_ON_SYNCEDPHOTO.status -> MARKUP_ADDED_ON_SYNCEDPHOTO
				else -> PHOTO_ADDED
			}
		}

		// Same mapping as from(), but unknown codes fall back to SYNCED
		fun getStatus(integer: Int?): PhotoSyncStatus {
			// For example, getStatus(3) returns SYNCED while from(3) returns PHOTO_ADDED.
			return when (integer) {
				PHOTO_ADDED.status -> PHOTO_ADDED
				SYNCED.status -> SYNCED
				MARKUP_ADDED_ON_NONSYNCED_PHOTO.status -> MARKUP_ADDED_ON_NONSYNCED_PHOTO
				MARKUP_ADDED_ON_SYNCEDPHOTO.status -> MARKUP_ADDED_ON_SYNCEDPHOTO
				else -> SYNCED
			}
		}
	}
}
