/*
 * Lists download states whose codes match their ordinals, so from(2) returns DOWNLOADED; an
 * unknown code such as 7 makes from throw NoSuchElementException.
 */
package com.oracle.aconex.data.utils.queue

enum class DownloadStatus(val status:Int) {
    NOT_DOWNLOADED(0),
    DOWNLOADING(1),
    DOWNLOADED(2),
    ERROR(3),
    IDLE(4);
    companion object {
        fun from(value: Int) = DownloadStatus.values().first { it.status == value }
    }
}
