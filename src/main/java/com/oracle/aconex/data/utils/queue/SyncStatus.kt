/*
 * Turns stored sync codes or HTTP status codes into sync states.
 */
package com.oracle.aconex.data.utils.queue

enum class SyncStatus(val status: Int) {
	AWAITING_SYNC(0),
	SYNCED(1),
	NON_TRANSIENT_ERROR(-1);

	companion object {
		/**
		 * 500 falls in 400..500 and gives NON_TRANSIENT_ERROR, while 501 to 599 give
		 * AWAITING_SYNC. Null and unmatched codes such as 100 also give AWAITING_SYNC.
		 */
		fun from(integer: Int?): SyncStatus {
			return when (integer) {
				AWAITING_SYNC.status -> AWAITING_SYNC
				SYNCED.status -> SYNCED
				NON_TRANSIENT_ERROR.status -> NON_TRANSIENT_ERROR
				in 200..299 -> SYNCED
				in 501..599 -> AWAITING_SYNC
				in 400..500 -> NON_TRANSIENT_ERROR
				in 300..399 -> NON_TRANSIENT_ERROR
				else -> AWAITING_SYNC
			}
		}

		/**
		 * Unlike from(), null and unmatched codes such as 100 give SYNCED.
		 */
		fun getResetStatusCode(integer: Int?): SyncStatus {
			return when (integer) {
				null -> SYNCED
				AWAITING_SYNC.status -> AWAITING_SYNC
				SYNCED.status -> SYNCED
				NON_TRANSIENT_ERROR.status -> NON_TRANSIENT_ERROR
				in 200..299 -> SYNCED
				in 400..500 -> NON_TRANSIENT_ERROR
				in 501..599 -> AWAITING_SYNC
				in 300..399 -> NON_TRANSIENT_ERROR
				else -> SYNCED
			}
		}
	}
}
