/*
 * Maps integers to sort buckets: only 0 is NEWLY_ADDED_OR_ERRORED, while null and every other
 * value is REST.
 */
package com.oracle.aconex.data.utils.queue

enum class SortingStatus(val status: Int) {
	NEWLY_ADDED_OR_ERRORED(0),
	REST(1);

	companion object {
		fun from(integer: Int?): SortingStatus {
			return when (integer) {
				NEWLY_ADDED_OR_ERRORED.status -> NEWLY_ADDED_OR_ERRORED
				else -> REST
			}
		}
	}
}
