/*
 * Translates integers into queue request states, where the integer is either one of the enum's own
 * codes 0 to 7 or an HTTP status code, and maps a stored state to the state it is reset to.
 */
package com.oracle.aconex.data.utils.queue

enum class QueueRequestStatus(var status: Int) {
	NOT_PROCESSED(0),
	PARTIAL_COMPLETE(1),
	IN_PROGRESS(2),
	SUCCESS(3),
	TRANSIENT_ERROR(4),
	NON_TRANSIENT_ERROR(5),
	INVALID_RESPONSE(6),
	PROCESSED(7);

	companion object {
		/**
		 * Own codes are matched before the HTTP ranges, so 3 is SUCCESS. Then 404 gives
		 * NON_TRANSIENT_ERROR, 302 gives INVALID_RESPONSE, and anything else, such as 100 or -1,
		 * gives TRANSIENT_ERROR.
		 */
		fun from(value: Int): QueueRequestStatus {
			return when (value) {
				NOT_PROCESSED.status -> NOT_PROCESSED
				PARTIAL_COMPLETE.status -> PARTIAL_COMPLETE
				IN_PROGRESS.status -> IN_PROGRESS
				SUCCESS.status -> SUCCESS
				TRANSIENT_ERROR.status -> TRANSIENT_ERROR
				NON_TRANSIENT_ERROR.status -> NON_TRANSIENT_ERROR
				INVALID_RESPONSE.status -> INVALID_RESPONSE
				PROCESSED.status -> PROCESSED
				in 200..299 -> SUCCESS
				in 500..599 -> NON_TRANSIENT_ERROR
				in 400..499 -> NON_TRANSIENT_ERROR
				in 300..399 -> INVALID_RESPONSE
				else -> TRANSIENT_ERROR
			}
		}

		/**
		 * Unfinished or transient states go back to NOT_PROCESSED. Null and successes become
		 * PROCESSED. INVALID_RESPONSE and every 3xx to 5xx code become NON_TRANSIENT_ERROR.
		 */
		fun getResetStatusCode(integer: Int?): QueueRequestStatus {
			return when (integer) {
				null -> PROCESSED
				NOT_PROCESSED.status -> NOT_PROCESSED
				PARTIAL_COMPLETE.status -> NOT_PROCESSED
				IN_PROGRESS.status -> NOT_PROCESSED
				SUCCESS.status ->  PROCESSED
				in 200..299 ->  PROCESSED
				TRANSIENT_ERROR.status -> NOT_PROCESSED
				NON_TRANSIENT_ERROR.status -> NON_TRANSIENT_ERROR
				INVALID_RESPONSE.status -> NON_TRANSIENT_ERROR
				PROCESSED.status -> PROCESSED
				in 400..499 -> NON_TRANSIENT_ERROR
				in 500..599 -> NON_TRANSIENT_ERROR
				in 300..399 -> NON_TRANSIENT_ERROR
				else -> NOT_PROCESSED
			}
		}
	}
}
