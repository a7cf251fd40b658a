/*
 * Turns an integer scan code into a scan state through from, which compares it against each
 * constant's status in turn.
 */
package com.oracle.aconex.data.preview.model

enum class AVScanStatus(val status: Int) {
    SCAN_IN_PROGRESS(0),
    INFECTED(1),
    AV_SCAN_SUCCESS(-1);

    companion object {
        /**
         * Null or an unknown code such as 2 matches no branch and ends at the final return.
         */
        fun from(integer: Int?): AVScanStatus {

            if (integer == SCAN_IN_PROGRESS.status) {
                return SCAN_IN_PROGRESS
            }

            if (integer == INFECTED.status) {
                return INFECTED

            }

            if (integer == AV_SCAN_SUCCESS.status) {
                return AV_SCAN_SUCCESS
            }

            return AV_SCAN_SUCCESS  // TODO check what to be returned in case of null
        }
    }
}
